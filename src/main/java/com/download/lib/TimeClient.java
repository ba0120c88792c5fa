/*
 * Requests a numeric value from the time endpoint for one watch id and delivers it, or an error,
 * through callbacks. fetchTime checks the id, builds a GET whose query carries it and whose
 * headers come from HeaderBuilder with the device id and the watch id, and enqueues it on a new
 * OkHttpClient using the timeouts in TimeoutConfig; ResponseCallback4 passes the outcome to the
 * wrapped handlers on an OkHttp thread. parseTimeResponse turns a reply into a long or an
 * ErrorCode, and reportTimeError maps a failure kind to an ErrorCode.
 */
package com.download.lib;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.LibBinaryFunction;
import app.callbacks.LibSupplier;
import app.callbacks.ResponseChainFunction;
import app.core.CommonUtils;
import kotlin.Lazy;
import kotlin.Unit;
import support.HexFormat;

import com.tb.lib.data.ErrorCode;
import com.tb.lib.data.TimeoutConfig;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Public client for the Time API.
 */
public final class TimeClient {
    public static final Lazy lazyClient = HexFormat.createLazy(new LibSupplier(11));

    public static final TimeClient create() {
        return new TimeClient();
    }

    /**
     * Requests the server time for the given watch id; the result is delivered
     * asynchronously to the callbacks.
     */
    public static void fetchTime(Context context, TimeoutConfig timeoutConfig, String wid, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeoutConfig, "timeoutConfig");
        Intrinsics.checkNotNullParameter(wid, "wid");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        // An empty wid throws IllegalArgumentException to the caller synchronously and no callback
        // runs.
        if (wid.length() <= 0) {
            throw new IllegalArgumentException("wid cannot be null or empty");
        }

        String deviceId = AgentHandler.getDeviceId(context);
        // wid is appended unencoded after vmh=, so wid "W7" yields the query vmh=W7.
        String finalUrl = CommonUtils.concatStrings("https://api.service.example/api/time?", "vmh=".concat(wid));
        LibBinaryFunction onFailureHandler = new LibBinaryFunction(onFailure, 1);
        ResponseChainFunction responseHandler = new ResponseChainFunction(onSuccess, onFailure, 0);
        // These checks sit outside the try, so a null device id from AgentHandler throws
        // NullPointerException to the caller rather than reaching onFailure.
        Intrinsics.checkNotNullParameter(finalUrl, "url");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        try {
            Logger.logMessage(finalUrl);
            Request builder = HeaderBuilder.addHeaders(new Request.Builder(), deviceId, wid).get().url(finalUrl).build();
            // Each call builds its own client with timeouts read from TimeoutConfig as seconds,
            // e.g. a connect timeout of 10 allows ten seconds; retryOnConnectionFailure(false)
            // stops OkHttp from silently retrying, so a failed connection surfaces as a failure.
            Call httpCall = new OkHttpClient.Builder().connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.SECONDS).readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.SECONDS).writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.SECONDS).retryOnConnectionFailure(false).build().newCall(builder);
            Callback okHttpCallback = new ResponseCallback4(onFailureHandler, responseHandler);
            httpCall.enqueue(okHttpCallback);
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            String type = e.getMessage();
            if (type == null) {
                type = "Unknown error";
            }
            onFailureHandler.invoke(0, String.valueOf(type));
        }
    }

    /**
     * Reads the server time from the response, or reports the server or parse error.
     */
    public static final Unit parseTimeResponse(Function1 onSuccess, Function1 onFailure, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            ResponseBody body = response.body();
            String json;
            if (body != null) {
                // string() reads the whole body into memory and closes it, so the body can be read
                // only once.
                json = body.string();
            } else {
                json = null;
            }
            Logger.logMessage("onResponse: " + json);
            if (json != null) {
                JSONObject object = new JSONObject(json);
                int code = object.optInt("bshL");
                // A missing or non-numeric bshL counts as 0; then a missing cexH throws and
                // becomes 1103, while a missing lmrbBd inside it yields 0 through optLong. A
                // nonzero code such as 3 is reported as "3" with the liwZifi text.
                if (code == 0) {
                    onSuccess.invoke(object.getJSONObject("cexH").optLong("lmrbBd"));
                } else {
                    String message = object.optString("liwZifi");
                    String codeText = String.valueOf(code);
                    Intrinsics.checkNotNull(message);
                    onFailure.invoke(new ErrorCode(codeText, message));
                }
            } else {
                onFailure.invoke(new ErrorCode("1103", "response body is null"));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Unknown error";
            }
            onFailure.invoke(new ErrorCode("1103", String.valueOf(message)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps kind 1 to 1101, kind 2 to 1103 and every other kind, such as 0, to 1102.
     */
    public static final Unit reportTimeError(Function1 onFailure, int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        switch (code) {
            case 1:
                onFailure.invoke(new ErrorCode("1101", msg));
                break;
            case 2:
                onFailure.invoke(new ErrorCode("1103", msg));
                break;
            default:
                onFailure.invoke(new ErrorCode("1102", msg));
                break;
        }
        return Unit.INSTANCE;
    }

}
