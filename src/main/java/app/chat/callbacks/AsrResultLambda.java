/*
 * Adapts recognition results to a one-argument callback, with the input type chosen by mode. Modes
 * 0 and 1 take a JSON string and forward its "text" field. Mode 0 checks the string with
 * isJsonString before parsing, while mode 1 relies on a parse failure being caught. In both modes
 * the callback always receives a string, which is empty for empty input, invalid JSON or
 * exceptions. Any other mode takes a list of Pair and forwards the second value of the first pair.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;

public final class AsrResultLambda extends Lambda implements Function1 {
    public final int mode;
    public final Function1 callback;

    public AsrResultLambda(Function1 function, int mode) {
        // Arity 1 matches the single value that invoke receives.
        super(1);
        this.mode = mode;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (mode) {
            case 0: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(json, "json");
                ChatApiHelper.log("startInternalAsrOverseas: json => ".concat(json));
                // Empty input skips parsing and reports an empty string, just as invalid JSON and
                // exceptions do below.
                if (json.length() > 0) {
                    try {
                        if (ChatApiHelper.isJsonString(json)) {
                            // A JSON object without "text" yields an empty string from optString,
                            // so the callback still gets a non-null value.
                            String text = new JSONObject(json).optString("text");
                            Intrinsics.checkNotNullExpressionValue(text, "text");
                            callback.invoke(text);
                        } else {
                            ChatApiHelper.log("startSpeechRecognition: Invalid JSON response");
                            callback.invoke("");
                        }
                    } catch (Exception e) {
                        ChatApiHelper.log("startSpeechRecognition Exception = " + e.getMessage());
                        callback.invoke("");
                    }
                } else {
                    callback.invoke("");
                }
                return unit;
            }
            case 1: {
                String json = (String) value;
                Intrinsics.checkNotNullParameter(json, "json");
                ChatApiHelper.log("startInternalAsrOverseas: json => "
                        .concat(json));
                if (json.length() > 0) {
                    try {
                        // With no isJsonString check here, malformed input ends up in the catch
                        // and becomes an empty string.
                        String text = new JSONObject(json).optString("text");
                        Intrinsics.checkNotNullExpressionValue(text, "text");
                        callback.invoke(text);
                    } catch (Exception e) {
                        callback.invoke("");
                    }
                } else {
                    callback.invoke("");
                }
                return unit;
            }
            default:
                // Only the second value of the first Pair is forwarded. An empty list makes get(0)
                // throw, and nothing here catches it.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "list");
                callback.invoke(((Pair) list.get(0)).getSecond());
                return unit;
        }
    }
}
