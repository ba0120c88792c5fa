/*
 * Static entry points for GET and POST requests. Each takes a url and a typed
 * OnRequestCallBackBean, and POST also takes a params string.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Intrinsics;

import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class HttpUtils {
    public static final HttpUtils INSTANCE = new HttpUtils();

    private HttpUtils() {
    }

    public static final <T> void get(String url, HttpClientUtils.OnRequestCallBackBean<T> callBack) {
        // checkNotNullParameter throws NullPointerException naming the argument when it is null,
        // before any request work begins.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Intrinsics.needClassReification();
        throw null;
    }

    public static final <T> void post(String url, String params, HttpClientUtils.OnRequestCallBackBean<T> callBack) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // POST logs the url and params under a fixed tag after the null checks and before anything
        // else.
        LogExtKt.logE("url:" + url + "\n\n参数：" + params, "网络请求参数，请求前");
        Intrinsics.needClassReification();
        throw null;
    }
}
