/*
 * Kotlin function object called with the SDK's raw reply string. It logs the reply, checks that it
 * is JSON, and hands its "path" field to the wrapped callback.
 */
package app.chat.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import org.json.JSONObject;

/**
 * Result of the overseas text-to-speech request: the SDK answers with JSON holding the path of the
 * synthesized audio file, which is passed on. A reply that is not JSON is logged and dropped.
 */
public final class TtsPathCallback extends Lambda implements Function1 {
    public final Lambda callback;

    public TtsPathCallback(Function1 callback) {
        super(1);
        // The callback must be a Lambda subclass for this cast to succeed.
        this.callback = (Lambda) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String data = (String) value;
        // A null reply throws here, outside the try.
        Intrinsics.checkNotNullParameter(data, "it");
        // The try also covers the callback, so an exception the callback throws is logged as a tts
        // exception and goes no further.
        try {
            ChatApiHelper.log("text2AudioInternalOverseas == " + data);
            if (!ChatApiHelper.isJsonString(data)) {
                ChatApiHelper.log("text2AudioInternalOverseas: Invalid JSON response");
            } else {
                // A missing path yields an empty string, which is still passed on.
                String path = new JSONObject(data).optString("path");
                // optString returns a string for any key, missing or not, so this check holds for
                // every parsed reply.
                Intrinsics.checkNotNullExpressionValue(path, "path");
                ((Function1) this.callback).invoke(path);
            }
        } catch (Exception e) {
            ChatApiHelper.log("tts Exception = " + e.getMessage());
        }
        // The result is always Unit; the path reaches the caller only through the callback.
        return Unit.INSTANCE;
    }
}
