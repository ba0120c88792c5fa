/*
 * Suspend lambda that sends a text-to-audio request either to speech or to an error reply. It
 * reads the support flags from the current key result. When TTS is supported, it calls speak on
 * the shared TtsService in ChatSingletons with the body's config language, the body text and the
 * callback. Otherwise the callback receives a JSON object with a single error field. invoke builds
 * a fresh instance and runs this body at once.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.SupportFunModel;
import com.daltenix.ctc.base.Text2AudioSilkyBody;
import com.daltenix.ctc.base.Text2AudioSilkyConfig;
import com.google.gson.JsonObject;

import app.download.AppUtils;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class Text2AudioCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Text2AudioSilkyBody $body;

    public Text2AudioCoroutine2(Text2AudioSilkyBody text2AudioSilkyBody, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$body = text2AudioSilkyBody;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.$callback;
        return new Text2AudioCoroutine2(this.$body, function1, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Text2AudioCoroutine2 text2AudioCoroutine2 = (Text2AudioCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        text2AudioCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object marker = DeviceCore.SUSPENDED_MARKER;
        // A null key result throws here, and nothing in this body catches it.
        SupportFunModel supportFun = AppUtils.getInstance().getKeyResult().getSupportFun();
        // A missing support object is treated the same as TTS being unsupported, so both take the
        // error branch.
        if (supportFun != null && supportFun.isSupportTts()) {
            TtsService chatSingletons = ChatSingletons.INSTANCE;
            Text2AudioSilkyBody text2AudioSilkyBody = this.$body;
            Text2AudioSilkyConfig text2AudioSilkyConfig = text2AudioSilkyBody.config;
            String str = null;
            // Example: a body whose config language is "en" speaks with "en"; a body with no
            // config, or with a null language, speaks with "".
            if (text2AudioSilkyConfig != null) {
                str = text2AudioSilkyConfig.language;
            }
            if (str == null) {
                str = "";
            }
            // The body text is passed as is, without a null check here.
            chatSingletons.speak(str, text2AudioSilkyBody.text, this.$callback);
        } else {
            // Example: the callback receives {"error":"unSupport tts overseas"}, the compact text
            // Gson's JsonObject.toString produces.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("error", "unSupport tts overseas");
            String jsonObject2 = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonObject2, "JsonObject().apply {\n   \u2026             }.toString()");
            this.$callback.invoke(jsonObject2);
        }
        return Unit.INSTANCE;
    }
}
