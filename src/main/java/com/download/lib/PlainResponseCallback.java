/*
 * Bridges an OkHttp Callback to a one-argument success handler and a two-argument failure handler;
 * OkHttp invokes it on a worker thread when an enqueued call finishes.
 */
package com.download.lib;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that passes successful responses to the success handler and
 * reports failures with kind 1 for timeouts and 0 otherwise.
 */
public final class PlainResponseCallback implements Callback {
    public final Function2 onFailure;
    public final Function1 onSuccess;

    public PlainResponseCallback(Function2 onFailure, Function1 onSuccess) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");

        Logger.logException("onFailure: ", e, 1);

        // Only SocketTimeoutException and its subclasses count as kind 1; a refused connection or
        // unknown host is kind 0.
        int type = e instanceof SocketTimeoutException ? 1 : 0;

        String message = e.getMessage();
        if (message == null) {
            message = "Unknown error";
        }

        onFailure.invoke(Integer.valueOf(type), String.valueOf(message));
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // isSuccessful covers status 200 to 299; the open response then belongs to onSuccess,
        // which must read or close it. Any other status, e.g. 404, is closed here and reported as
        // kind 0 with "HTTP error code: 404".
        if (response.isSuccessful()) {
            onSuccess.invoke(response);
        } else {
            response.close();
            onFailure.invoke(0, "HTTP error code: " + response.code());
        }
    }
}
