/*
 * Configures the OkHttp client builder passed as its single argument. Connect, read and write
 * timeouts are each set to five minutes, the shared log tag in HttpClientHolder is checked to be
 * non-null and written back, and the client connects directly, bypassing any proxy. One shared
 * instance lives in INSTANCE.
 */
package com.daltenix.ctc;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import http.HttpClientHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class HttpClientInitializer extends Lambda implements Function1 {
    public static final HttpClientInitializer INSTANCE = new HttpClientInitializer(1);

    public HttpClientInitializer(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$initialize");
        TimeUnit timeUnit = TimeUnit.MINUTES;
        builder.connectTimeout(5L, timeUnit);
        builder.readTimeout(5L, timeUnit);
        builder.writeTimeout(5L, timeUnit);
        String logTag = HttpClientHolder.logTag;
        Intrinsics.checkNotNullParameter(logTag, "tag");
        HttpClientHolder.logTag = logTag;
        builder.proxy(Proxy.NO_PROXY);
        return Unit.INSTANCE;
    }
}
