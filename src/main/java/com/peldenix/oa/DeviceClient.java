/*
 * Wraps the given channel in a future-style Device gRPC stub, which callers use directly through
 * the public field.
 */
package com.peldenix.oa;

import device.DeviceGrpc;

import io.grpc.ManagedChannel;

public final class DeviceClient {
    public final DeviceGrpc.DeviceFutureStub stub;

    public DeviceClient(ManagedChannel managedChannel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managedChannel, "channel");
        this.stub = DeviceGrpc.newFutureStub(managedChannel);
    }
}
