package com.download.lib;

import com.tb.lib.data.TimeoutConfig;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class ChatClient {

    /**
     * Performs a POST request with JSON body asynchronously.
     *
     * @param timeoutConfig Timeout configuration in seconds for connection, read, and write operations
     * @param deviceId      Device id passed to the request headers
     * @param identifier    Identifier passed to the request headers
     * @param params        Raw JSON body string
     * @param success       Callback to be invoked on success with Response object
     * @param failed        Callback to be invoked on failure with an error code and error message
     */
    public static void postChat(TimeoutConfig timeoutConfig, String deviceId, String identifier,
                                       String params, Function1 success,
                                       Function2 failed) {
        // Every argument is checked before any client or request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeoutConfig, "timeoutConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(success, "success");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failed, "failed");

        try {
            Logger.logMessage("https://api.chatservice.example/chat");
            Logger.logMessage(params);
            // Build OkHttpClient with provided timeout configuration
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();
            // Attach required headers to request
            // Create HTTP POST request
            Request request = HeaderBuilder
                    .addHeaders(new Request.Builder(), deviceId, identifier)
                    .post(RequestBody.Companion.create(params, MediaType.Companion.parse("application/json")))
                    .url("https://api.chatservice.example/chat")
                    .build();

            // Execute asynchronous HTTP call
            Call call = okHttpClient.newCall(request);
            // Returns at once; success or failure is reported later on an OkHttp background
            // thread, not the caller's thread.
            call.enqueue(new ResponseCallback2(failed, success));
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            String message = e.getMessage() != null ? e.getMessage() : "Unknown error";
            failed.invoke(0, String.valueOf(message));
        }
    }
}
