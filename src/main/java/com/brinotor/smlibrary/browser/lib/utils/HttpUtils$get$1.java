/*
 * Adapts an HttpClientUtils.OnRequestCallBack to an OnRequestCallBackBean, passing errors through
 * with their message unchanged.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Intrinsics;

import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class HttpUtils$get$1 implements HttpClientUtils.OnRequestCallBack {
    final HttpClientUtils.OnRequestCallBackBean $callBack;

    public HttpUtils$get$1(HttpClientUtils.OnRequestCallBackBean callBack) {
        this.$callBack = callBack;
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onError(String msg) {
        this.$callBack.onError(msg);
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onSuccess(String res) {
        if (res != null) {
            Intrinsics.needClassReification();
            throw null;
        }
        // A null response body reaches the caller as an error with a fixed message, not as a
        // success.
        this.$callBack.onError("解析异常");
    }
}
