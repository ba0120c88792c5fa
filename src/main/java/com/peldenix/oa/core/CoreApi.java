/*
 * Fetches the SF info list and hands it to onSuccess. A non-empty list cached in SdkState.sfInfos
 * is returned at once. Otherwise an asynchronous getOssConfig gRPC call is sent over a pooled
 * channel for the current domain, with the channel id in the request. Its outcome goes through
 * OssConfigCallback to an OssConfigHandler that wraps both caller callbacks.
 */
package com.peldenix.oa.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.peldenix.oa.AuthInterceptor;
import com.peldenix.oa.ChannelPool;
import com.peldenix.oa.DomainManager;
import com.peldenix.oa.OssConfigCallback;
import com.peldenix.oa.OssConfigHandler;
import com.peldenix.oa.OssConfigParser;
import com.peldenix.oa.SdkState;
import com.peldenix.oa.TalneViaClient;
import com.peldenix.oa.core.sf.SFInfo;
import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.ManagedChannel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import talneVia.TalneViaOuterClass;

/**
 * sdk api class
 */
public final class CoreApi {
    /**
     * Shared singleton; the private constructor prevents other instances.
     */
    public static final CoreApi INSTANCE = new CoreApi();

    private CoreApi() {
    }

    public final void pullSFInfo(
            final Function1 onSuccess,
            final Function2 onFailure
    ) {
        // 拉取配置
        String tag = OssConfigParser.TAG;
        List<SFInfo> cacheSfInfos = SdkState.sfInfos.get();
        // Only a non-null, non-empty cache short-circuits, and then onSuccess runs synchronously
        // on the caller's thread. A null or empty list falls through to a network request.
        if (cacheSfInfos != null && !cacheSfInfos.isEmpty()) {
            onSuccess.invoke(cacheSfInfos);
            return;
        }
        String host = DomainManager.getDomain();
        // The pool supplies the channel for the host, so each call does not open its own
        // connection.
        ManagedChannel channel = ChannelPool.INSTANCE.getChannel(host);
        TalneViaClient client = new TalneViaClient(channel);
        TalneViaOuterClass.GetOssConfigReq request = TalneViaOuterClass.GetOssConfigReq.newBuilder().setChannelId(SdkState.getChannelId()).build();
        OssConfigHandler handler = new OssConfigHandler(onSuccess, onFailure);
        // withInterceptors returns a new stub, so the AuthInterceptor applies to this call only
        // and client.stub itself is left unchanged.
        ListenableFuture ossConfig = client.stub.withInterceptors(new AuthInterceptor(null, 3)).getOssConfig(request);
        // With the direct executor, the callback runs on whichever thread completes the future, so
        // the handler's work should stay short.
        Futures.addCallback(ossConfig, new OssConfigCallback(handler), MoreExecutors.directExecutor());
    }
}
