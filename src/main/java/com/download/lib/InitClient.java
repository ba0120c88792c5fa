/*
 * Sends one registration request describing this device and a list of watches, then turns the
 * reply into callbacks. initDevice collects device facts from AgentHandler, LocaleUtil, Build and
 * the package manager, builds one JSON body with an object per watch, and enqueues a POST on
 * HeaderBuilder's shared client, so the outcome arrives later on an OkHttp thread through
 * InitResponseCallback. parseInitResponse turns a reply body into WatchInfo objects for onSuccess
 * or an ErrorCode for onFailure, and reportInitError maps a numeric failure kind to an ErrorCode.
 * The class keeps no state between calls.
 */
package com.download.lib;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.LibBinaryFunction;
import app.data.dao.RepoInvoker;
import kotlin.Unit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tb.lib.data.ErrorCode;
import com.tb.lib.data.WatchInfo;
import com.tb.lib.enums.LicenseModel;
import com.tb.lib.enums.MemberModel;
import com.tb.lib.enums.PaymentModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client that registers the device and its watches with the init API.
 */
public final class InitClient {

    /**
     * Every argument except customId is null-checked. A JSONException while building the body is
     * rethrown to the caller as RuntimeException, while a failure while building or enqueuing the
     * request goes to the failure handler with kind 0 and the exception message, or "Unknown
     * error" if it has none; the reply itself is delivered asynchronously.
     */
    public final void initDevice(Context context, String customId,
            WatchInfo[] watches, Function1 onSuccess,
            Function1 onFailure) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(watches, "watches");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        String deviceId = AgentHandler.getDeviceId(context);

        String resolution = AgentHandler.getResolution(context);
        String device = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(device, "MODEL");

