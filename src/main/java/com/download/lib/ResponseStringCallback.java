/*
 * OkHttp callback that reads a successful response body as a string and passes it to the success
 * function. Failures go to a function that takes an Integer code and a message: 0 for a transport
 * error or non-2xx status, 1 for a socket timeout, and 2 for a missing body. A body read error
 * goes through onFailure, so it is coded in the same way as a transport error.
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
import okhttp3.ResponseBody;

public final class ResponseStringCallback implements Callback {
    public final Function2 failureCallback;
    public final Function1 successCallback;

    public ResponseStringCallback(Function2 failureCallback, Function1 successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.logException(null, e, 3);
        // 1 marks a timeout, 0 any other failure
        Integer code = e instanceof SocketTimeoutException ? 1 : 0;
        // A null exception message becomes "Unknown error", so the failure function always gets
        // non-null text.
        Object message = e.getMessage() != null ? e.getMessage() : "Unknown error";
        this.failureCallback.invoke(code, String.valueOf(message));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                String text;
                try {
                    // string() reads the whole body into memory and closes it, so this path needs
                    // no response.close().
                    text = body.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (text != null) {
                    // The full body text is written to the log before it is delivered.
                    Logger.logMessage("onResponse: " + text);
                    this.successCallback.invoke(text);
                    return;
                }
            }
            // This line is reached when the successful response has no body; it reports code 2
            // without closing the response.
            this.failureCallback.invoke(2, "response body is null");
            return;
        }
        response.close();
        // The status code is kept on the Response, so reading it after close works; a 500 reply
        // gives (0, "HTTP error code: 500").
        this.failureCallback.invoke(0, "HTTP error code: " + response.code());
    }
}
