/*
 * Static entry points for the GaltaBex and OTek SDKs. initialize2 starts both SDKs for one device,
 * chat2 sends a text question with the stored agent and conversation ids, and analyzeData2 sends
 * health data for analysis. Each request uses the current time in milliseconds as its request id,
 * so two calls in the same millisecond share an id. Results arrive asynchronously through the
 * callback classes in this package, which log them and reduce the SDK arguments to a code and text
 * for the caller's function.
 */
package galtabex;

import android.content.Context;

import com.peldenix.oa.OTek;
import com.peldenix.oa.core.init.data.DeviceConfig;
import com.peldenix.oa.core.init.data.InitConfig;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import com.download.lib.LocaleUtil;
import com.google.gson.Gson;
import com.download.lib.GaltaBex;
import com.tb.lib.data.WatchInfo;
import com.tb.lib.enums.PaymentModel;
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexHealthAnalyzeBean;
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexHealthData;

import json.JsonMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import logging.Logger;

import org.json.JSONObject;

/**
 * Holds process-wide GaltaBex state; conversationId is shared by every chat2 call and is updated on
 * each chat success.
 */
public final class GaltaBexHelper {
    /**
     * Sent as the agent id on every chat2 call and logged on chat success; since it is public and
     * mutable, reassigning it changes the agent for later chats.
     */
    public static String agentId = "YOUR_AGENT_ID";
    public static String conversationId;
    public static boolean initialized;

    public static void analyzeData2(Context context, String str, int i, GaltaBexHealthData galtaBexHealthData, Function3 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The health data is converted with JsonMapper and wrapped with the analysis type, then
        // serialized by Gson and reparsed as a JSONObject for the SDK; Gson output that is not a
        // JSON object makes the JSONObject constructor throw JSONException.
        GaltaBexHealthAnalyzeBean galtaBexHealthAnalyzeBean = new GaltaBexHealthAnalyzeBean(i, JsonMapper.convert(galtaBexHealthData));
        Timber.Forest logger = Timber.Forest;
        StringBuilder sb = new StringBuilder();
        sb.append("GaltaBex analyzeData params:  macAddress = ");
        sb.append(str);
        sb.append("    analysisType = ");
        sb.append(i);
        logger.i(sb.toString());
        GaltaBex.Companion companion = GaltaBex.Companion;
        // Both adapters wrap the same callback, so it receives "0", the content and the MemberInfo
        // on success, or the code, the message and null on failure.
        AnalyzeDataSuccessCallback analyzeDataSuccessCallback = new AnalyzeDataSuccessCallback(callback);
        AnalyzeDataErrorCallback analyzeDataErrorCallback = new AnalyzeDataErrorCallback(callback);
        companion.getInstance().analyzeData(context, String.valueOf(System.currentTimeMillis()), str, new JSONObject(new Gson().toJson(galtaBexHealthAnalyzeBean)), analyzeDataSuccessCallback, analyzeDataErrorCallback);
    }

    public static void chat2(Context context, String str, String str2, Function1 function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the question is null-checked, but str must be non-null too, because String.concat
        // throws NullPointerException on null.
        Intrinsics.checkNotNullParameter(str2, "question");
        String language = LocaleUtil.getLanguage(context);
        ChatApiHelper.log("macAddress == ".concat(str), "GaltaBexHelper");
        ChatApiHelper.log("question == ".concat(str2), "GaltaBexHelper");
        ChatApiHelper.log("language == " + language, "GaltaBexHelper");
        // Passes the request id, device, agentId, output type "text", the stored conversationId
        // (null until a chat succeeds), the question, two nulls and the device language twice.
        // Failures only reach GaltaBexCallbacks.chatFailure, so function1 is called only on
        // success.
        GaltaBex.Companion.getInstance().chat(context, String.valueOf(System.currentTimeMillis()), str, agentId, "text", conversationId, str2, null, null, language, language, new ChatSuccessCallback(function1), GaltaBexCallbacks.chatFailure);
    }

    public static void initialize2(Context context, String macAddress) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        // This language only feeds the log and the WatchInfo below; chat2 gets its language from
        // LocaleUtil instead.
        String language = context.getResources().getConfiguration().locale.getLanguage();
        ChatApiHelper.log("Adflash init language == " + language, "GaltaBexHelper");
        DeviceConfig deviceConfig = new DeviceConfig(macAddress);
        ChatApiHelper.log("deviceName == " + deviceConfig.getDeviceName(), "OTEK-TAG");
        ChatApiHelper.log("resolution == " + deviceConfig.getResolution(), "OTEK-TAG");
        ChatApiHelper.log("systemLanguage == " + deviceConfig.getSystemLanguage(), "OTEK-TAG");
        ChatApiHelper.log("supportedLanguages == " + deviceConfig.getSupportedLanguages(), "OTEK-TAG");
        InitConfig initConfig = new InitConfig("YOUR_APP_UUID", "YOUR_APP_SECRET", deviceConfig);
        ChatApiHelper.log("appUuid == " + initConfig.getAppUuid(), "OTEK-TAG");
        // OTek initialization completes asynchronously; its success callback goes on to
        // queryProducts and loadAgents.
        OTek.INSTANCE.initialize(context, initConfig, GaltaBexCallbacks.initSuccess, GaltaBexCallbacks.initFailure);
        Intrinsics.checkNotNullExpressionValue(language, "language");
        // Only the payment model, device id and language are set, the other slots are null or 0,
        // and the trailing 16124 and null are passed as they stand.
        WatchInfo[] watchInfoArr = {new WatchInfo(PaymentModel.LICENSE_PAY, macAddress, null, null, null, null, null, null, language, null, 0, 0, 0, 0, 16124, null)};
        // The GaltaBex SDK is initialized straight after the OTek call without waiting for its
        // result, and two FlashInitCallback instances (ids 1 and 2) receive its outcome.
        GaltaBex.Companion.getInstance().initialize(context, null, watchInfoArr, new FlashInitCallback(1, 1), new FlashInitCallback(1, 2));
    }

    /**
     * True when text parses as a JSON object or a JSON array (the agent answers that carry a
     * result); blank or other text is false.
     */
    public static boolean isJsonString(String text) {
        return ChatApiHelper.isJsonString(text);
    }
}