        String locale = LocaleUtil.getLanguage(context);
        String osVersion = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(osVersion, "RELEASE");

        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = pm.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package leaves versionName null, and org.json's put drops a key whose
            // value is null, so the body then simply lacks ZttCmqwmVv.
            versionName = null;
        }

        String appId = context.getPackageName();
        // A null or empty customId falls back to the device id: with customId "" and device id
        // "d1", tmh and cizPkdMh both carry "d1".
        String finalId = (customId == null || customId.length() == 0) ? deviceId : customId;

        JSONArray watchesArray = new JSONArray();
        JSONObject requestBody = new JSONObject();
        try {
        for (WatchInfo watch : watches) {
            JSONObject watchObj = new JSONObject();
            watchObj.put("vmh", watch.getWid());
            watchObj.put("meqL", watch.getName());
            watchObj.put("ZzeaiqYvS", watch.getAvatarUrl());
            watchObj.put("qiwVttxmVv", watch.getResolution());
            watchObj.put("slyTjmemSZdwsSCsmsU", watch.getThuResolution());
            watchObj.put("kerNCZki", watch.getLanguage());
            watchObj.put("rytWwqxiKTZrkbifiw", watch.getSupportedLanguages());
            // Only JSONException is caught below, so a null element in watches or a null pay or
            // license model throws NullPointerException out of initDevice instead of reaching
            // onFailure.
            watchObj.put("oeCtwcip", watch.getPayModel().getValue());
            watchObj.put("kmgLvriQVldp", watch.getLicenseModel().getValue());
            watchesArray.put(watchObj);
        }

        requestBody.put("tmh", finalId);
        requestBody.put("cizPkdMh", deviceId);
        requestBody.put("rZiYAhsr", "4.5.0");
        requestBody.put("qiwVttxmVv", resolution);
        requestBody.put("lshLt", device);
        requestBody.put("kerNCZki", locale);
        requestBody.put("nw", "Android");
        requestBody.put("nwZLzrmsU", osVersion);
        requestBody.put("ZttwsfReTm", appId);
        requestBody.put("ZttCmqwmVv", versionName);
        requestBody.put("vexJpkmwa", watchesArray);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        String body = requestBody.toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");

        RepoInvoker responseHandler = new RepoInvoker(9, this, onSuccess, onFailure);
        LibBinaryFunction failureHandler = new LibBinaryFunction(onFailure, 0);
        try {
            Logger.logMessage("https://api.service.example/api/init");
            Logger.logMessage(body);
            // Headers come from HeaderBuilder with two empty arguments and the body is sent as
            // application/json; enqueue returns without waiting for the reply.
            Request request = HeaderBuilder.addHeaders(new Request.Builder(), "", "").post(RequestBody.Companion.create(body, MediaType.Companion.parse("application/json"))).url("https://api.service.example/api/init").build();
            ((OkHttpClient) HeaderBuilder.lazyClient.getValue()).newCall(request).enqueue(new InitResponseCallback(failureHandler, responseHandler));
        } catch (Exception e) {
            Logger.logException("onFailure: ", e, 1);
            String message = e.getMessage();
            if (message == null) {
                message = "Unknown error";
            }
            failureHandler.invoke(0, String.valueOf(message));
        }
    }

    /**
     * Parses the init response into a list of watches for the success callback,
     * or reports the server or parse error to the failure callback.
     */
    public static final Unit parseInitResponse(InitClient initClient, Function1 onSuccess, Function1 onFailure, String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        int index = 0;
        try {
            JSONObject response = new JSONObject(json);
            // optInt gives 0 when bshL is absent or not numeric, so such a reply takes the success
            // branch and then needs a cexH object; without it getJSONObject throws and the catch
            // reports 1103.
            int code = response.optInt("bshL");
            if (code == 0) {
                JSONObject data = response.getJSONObject("cexH");
                List licenseDeviceTimeCardsArray = new ArrayList();
                // A missing or empty vexJpdw array is not an error; onSuccess then gets an empty
                // list.
                JSONArray devicesArray = data.optJSONArray("vexJpdw");
                if (devicesArray != null && devicesArray.length() > 0) {
                    int count = devicesArray.length();
                    while (index < count) {
                        JSONObject deviceItem = devicesArray.getJSONObject(index);

                        // Parse device info
                        // oeCtwcip: 0=C_END_PAY, 1=LICENSE_PAY
                        int payModelValue = deviceItem.optInt("oeCtwcip");
                        // Only 1 yields LICENSE_PAY; 0, a missing key or any other value such as 7
                        // yields C_END_PAY.
                        PaymentModel payModel = (payModelValue != 0) ? (payModelValue != 1) ? PaymentModel.C_END_PAY : PaymentModel.LICENSE_PAY : PaymentModel.C_END_PAY;

                        // kmgLvriQVldp: 0=KNOWN_DEVICE, 1=CONSUMER_DEVICE
                        int licenseModelValue = deviceItem.optInt("kmgLvriQVldp");
                        // Both inner branches give CONSUMER_DEVICE, so any nonzero value, e.g. 3,
                        // maps to it and only 0 or a missing key gives KNOWN_DEVICE.
                        LicenseModel licenseModel = (licenseModelValue != 0) ? (licenseModelValue != 1) ? LicenseModel.CONSUMER_DEVICE : LicenseModel.CONSUMER_DEVICE : LicenseModel.KNOWN_DEVICE;

                        // ryfAGoi: 0=FREE, 1=VIP, 2=S_VIP
                        int memberValue = deviceItem.optInt("ryfAGoi");
                        // Any value other than 1 or 2, such as 5 or a missing key, falls back to
                        // FREE.
                        MemberModel memberModel = (memberValue != 0) ? (memberValue != 1) ? (memberValue != 2) ? MemberModel.FREE : MemberModel.S_VIP : MemberModel.VIP : MemberModel.FREE;

                        // vmh
                        String wid = deviceItem.optString("vmh");
                        // optString returns an empty string, not null, for a missing key, so these
                        // checks pass and absent text fields reach WatchInfo as empty strings.
                        Intrinsics.checkNotNullExpressionValue(wid, "optString(...)");

                        // meqL
                        String name = deviceItem.optString("meqL");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");

                        // ZzeaiqYvS
                        String avatarUrl = deviceItem.optString("ZzeaiqYvS");
                        Intrinsics.checkNotNullExpressionValue(avatarUrl, "optString(...)");

                        // qiwVttxmVv
                        String resolution = deviceItem.optString("qiwVttxmVv");
                        Intrinsics.checkNotNullExpressionValue(resolution, "optString(...)");

                        // slyTjmemSZdwsSCsmsU
                        String thuResolution = deviceItem.optString("slyTjmemSZdwsSCsmsU");
                        Intrinsics.checkNotNullExpressionValue(thuResolution, "optString(...)");

                        // kerNCZki
                        String language = deviceItem.optString("kerNCZki");
                        Intrinsics.checkNotNullExpressionValue(language, "optString(...)");

                        // rytWwqxiKTZrkbifiw
                        String supportedLanguages = deviceItem.optString("rytWwqxiKTZrkbifiw");
                        Intrinsics.checkNotNullExpressionValue(supportedLanguages, "optString(...)");

                        // Missing or non-numeric values for these four keys become 0.
                        int qiqHqmmrNLZC = deviceItem.optInt("qiqHqmmrNLZC");
                        int eviLVtq = deviceItem.optInt("eviLVtq");
                        int qikbtZvRbu = deviceItem.optInt("qikbtZvRbu");
                        int oviTqtqRbu = deviceItem.optInt("oviTqtqRbu");

                        WatchInfo device = new WatchInfo(
                                payModel, wid, licenseModel, memberModel, name, avatarUrl, resolution, thuResolution, language, supportedLanguages,
                                qiqHqmmrNLZC, eviLVtq, qikbtZvRbu, oviTqtqRbu
                        );
                        licenseDeviceTimeCardsArray.add(device);

                        index++;
                    }
                }

                // Success
                onSuccess.invoke(licenseDeviceTimeCardsArray);
            } else {
                // Business error
                String bigMessageOverlay = response.optString("liwZifi");
                // A nonzero code such as 401 becomes the string "401", paired with the liwZifi
                // text or an empty string when that key is absent.
                String bigMessageCodeBin = String.valueOf(code);
                Intrinsics.checkNotNull(bigMessageOverlay);
                onFailure.invoke(new ErrorCode(bigMessageCodeBin, bigMessageOverlay));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) message = "Unknown error";
            // Malformed JSON, a missing cexH or a non-object array item all end here with code
            // 1103. onSuccess and onFailure run inside the try, so an exception thrown by either
            // is also reported here as 1103.
            String bigMessageCode = "1103";
            String bigMessageBin = String.valueOf(message);
            onFailure.invoke(new ErrorCode(bigMessageCode, bigMessageBin));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 gives 1101, kind 2 gives 1103 and any other kind, such as 0, gives 1102; msg is
     * passed through unchanged.
     */
    public static final Unit reportInitError(Function1 onFailure, int code, String msg) {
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
