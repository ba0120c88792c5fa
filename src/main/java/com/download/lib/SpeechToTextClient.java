/*
 * Sends a JSON body to a fixed speech-to-text endpoint with OkHttp and reports the outcome through
 * two callbacks. The response reaches success or failed later through ResponseCallback2, while an
 * exception thrown while building the request reaches failed at once.
 */
package com.download.lib;

import kotlin.jvm.internal.Intrinsics;

import com.tb.lib.data.TimeoutConfig;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class SpeechToTextClient {
    public static void transcribe(TimeoutConfig timeoutConfig, String deviceId, String identifier, String params, Function1 success, Function2 failed) {
        Intrinsics.checkNotNullParameter(timeoutConfig, "timeoutConfig");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failed, "failed");
        try {
            Logger.logMessage("https://api.speech.example/stt");
            Logger.logMessage(params);
            // A new client is built on each call so that the three timeouts, all in seconds, come
            // from the given config; retries after a connection failure are turned off.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();
            MediaType parse = MediaType.Companion.parse("application/json");
            Request.Builder requestBuilder = new Request.Builder();
            Request request = HeaderBuilder.addHeaders(requestBuilder, deviceId, identifier)
                    .post(RequestBody.Companion.create(params, parse))
                    .url("https://api.speech.example/stt")
                    .build();
            // enqueue returns at once and the call runs on an OkHttp background thread, so the
            // callbacks may not run on the caller's thread.
            httpClient.newCall(request).enqueue(new ResponseCallback2(failed, success));
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            String message = e.getMessage();
            if (message == null) {
                message = "Unknown error";
            }
            // Code 0 marks a failure before any response; a null exception message is sent as
            // "Unknown error".
            failed.invoke(0, String.valueOf(message));
        }
    }
}
