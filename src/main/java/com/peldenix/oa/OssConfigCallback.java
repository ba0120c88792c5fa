/*
 * Forwards the request outcome to OssConfigHandler as one value: the response on success, or
 * kotlin's failure wrapper around the Throwable. OssConfigParser later tells the two apart.
 */
package com.peldenix.oa;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;

import talneVia.TalneViaOuterClass;

/**
 * Adapts the GetOssConfigRes future into OssConfigHandler, wrapping the response or the failure in
 * a kotlin Result value.
 */
public final class OssConfigCallback implements FutureCallback {
    public final Function1 callback;

    public OssConfigCallback(OssConfigHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess(Object result) {
        TalneViaOuterClass.GetOssConfigRes getOssConfigRes = (TalneViaOuterClass.GetOssConfigRes) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getOssConfigRes, "result");
        this.callback.invoke(getOssConfigRes);
    }

    @Override
    public void onFailure(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is wrapped rather than rethrown, so no failure escapes the future
        // callback.
        this.callback.invoke(kotlin.ResultKt.createFailure(t));
    }
}
