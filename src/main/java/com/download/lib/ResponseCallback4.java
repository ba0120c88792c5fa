/*
 * Hands the outcome of an enqueued OkHttp call to two handlers, running on OkHttp's worker thread
 * rather than the thread that enqueued the call.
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
public final class ResponseCallback4 implements Callback {

    public final Function2 onFailure;
    public final Function1 onSuccess;

    public ResponseCallback4(Function2 onFailure, Function1 onSuccess) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.logException("onFailure: ", e, 1);
        int type = e instanceof SocketTimeoutException ? 1 : 0;
        // Exceptions without a message are reported with "Unknown error", so the failure handler
        // never receives a null message.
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
        // For a 2xx status the response is passed on unclosed and the success handler must consume
        // or close its body; for any other status, e.g. 500, it is closed first and reported as
        // kind 0 with "HTTP error code: 500".
        if (response.isSuccessful()) {
            onSuccess.invoke(response);
        } else {
            response.close();
            onFailure.invoke(0, "HTTP error code: " + response.code());
        }
    }
}
