/*
 * Downloads an image URL to a local file with OkHttp, taking connect, read and write timeouts in
 * seconds from TimeoutConfig. downloadImage enqueues the call and hands the response to
 * FileDownloadCallback2, which reports through the success and failed functions on OkHttp's
 * callback thread. downloadImageToFile runs the call on the caller's thread and returns the File,
 * or null on any failure. Each call builds its own OkHttpClient.
 */
package com.download.lib;

import kotlin.jvm.internal.Intrinsics;

import com.tb.lib.data.TimeoutConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ImageDownloader {
    public static void downloadImage(TimeoutConfig timeoutConfig, String imageUrl, String filePath, Function1 success, Function2 failed) {
        Intrinsics.checkNotNullParameter(timeoutConfig, "timeoutConfig");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failed, "failed");
        try {
            // Only errors raised while building the client or request, or while enqueuing, reach
            // the catch below; network failures arrive later in the callback. A malformed URL
            // makes Request.Builder.url throw, which ends as failed(0, message).
            new OkHttpClient.Builder().connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS).readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS).writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS).build().newCall(new Request.Builder().url(imageUrl).build()).enqueue(new FileDownloadCallback2(failed, filePath, success));
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            Object value = e.getMessage() != null ? e.getMessage() : "Unknown error";
            // Code 0 matches the callback's code for a non-timeout failure.
            failed.invoke(0, String.valueOf(value));
        }
    }

    public static File downloadImageToFile(TimeoutConfig timeoutConfig, String imageUrl, String filePath) {
        Intrinsics.checkNotNullParameter(timeoutConfig, "timeoutConfig");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // execute() below blocks until the response arrives, so this method must be called off the
        // main thread.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS).readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS).writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS).build();
        try {
            // A malformed URL throws here and reaches the catch below, which returns null.
            Request request = new Request.Builder().url(imageUrl).build();
            Response response = client.newCall(request).execute();
            // A non-2xx status and a missing body both return null, just as an exception does, so
            // callers cannot tell these cases apart.
            if (!response.isSuccessful()) {
                response.close();
                return null;
            }
            ResponseBody body = response.body();
            if (body == null) {
                response.close();
                return null;
            }
            // The body is fully read before the file is opened, so a failed read leaves any
            // existing file at filePath untouched.
            byte[] bytes = body.bytes();
            File file = new File(filePath);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                fileOutputStream.close();
                response.close();
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                response.close();
                return null;
            }
        } catch (Exception e) {
            // This catch covers malformed URLs, network errors, timeouts and body read errors.
            e.printStackTrace();
            return null;
        }
    }
}
