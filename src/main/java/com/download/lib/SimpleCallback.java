/*
 * Turns OkHttp results into calls on two Kotlin handlers. Transport errors report code 1 for a
 * socket timeout and 0 otherwise. A non-2xx status is closed and reported as code 0 with its
 * number.
 */
package com.download.lib;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SimpleCallback implements Callback {
    public final Function2 failureHandler;
    public final Function1 successHandler;

    public SimpleCallback(Function2<? super Integer, ? super String, Unit> failureHandler, Function1<? super Response, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.successHandler = successHandler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.logException("onFailure: ", e, 1);
        this.failureHandler.invoke(
                (e instanceof SocketTimeoutException) ? 1 : 0,
                e.getMessage() != null ? e.getMessage() : "Unknown error"
        );
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The open response is handed over as is; reading and closing it falls to the success
            // handler.
            this.successHandler.invoke(response);
        } else {
            response.close();
            this.failureHandler.invoke(0, "HTTP error code: " + response.code());
        }
    }
}
