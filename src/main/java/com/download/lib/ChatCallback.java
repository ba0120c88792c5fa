/*
 * Adapts an OkHttp callback to two Kotlin handlers. A socket timeout becomes code 1 and any other
 * transport failure becomes code 0. An HTTP error status becomes code 0 with the status in the
 * message, and a successful response goes to the success handler.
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

public final class ChatCallback implements Callback {
    public final Function2 failureHandler;
    public final Function1 successHandler;

    public ChatCallback(Function2<? super Integer, ? super String, Unit> failureHandler, Function1<? super Response, Unit> successHandler) {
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
            // The response is passed on still open, so the success handler is responsible for
            // reading and closing it.
            this.successHandler.invoke(response);
        } else {
            response.close();
            this.failureHandler.invoke(0, "HTTP error code: " + response.code());
        }
    }
}
