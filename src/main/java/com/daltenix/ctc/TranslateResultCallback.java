/*
 * Handles a translation result string. The raw string is forwarded to a callback, its
 * "translateText" field is read, and that text is submitted to the session's text2Audio together
 * with a target value taken from the session body. A TtsResultCallback built from param3 and
 * param4 is passed along to handle the audio reply. The two switch branches differ only in the
 * classId given to that TtsResultCallback: 0 for case 0 and 1 for every other value.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.SimultaneousInterpretationBody;
import com.daltenix.ctc.base.SimultaneousInterpretationParameter;
import com.daltenix.ctc.base.SimultaneousInterpretationStreamtrans;
import com.daltenix.ctc.base.SmartRecognizeAsrResult;
import com.daltenix.ctc.base.Text2AudioSilkyBody;
import com.daltenix.ctc.base.Text2AudioSilkyConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslateResultCallback extends Lambda implements Function1 {
    public final int classId;
    public final Function1 param;
    public final InterpretationSession param2;
    public final Function1 param3;
    public final SmartRecognizeAsrResult param4;

    public TranslateResultCallback(Function1 function1, InterpretationSession interpretationSession, Function1 function12, SmartRecognizeAsrResult smartRecognizeAsrResult, int i) {
        super(1);
        this.classId = i;
        this.param = function1;
        this.param2 = interpretationSession;
        this.param3 = function12;
        this.param4 = smartRecognizeAsrResult;
    }

    private static JSONObject parseJson(String s) {
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                String str = (String) p1;
                // A null result throws here, before param or text2Audio is reached.
                Intrinsics.checkNotNullParameter(str, "transResult");
                this.param.invoke(str);
                // param has already received the raw string, so a malformed JSON string is still
                // delivered there before the RuntimeException wrapping the JSONException is
                // thrown.
                JSONObject jSONObject = parseJson(str);
                String strOptString = jSONObject.optString("translateText");
                // optString returns an empty string when "translateText" is missing, so text2Audio
                // still runs with empty text.
                Intrinsics.checkNotNullExpressionValue(strOptString, "jsonObject.optString(\"translateText\")");
                SimultaneousInterpretationBody body = this.param2.body;
                // The session must already have a body; a null body throws here, after param has
                // run.
                Intrinsics.checkNotNull(body);
                SimultaneousInterpretationParameter parameter = body.getParameter();
                SimultaneousInterpretationStreamtrans streamtrans;
                String to;
                // Any missing link in parameter, streamtrans or to gives an empty target. For
                // example, if the translated text is "hola" and to is "es", text2Audio receives
                // the body ("hola", config "es").
                if (parameter == null || (streamtrans = parameter.getStreamtrans()) == null
                        || (to = streamtrans.getTo()) == null) {
                    to = "";
                }
                // The TtsResultCallback carries param3 and param4, so it can return the audio
                // result tagged with this recognition result's index.
                this.param2.text2Audio(new Text2AudioSilkyBody(strOptString, new Text2AudioSilkyConfig(to)), new TtsResultCallback(this.param3, this.param4, 0));
                return Unit.INSTANCE;
            default:
                String str2 = (String) p1;
                Intrinsics.checkNotNullParameter(str2, "transResult");
                this.param.invoke(str2);
                JSONObject jSONObject2 = parseJson(str2);
                String strOptString2 = jSONObject2.optString("translateText");
                Intrinsics.checkNotNullExpressionValue(strOptString2, "jsonObject.optString(\"translateText\")");
                SimultaneousInterpretationBody body2 = this.param2.body;
                Intrinsics.checkNotNull(body2);
                SimultaneousInterpretationParameter parameter2 = body2.getParameter();
                SimultaneousInterpretationStreamtrans streamtrans2;
                String to2;
                if (parameter2 == null || (streamtrans2 = parameter2.getStreamtrans()) == null
                        || (to2 = streamtrans2.getTo()) == null) {
                    to2 = "";
                }
                this.param2.text2Audio(new Text2AudioSilkyBody(strOptString2, new Text2AudioSilkyConfig(to2)), new TtsResultCallback(this.param3, this.param4, 1));
                return Unit.INSTANCE;
        }
    }
}
