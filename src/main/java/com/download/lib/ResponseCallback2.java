/*
 * Adapts an OkHttp asynchronous callback to two Kotlin function handlers: transport failures and
 * non-2xx responses go to the failure handler with an integer code and message, while successful
 * responses go to the success handler.
 */
package com.download.lib;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback2 implements Callback {

    public final Function2 failureHandler;
    public final Function1 successHandler;

    public ResponseCallback2(Function2 failureHandler, Function1 successHandler) {
        this.failureHandler = failureHandler;
        this.successHandler = successHandler;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        Logger.logException("onFailure: ", e, 1);
        // Error code 1 marks a timeout, 0 any other failure
        int code = e instanceof SocketTimeoutException ? 1 : 0;
        String message = e.getMessage() != null ? e.getMessage() : "Unknown error";
        this.failureHandler.invoke(code, String.valueOf(message));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // The response is passed on without being closed here; only the failure path closes it.
        if (response.isSuccessful()) {
            this.successHandler.invoke(response);
            return;
        }
        response.close();
        // Non-2xx statuses reuse code 0, so callers cannot tell them from other failures by code;
        // for example, a 404 yields (0, "HTTP error code: 404").
        this.failureHandler.invoke(0, "HTTP error code: " + response.code());
    }
}
