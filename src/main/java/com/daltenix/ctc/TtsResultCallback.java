/*
 * Turns a TTS result string into JSON tagged with the recognition result's index and passes it to
 * a callback. The string is parsed into a JsonObject through JsonHelper.fromJson2, an "index"
 * member is set from param2.getIndex(), the object is serialized with JsonHelper.toJson2 and the
 * text is handed to param. Both switch branches run these same steps.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.SmartRecognizeAsrResult;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TtsResultCallback extends Lambda implements Function1 {
    public final int classId;
    public final Function1 param;
    public final SmartRecognizeAsrResult param2;

    public TtsResultCallback(Function1 function1, SmartRecognizeAsrResult smartRecognizeAsrResult, int i) {
        super(1);
        this.classId = i;
        this.param = function1;
        this.param2 = smartRecognizeAsrResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // classId only picks between two identical branches, so the outcome does not depend on it.
        switch (this.classId) {
            case 0:
                String ttsResult = (String) p1;
                Intrinsics.checkNotNullParameter(ttsResult, "ttsResult");
                try {
                    Function1 function1 = this.param;
                    JsonObject jsonObject = (JsonObject) JsonHelper.fromJson2(JsonObject.class, ttsResult);
                    // Gson's addProperty replaces any existing "index" member; for example, with
                    // getIndex() returning 3, the forwarded JSON carries index 3 whatever the
                    // input held.
                    jsonObject.addProperty("index", Integer.valueOf(this.param2.getIndex()));
                    String jsonObject2 = JsonHelper.toJson2(jsonObject);
                    Intrinsics.checkNotNullExpressionValue(jsonObject2, "toJson(\n                …                       })");
                    function1.invoke(jsonObject2);
                } catch (Exception e) {
                    X4.i_2.e(e.getStackTrace().toString());
                }
                return Unit.INSTANCE;
            default:
                String ttsResult2 = (String) p1;
                Intrinsics.checkNotNullParameter(ttsResult2, "ttsResult");
                try {
                    Function1 function12 = this.param;
                    JsonObject jsonObject3 = (JsonObject) JsonHelper.fromJson2(JsonObject.class, ttsResult2);
                    jsonObject3.addProperty("index", Integer.valueOf(this.param2.getIndex()));
                    String jsonObject4 = JsonHelper.toJson2(jsonObject3);
                    Intrinsics.checkNotNullExpressionValue(jsonObject4, "toJson(\n                …                       })");
                    function12.invoke(jsonObject4);
                } catch (Exception e2) {
                    X4.i_2.e(e2.getStackTrace().toString());
                }
                return Unit.INSTANCE;
        }
    }
}
