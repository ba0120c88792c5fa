/*
 * Adapts several kinds of callback to a one-argument Kotlin function, with the behaviour chosen by
 * a type code. Card clicks and image results are null-checked and forwarded. Type 2 forwards its
 * argument and returns that argument. Any other code treats the argument as a JSON text-to-speech
 * response and forwards its "path" value.
 */
package app.swipe;

import app.connectivity.ImageResult;

import com.google.android.material.card.MaterialCardView;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunctionWrapper extends Lambda implements Function1 {
    // 0: card click, 1: image result, 2: pass-through, otherwise: text-to-speech JSON response
    public final int type;
    public final Lambda callback;

    public FunctionWrapper(Function0 function0) {
        super(1);
        this.type = 0;
        // The callback must be a Kotlin Lambda instance, or this cast throws.
        this.callback = (Lambda) function0;
    }

    public FunctionWrapper(Function1 function1, int type) {
        super(1);
        this.type = type;
        this.callback = (Lambda) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Lambda lambda = this.callback;
        switch (this.type) {
            case 0:
                // The card is only null-checked and is not passed on, because the callback takes
                // no argument.
                Intrinsics.checkNotNullParameter((MaterialCardView) obj, "it");
                ((Function0) lambda).invoke();
                return unit;
            case 1:
                ImageResult imageResult = (ImageResult) obj;
                Intrinsics.checkNotNullParameter(imageResult, "it");
                ((Function1) lambda).invoke(imageResult);
                return unit;
            case 2:
                Function1 function = (Function1) lambda;
                function.invoke(obj);
                // Unlike the other branches, this one returns its input instead of Unit.
                return obj;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                try {
                    ChatApiHelper chatApiHelper = ChatApiHelper.instance;
                    ChatApiHelper.log("text2AudioInternalOverseas == " + ((String) obj));
                    // When the check fails, the response is logged and the callback is not called.
                    if (!com.bumptech.glide.c_2.w((String) obj)) {
                        ChatApiHelper.log("text2AudioInternalOverseas: Invalid JSON response");
                    } else {
                        // optString does not throw when "path" is absent, but malformed JSON still
                        // throws and ends in the catch below.
                        String path = new JSONObject((String) obj).optString("path");
                        Intrinsics.checkNotNullExpressionValue(path, "path");
                        ((Function1) lambda).invoke(path);
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown by the callback, is logged with its
                    // message and swallowed, and the wrapper still returns Unit.
                    StringBuilder sb = new StringBuilder("tts Exception = ");
                    sb.append(e.getMessage());
                    ChatApiHelper chatApiHelper = ChatApiHelper.instance;
                    ChatApiHelper.log(sb.toString());
                }
                return unit;
        }
    }
}
