package com.download.lib;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp response callback adapter that converts the standard OkHttp callback
 * interface into Kotlin lambda functions for success and error handling.
 */
public final class ResponseCallback implements Callback {
    public final Function2 onError;
    public final Function1 onSuccess;

    /**
     * Constructs a new ResponseCallback with the specified callbacks.
     *
     * @param onError Function invoked on error with a timeout flag (1 for a timeout, else 0) and a message
     * @param onSuccess Function invoked on success with the Response object
     */
    public ResponseCallback(Function2 onError, Function1 onSuccess) {
        super();
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    /**
     * Called when the HTTP request fails.
     * Logs the exception and invokes the error callback with the error details.
     *
     * @param call The HTTP call that failed
     * @param e The IOException that caused the failure
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        Logger.logException("onFailure: ", e, 1);

        // SocketTimeoutException is the only failure flagged as a timeout (1); every other
        // IOException, including other connect errors, reports 0.
        int isTimeout = e instanceof SocketTimeoutException ? 1 : 0;
        String message = e.getMessage() != null ? e.getMessage() : "Unknown error";
        // The fallback text means the error callback always gets a non-null message, even when the
        // exception carries none.
        this.onError.invoke(isTimeout, String.valueOf(message));
    }

    /**
     * Called when an HTTP response is received.
     * Invokes success callback if response is successful (HTTP 2xx),
     * otherwise invokes error callback with HTTP error code.
     *
     * @param call The HTTP call that received the response
     * @param response The HTTP response received
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // isSuccessful covers only codes 200 through 299, so redirects left unfollowed and 4xx/5xx
        // responses all take the error path.
        if (response.isSuccessful()) {
            this.onSuccess.invoke(response);
        } else {
            // An HTTP error code is never flagged as a timeout; the callback only sees the code
            // inside the message text, such as "HTTP error code: 503".
            int code = response.code();
            response.close();
            this.onError.invoke(0, "HTTP error code: " + code);
        }
    }
}
