/*
 * Builds a future-style AgentConfig gRPC stub once on the supplied channel; callers send requests
 * through the public stub field.
 */
package com.peldenix.oa;

import agentConfig.AgentConfigGrpc;

import io.grpc.ManagedChannel;

public final class AgentConfigClient {
    public final AgentConfigGrpc.AgentConfigFutureStub stub;

    public AgentConfigClient(ManagedChannel managedChannel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managedChannel, "channel");
        this.stub = AgentConfigGrpc.newFutureStub(managedChannel);
    }
}
