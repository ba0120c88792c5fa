/*
 * Creates a future-style TalneVia gRPC stub once on the given channel; callers issue requests
 * through the public stub field.
 */
package com.peldenix.oa;

import io.grpc.ManagedChannel;

import talneVia.TalneViaGrpc;

public final class TalneViaClient {
    public final TalneViaGrpc.TalneViaFutureStub stub;

    public TalneViaClient(ManagedChannel managedChannel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managedChannel, "channel");
        this.stub = TalneViaGrpc.newFutureStub(managedChannel);
    }
}
