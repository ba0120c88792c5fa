/*
 * Reads a successful OkHttp response body as a string and passes it to the success handler. Every
 * other outcome goes to the failure handler with a code: 1 for a socket timeout, 2 for a missing
 * body, and 0 for other I/O errors and HTTP error statuses.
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
import okhttp3.ResponseBody;

public final class StringBodyCallback implements Callback {
    public final Function2 failureHandler;
    public final Function1 successHandler;

    public StringBodyCallback(Function2<? super Integer, ? super String, Unit> failureHandler, Function1<? super String, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.successHandler = successHandler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.logException(null, e, 3);
        this.failureHandler.invoke(
                (e instanceof SocketTimeoutException) ? 1 : 0,
                e.getMessage() != null ? e.getMessage() : "Unknown error"
        );
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            String string;
            try {
                // string() reads the whole body and closes it, so this path needs no explicit
                // close.
                string = body != null ? body.string() : null;
            } catch (IOException e) {
                // A read error partway through the body reuses onFailure, so a timeout while
                // reading still yields code 1.
                onFailure(call, e);
                return;
            }
            if (string != null) {
                Logger.logMessage("onResponse: ".concat(string));
                this.successHandler.invoke(string);
                return;
            } else {
                this.failureHandler.invoke(2, "response body is null");
                return;
            }
        }
        // This point is reached only for non-2xx statuses, and the body is closed before the error
        // is reported.
        response.close();
        this.failureHandler.invoke(0, "HTTP error code: " + response.code());
    }
}
