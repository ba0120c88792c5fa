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

/**
 * Downloads an image to a file with a fresh OkHttpClient per call, using timeouts from
 * TimeoutConfig in seconds.
 */
public abstract class ImageDownloader {
    public static void downloadImage(TimeoutConfig timeoutConfig, String str, String str2, Function1 function1, Function2 function2) {
        Intrinsics.checkNotNullParameter(timeoutConfig, "timeoutConfig");
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        Intrinsics.checkNotNullParameter(str2, "filePath");
        Intrinsics.checkNotNullParameter(function1, "success");
        Intrinsics.checkNotNullParameter(function2, "failed");
        try {
            // enqueue runs the request asynchronously; only exceptions raised while building the
            // request, such as a malformed URL, reach the catch block here.
            new OkHttpClient.Builder().connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS).readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS).writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS).build().newCall(new Request.Builder().url(str).build()).enqueue(new FileDownloadCallback2(function2, str2, function1));
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            Object value = e.getMessage() != null ? e.getMessage() : "Unknown error";
            // Setup errors report code 0, the same code as an HTTP failure.
            function2.invoke(0, String.valueOf(value));
        }
    }

    /**
     * Blocking variant: runs the request on the calling thread and returns the written file, or
     * null on any failure.
     */
    public static File downloadImageToFile(TimeoutConfig timeoutConfig, String str, String str2) {
        Intrinsics.checkNotNullParameter(timeoutConfig, "timeoutConfig");
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        Intrinsics.checkNotNullParameter(str2, "filePath");
        OkHttpClient okHttpClientBuild = new OkHttpClient.Builder().connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS).readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS).writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS).build();
        Request requestBuild = new Request.Builder().url(str).build();
        try {
            // execute blocks until the response arrives or a timeout fires.
            Response responseExecute = okHttpClientBuild.newCall(requestBuild).execute();
            if (!responseExecute.isSuccessful()) {
                responseExecute.close();
                return null;
            }
            ResponseBody body = responseExecute.body();
            if (body == null) {
                responseExecute.close();
                return null;
            }
            byte[] bArrBytes = body.bytes();
            // The target file is opened only after the body has been read in full, so a failed
            // download leaves an existing file untouched.
            File file = new File(str2);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(bArrBytes);
                fileOutputStream.flush();
                fileOutputStream.close();
                responseExecute.close();
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                // The response is still closed when the write fails.
                responseExecute.close();
                return null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
