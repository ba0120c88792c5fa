/*
 * Posts a JSON string to a fixed chat endpoint asynchronously and routes the outcome to the
 * caller's success or failure handler. Each call builds a new OkHttp client with the caller's
 * connect, read and write timeouts in seconds. The request gets its headers from HeaderBuilder,
 * and ChatCallback maps the eventual response or error onto the two handlers.
 */
package com.download.lib;

import com.tb.lib.data.TimeoutConfig;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class ChatApi {
    public static void sendChatRequest(TimeoutConfig timeoutConfig,
                                               String deviceId,
                                               String session,
                                               String requestBody,
                                               Function1<? super Response, Unit> successHandler,
                                               Function2<? super Integer, ? super String, Unit> failureHandler) {
        try {
            Logger.logMessage("https://api.chat-host.example/api/chat");
            Logger.logMessage(requestBody);

            // Connection failures are not retried, so a single failed attempt goes straight to the
            // failure handler.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();

            Request request = HeaderBuilder.addHeaders(new Request.Builder(), deviceId, session)
                    .post(RequestBody.Companion.create(requestBody, MediaType.Companion.parse("application/json")))
                    .url("https://api.chat-host.example/api/chat")
                    .build();

            client.newCall(request).enqueue(new ChatCallback(failureHandler, successHandler));
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            failureHandler.invoke(
                    0,
                    e.getMessage() != null ? e.getMessage() : "Unknown error"
            );
        }
    }
}
