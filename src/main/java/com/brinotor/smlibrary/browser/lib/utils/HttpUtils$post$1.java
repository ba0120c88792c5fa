/*
 * Request callback for a POST that logs the url, the params and the response or error under a
 * fixed tag through LogExtKt.logE. It then hands the outcome to the wrapped OnRequestCallBackBean.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import text.Arrays2;


import kotlin.jvm.internal.Intrinsics;

import com.brinotor.smlibrary.utils.HttpClientUtils;


public final class HttpUtils$post$1 implements HttpClientUtils.OnRequestCallBack {
    final HttpClientUtils.OnRequestCallBackBean $callBack;
    final String $params;
    final String $url;

    /**
     * The url and params are kept only so that both log lines show which request a result belongs
     * to.
     */
    public HttpUtils$post$1(String url, String params, HttpClientUtils.OnRequestCallBackBean callBack) {
        this.$url = url;
        this.$params = params;
        this.$callBack = callBack;
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onSuccess(String res) {
        LogExtKt.logE(Arrays2.of("url:", this.$url, "\n\n参数：", this.$params, "\n\n返回：") + res, "网络请求");
        if (res != null) {
            Intrinsics.needClassReification();
            throw null;
        }
        // A null body becomes an error with a fixed message, so the caller is still notified.
        this.$callBack.onError("解析异常");
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onError(String msg) {
        LogExtKt.logE(Arrays2.of("url:", this.$url, "\n\n参数：", this.$params, "\n\n错误：") + msg, "网络请求");
        // Logging happens before forwarding, so the entry is written even if the caller's onError
        // throws.
        this.$callBack.onError(msg);
    }
}
