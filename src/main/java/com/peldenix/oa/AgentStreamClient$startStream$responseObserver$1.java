/*
 * Receives the server side of the stream opened by AgentStreamClient.startStream and forwards each
 * AgentStreamResp to the listener. Errors mark the owning client as failed before the listener
 * hears of them; completion changes no state.
 */
package com.peldenix.oa;

import aiAgent.AiAgent;

import io.grpc.stub.StreamObserver;

public final class AgentStreamClient$startStream$responseObserver$1 implements StreamObserver {
    public final AgentStreamClient.StreamListener listener;
    public final AgentStreamClient client;

    public AgentStreamClient$startStream$responseObserver$1(AgentStreamClient.StreamListener listener, AgentStreamClient client) {
        this.listener = listener;
        this.client = client;
    }

    @Override
    public void onError(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // Set before the listener runs, so a listener that checks hasFailed during onError already
        // sees true.
        this.client.failed = true;
        this.listener.onError(t);
    }

    @Override
    public void onNext(Object value) {
        AiAgent.AgentStreamResp response = (AiAgent.AgentStreamResp) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onResponse(response);
    }

    @Override
    public void onCompleted() {
    }
}
