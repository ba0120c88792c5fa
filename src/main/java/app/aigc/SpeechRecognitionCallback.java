/*
 * Adapts a speech-recognition IChatCallback to two Kotlin callbacks: a reply whose
 * rows.DisplayText can be read goes to onText, and anything else is turned into an integer code
 * for onError.
 */
package app.aigc;

import com.daltenix.ctc.interfaces.IChatCallback;
import com.pritezo.melritec.sdk.v2.features.builtin.ai.ChatApiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class SpeechRecognitionCallback implements IChatCallback {

    public final Function1<String, Unit> onText;
    public final Function2<Integer, String, Unit> onError;

    public SpeechRecognitionCallback(
            Function1<String, Unit> onText,
            Function2<Integer, String, Unit> onError) {
        this.onText = onText;
        this.onError = onError;
    }

    @Override
    public void onFail(int code, String error) {
        // Service failures are passed on with their code and message unchanged.
        onError.invoke(code, error);
    }

    @Override
    public void onSuccess(String data) {
        ChatApiHelper.log("pcmFileRecognition onSuccess: data => " + data);
        try {
            JSONObject resultJson = new JSONObject(data);
            JSONObject rows = resultJson.getJSONObject("rows");
            String text = rows.getString("DisplayText");
            ChatApiHelper.log("pcmFileRecognition onSuccess: text => " + text);
            onText.invoke(text);
        } catch (Exception e) {
            // The checks run in this order and ignore case, so a reply containing both host and
            // timeout gives 9999; an exception thrown by onText also lands here and is classified
            // from data.
            if (StringsKt.contains(data, "host", true)) {
                onError.invoke(9999, data);
            } else if (StringsKt.contains(data, "recognitionstatus", true) && StringsKt.contains(data, "fail", true)) {
                onError.invoke(4, data);
            } else if (StringsKt.contains(data, "timeout", true)) {
                onError.invoke(9, data);
            } else {
                // Any reply that matches none of the checks gets 3.
                onError.invoke(3, data);
            }
        }
    }
}
