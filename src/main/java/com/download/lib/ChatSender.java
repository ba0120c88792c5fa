package com.download.lib;

import com.tb.lib.data.TimeoutConfig;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends chat requests to the backend chat endpoint with configurable
 * timeout settings and callback-based response handling.
 */
public abstract class ChatSender {
    /**
     * Sends a POST request to the chat endpoint with the provided parameters.
     *
     * This method performs the following operations:
     * 1. Creates a configured HTTP client with timeout settings
     * 2. Adds headers built from the device id and identifier
     * 3. Constructs a POST request with JSON payload
     * 4. Executes the request asynchronously and handles response
     *
     * @param timeoutConfig Configuration for connection, read, and write timeouts (in seconds)
     * @param deviceId The identifier of the device
     * @param identifier The identifier sent along with the request
     * @param params JSON formatted string sent as the request body
     * @param success Callback function invoked with the response object on success
     * @param failed Callback function invoked with error details on failure
     */
    public static void postChat(TimeoutConfig timeoutConfig,
                              String deviceId,
                              String identifier,
                              String params,
                              Function1 success,
                              Function2 failed) {
        try {
            Logger.logMessage("https://api.chat-service.example/api/chat");
            Logger.logMessage(params);

            // A new client is built for each call so that each request can use its own timeouts,
            // but no connection pool or thread pool is shared between calls.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();

            Request request = HeaderBuilder.addHeaders(new Request.Builder(), deviceId, identifier)
                    .post(RequestBody.Companion.create(params,
                        MediaType.Companion.parse("application/json")))
                    .url("https://api.chat-service.example/api/chat")
                    .build();

            // enqueue returns at once; one of the two callbacks later runs on an OkHttp dispatcher
            // thread, not on the caller's thread.
            client.newCall(request).enqueue(new ResponseCallback(failed, success));
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            String message = e.getMessage() != null ? e.getMessage() : "Unknown error";
            failed.invoke(0, String.valueOf(message));
        }
    }
}
