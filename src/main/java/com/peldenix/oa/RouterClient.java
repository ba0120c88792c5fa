/*
 * Sends the router-choice RPC over a pooled channel and delivers its outcome to a Function1
 * through RouterCallback. The nested factory builds a client from a host name.
 */
package com.peldenix.oa;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.ManagedChannel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import router.RouterGrpc;
import router.RouterOuterClass;

public final class RouterClient {
    public final RouterGrpc.RouterFutureStub stub;

    public RouterClient(ManagedChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        stub = RouterGrpc.newFutureStub(channel);
    }

    public final void chooseRouter(RouterOuterClass.RouterChoiceReq request, Function1 callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Every router call carries an AuthInterceptor with no language and a second argument of
        // 3.
        ListenableFuture<RouterOuterClass.RouterChoiceRes> future = stub.withInterceptors(new AuthInterceptor(null, 3))
                .routerChoice(request);
        Intrinsics.checkNotNullExpressionValue(future, "routerStub\n            .\u2026   .routerChoice(request)");
        // With directExecutor the callback runs on the thread that completes the future, or
        // immediately if the future is already done.
        Futures.addCallback(future, new RouterCallback(callback), MoreExecutors.directExecutor());
    }

    public static final class RouterClientFactory {
            public static RouterClient create(String host) {
            Intrinsics.checkNotNullParameter(host, "host");
            // The channel comes from ChannelPool, so repeated create calls for one host share a
            // single live channel.
            ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
            return new RouterClient(channel);
        }
    }
}
