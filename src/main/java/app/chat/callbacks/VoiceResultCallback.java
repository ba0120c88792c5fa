/*
 * Parses speech service replies for a one-argument callback, with the branch chosen by mode. Mode
 * 0 passes the raw data through unchanged. Mode 1 extracts rows.DisplayText from a file
 * recognition result and always calls back, with an empty string on invalid JSON or errors. Other
 * modes forward the result field of MID_TEXT and FIN_TEXT messages from real-time recognition.
 * That path calls back only for those two types and otherwise just logs.
 */
package app.chat.callbacks;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.daltenix.ctc.interfaces.ISimpleCallback;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;



import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class VoiceResultCallback implements ISimpleCallback {
    public final Lambda callback;
    public final int mode;
    @Override
    public final void onSuccess(String data) {
        Lambda lambda = this.callback;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(data, "data");
                ChatApiHelper.log("getDomesticVoiceByText data == ".concat(data));
                ((Function1) lambda).invoke(data);
                return;
            }case 1: {
                Intrinsics.checkNotNullParameter(data, "data");
                ChatApiHelper.log("pcmFileRecognition onSuccess: data => ".concat(data));
                try {
                    if (ChatApiHelper.isJsonString(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        // getJSONObject and getString throw when rows or DisplayText is missing,
                        // and the catch turns that into an empty-string callback.
                        String string = jsonObject.getJSONObject("rows").getString("DisplayText");
                        ChatApiHelper.log("pcmFileRecognition onSuccess: text => " + string);
                        Intrinsics.checkNotNullExpressionValue(string,"text");
                        ((Function1)lambda).invoke(string);
                    } else {
                        ChatApiHelper.log("pcmFileRecognition: Invalid JSON response");
                        ((Function1)lambda).invoke("");
                    }
                } catch (Exception e) {
                    ChatApiHelper.log("pcmFileRecognition Exception: " + e.getMessage());
                        ((Function1)lambda).invoke("");
                }
                return;
            }default: {
                Intrinsics.checkNotNullParameter(data, "data");
                ChatApiHelper.log("startRealTimeAsr onSuccess  ===== ".concat(data));
                try {
                    if (ChatApiHelper.isJsonString(data)) {
                        JSONObject json = new JSONObject(data);
                        String type = json.optString("type");
                        // Both interim and final text are forwarded, so the callback receives
                        // partial text as well as final text; other message types are ignored.
                        if (Intrinsics.areEqual(type, "MID_TEXT") || "FIN_TEXT".equals(type)) {
                            Function1 callback = (Function1) (lambda);
                            String result = json.optString("result");
                            Intrinsics.checkNotNullExpressionValue(result, "json.optString(\"result\")");
                            callback.invoke(result);
                        }
                    } else {
                        ChatApiHelper.log("startRealTimeAsr: Invalid JSON response");
                    }
                    return;
                } catch (Exception e) {
                    ChatApiHelper.log("startRealTimeAsr Exception: " + e.getMessage());
                    return;
                }
            }
        }
    }

    /**
     * The single-argument form sets mode 0, the raw pass-through.
     */
    public VoiceResultCallback(Function1 function) {
        this.mode=0;
        this.callback = (Lambda) function;
    }

    /**
     * The mode picks the branch in onSuccess; any value other than 0 or 1 uses the real-time path.
     */
    public VoiceResultCallback(Lambda callback, int mode) {
        this.mode=mode;
        this.callback = callback;
    }
}
