/*
 * Adds the two identifying headers to OkHttp request builders and keeps one default client, built
 * lazily, for calls that need no timeouts. The Lazy delegates to create(), so the client is made
 * on first access and reused after that. create() itself always returns a new client with OkHttp's
 * defaults. addHeaders uses header(), which replaces any earlier value under the same name.
 */
package com.download.lib;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Adds the identifying headers that every request of the library carries, and holds the shared
 * client used by calls that take no timeout configuration (the init call).
 */
public final class HeaderBuilder {
    /**
     * Shared client created on first use by create() (LibSupplier selector 0 calls the same).
     */
    public static final Lazy lazyClient = LazyKt.lazy(HeaderBuilder::create);

    private HeaderBuilder() {
    }

    public static final OkHttpClient create() {
        return new OkHttpClient();
    }

    /**
     * Puts the device id and the watch id (or session identifier) on the request; empty values
     * are sent as empty headers, as the init call does. The header names are those of the
     * parameters: the tree does not record the server's names.
     */
    public static Request.Builder addHeaders(Request.Builder builder, String deviceId, String wid) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(wid, "wid");
        return builder.header("deviceId", deviceId)
                .header("wid", wid);
    }
}
