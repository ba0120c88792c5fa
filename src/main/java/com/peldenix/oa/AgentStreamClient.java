/*
 * Manages one bidirectional streaming call to the Agent service at a time over a given channel.
 * startStream must come first: it completes any open request stream, clears the failure flag and
 * opens a new stream whose calls carry an AuthInterceptor built from the language and agent code.
 * sendRequest then pushes requests onto that stream and closeStream completes it. Responses and
 * errors reach the StreamListener through the response observer, which also sets failed.
 */
package com.peldenix.oa;

import aiAgent.AgentGrpc;
import aiAgent.AiAgent;

import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;

public final class AgentStreamClient {
    /**
     * Volatile because the response observer writes it from gRPC callback threads while callers
     * read it elsewhere; each startStream resets it to false.
     */
    public volatile boolean failed;
    public final ManagedChannel channel;
    /**
     * Null before the first startStream and after closeStream; while it is null, sendRequest drops
     * requests silently.
     */
    public StreamObserver<AiAgent.AgentStreamReq> requestObserver;
    public final AgentGrpc.AgentStub stub;

    public static final class AgentStreamClientFactory {
        public static AgentStreamClient create(String host) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
            return new AgentStreamClient(ChannelPool.INSTANCE.getChannel(host));
        }
    }

    public interface StreamListener {
        void onError(Throwable error);

        void onResponse(AiAgent.AgentStreamResp agentStreamResp);
    }

    public AgentStreamClient(ManagedChannel managedChannel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managedChannel, "channel");
        this.channel = managedChannel;
        this.stub = AgentGrpc.newStub(managedChannel);
    }

    public final boolean isChannelClosed() {
        // True as soon as shutdown has begun, not only once the channel has fully terminated.
        return this.channel.isShutdown() || this.channel.isTerminated();
    }

    public final boolean getFailed() {
        return this.failed;
    }

    /**
     * True once the response observer has seen an error on the current stream.
     */
    public final boolean hasFailed() {
        return this.failed;
    }

    public final boolean isChannelFailed() {
        return this.failed;
    }

    public final void startStream(String language, String agentCode, StreamListener streamListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentCode, "agentCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamListener, "observer");
        // withInterceptors returns a new stub, so the stored stub carries no per-stream headers
        // and each stream gets its own language and agent code.
        AgentGrpc.AgentStub agentStub = this.stub.withInterceptors(new AuthInterceptor(language, agentCode));
        StreamObserver<AiAgent.AgentStreamReq> streamObserver = this.requestObserver;
        if (streamObserver != null) {
            streamObserver.onCompleted();
        }
        this.failed = false;
        this.requestObserver = agentStub.streamAgent(new AgentStreamClient$startStream$responseObserver$1(streamListener, this));
    }

    public final void sendRequest(AiAgent.AgentStreamReq agentStreamReq) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentStreamReq, "request");
        StreamObserver<AiAgent.AgentStreamReq> streamObserver = this.requestObserver;
        if (streamObserver != null) {
            streamObserver.onNext(agentStreamReq);
        }
    }

    public final void closeStream() {
        StreamObserver<AiAgent.AgentStreamReq> streamObserver = this.requestObserver;
        if (streamObserver != null) {
            streamObserver.onCompleted();
        }
        this.requestObserver = null;
    }
}
