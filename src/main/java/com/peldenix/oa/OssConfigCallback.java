package com.peldenix.oa;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function1;

import talneVia.TalneViaOuterClass;

/**
 * Adapts the GetOssConfigRes future into OssConfigHandler, wrapping the response or the failure in
 * qf.h_2.
 */
public final class OssConfigCallback implements FutureCallback {
    public final Function1 callback;

    public OssConfigCallback(OssConfigHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess(Object result) {
        TalneViaOuterClass.GetOssConfigRes getOssConfigRes = (TalneViaOuterClass.GetOssConfigRes) result;
        Ff.j_2.f(getOssConfigRes, "result");
        this.callback.invoke(new qf.h_2(getOssConfigRes));
    }

    @Override
    public void onFailure(Throwable t) {
        Ff.j_2.f(t, "t");
        // Failures are wrapped, not thrown, so the parser always runs once.
        this.callback.invoke(new qf.h_2(d5.f_2.l(t)));
    }
}
