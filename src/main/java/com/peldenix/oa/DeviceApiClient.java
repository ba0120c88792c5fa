/*
 * Wraps a gRPC future stub for the device service and exposes a device-init call that reports
 * through a Function1. The Companion builds a client on a channel taken from ChannelPool for a
 * given host. deviceInit2 attaches an AuthInterceptor to each call and hands the future's outcome
 * to DeviceInitCallback, which passes either the response or a Result.Failure on to the caller's
 * function.
 */
package com.peldenix.oa;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import device.DeviceGrpc;
import device.DeviceOuterClass;

import io.grpc.ManagedChannel;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceApiClient {
    public final DeviceGrpc.DeviceFutureStub deviceStub;

    public DeviceApiClient(ManagedChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        deviceStub = DeviceGrpc.newFutureStub(channel);
    }

    public final void deviceInit2(DeviceOuterClass.DeviceInitReq request, Function1 callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // withInterceptors returns a new stub for this call only, so deviceStub itself stays
        // without the interceptor.
        ListenableFuture<DeviceOuterClass.DeviceInitRes> future = deviceStub.withInterceptors(new AuthInterceptor(null, 3))
                .deviceInit(request);
        Intrinsics.checkNotNullExpressionValue(future, "deviceStub\n            .\u2026     .deviceInit(request)");
        // directExecutor runs the callback on whichever thread completes the future, so the
        // callback chain should not block.
        Futures.addCallback(future, new DeviceInitCallback(callback), MoreExecutors.directExecutor());
    }

    public static final class Companion {
        public static DeviceApiClient create(String host) {
            Intrinsics.checkNotNullParameter(host, "host");
            // The channel is taken from ChannelPool rather than built here, so the client does not
            // create its own connection for the host.
            ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
            return new DeviceApiClient(channel);
        }
    }
}
