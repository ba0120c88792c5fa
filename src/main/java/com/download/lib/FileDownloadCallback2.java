/*
 * OkHttp callback that saves a successful response body to filePath and reports the outcome
 * through two Kotlin functions. The failure function gets an Integer code and a message: 0 for a
 * transport error or non-2xx status, 1 for a socket timeout, and 2 for a missing body or a file
 * write error. On success, the written File is passed to the success function.
 */
package com.download.lib;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloadCallback2 implements Callback {
    public final Function2 failureCallback;
    public final String filePath;
    public final Function1 successCallback;

    public FileDownloadCallback2(Function2 failureCallback, String filePath, Function1 successCallback) {
        this.failureCallback = failureCallback;
        this.filePath = filePath;
        this.successCallback = successCallback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.logException("onFailure: ", e, 1);
        // 1 marks a timeout, 0 any other failure
        Integer code = e instanceof SocketTimeoutException ? 1 : 0;
        // A null exception message becomes "Unknown error", so the failure function always
        // receives non-null text.
        Object message = e.getMessage() != null ? e.getMessage() : "Unknown error";
        this.failureCallback.invoke(code, String.valueOf(message));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A non-2xx status is reported as code 0, with the status in the message; a 404 reply
        // gives (0, "HTTP error code: 404").
        if (!response.isSuccessful()) {
            response.close();
            this.failureCallback.invoke(0, "HTTP error code: " + response.code());
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            response.close();
            this.failureCallback.invoke(2, "response body is null");
            return;
        }
        byte[] bytes;
        try {
            // The whole body is read into memory. A read error is sent through onFailure, so it is
            // coded like any transport error, with 1 for a timeout.
            bytes = body.bytes();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        File file = new File(this.filePath);
        try {
            // FileOutputStream creates the file or truncates an existing one at filePath.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            fileOutputStream.close();
            response.close();
            // Success is reported only after the bytes are written, flushed and the stream closed.
            this.successCallback.invoke(file);
        } catch (IOException e) {
            response.close();
            // A write failure uses code 2, the same code as a missing body, not 0.
            this.failureCallback.invoke(2, String.valueOf(e.getMessage()));
        }
    }
}
