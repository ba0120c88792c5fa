/*
 * Suspend lambda that starts a speech recognition session and links its output to the caller. It
 * gives the TtsService a fresh PCM file path, starts AsrClient with a dash-free random UUID as the
 * session id, the current key result and the getAk value from its overseas config. It then stores
 * on the service the audio bytes built from the captured text, along with the callback. If any
 * step throws, the callback instead receives a fixed JSON with RecognitionStatus Failed and an
 * empty DisplayText.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.KeyResult;
import com.blankj.utilcode.util.PathUtils;

import java.util.UUID;

import app.download.AppUtils;
import app.download.AsrClient;
import logging.Logger;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StartAsrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final TtsService $manager;
    public final String $text;

    public StartAsrCoroutine(TtsService ttsService, String str, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$manager = ttsService;
        this.$text = str;
        this.$callback = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$text;
        Function1 function1 = this.$callback;
        return new StartAsrCoroutine(this.$manager, str, function1, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartAsrCoroutine startAsrCoroutine = (StartAsrCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startAsrCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Function1 function1 = this.$callback;
        TtsService ttsService = this.$manager;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception in this block is caught, including one thrown when getKeyResult or
        // getOverseasConfig returns null.
        try {
            // The path is the external app cache directory plus app_logs/asr_<current millis>.pcm,
            // so each start in a different millisecond writes a different file.
            ttsService.audioPath = PathUtils.getExternalAppCachePath() + "/app_logs/asr_" + System.currentTimeMillis() + ".pcm";
            Object marker = DeviceCore.SUSPENDED_MARKER;
            KeyResult keyResult = AppUtils.getInstance().getKeyResult();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            // Removing the dashes turns the 36-character UUID into 32 hex characters, e.g.
            // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
            AsrClient.startTranslation(kotlin.text.StringsKt.replace(uuid, "-", "", false), "Face_To_Face_Translation", keyResult, AppUtils.getInstance().getKeyResult().getOverseasConfig().getAk());
            AppUtils.getInstance().getKeyResult().getOverseasConfig();
            // The audio data and callback are replaced only after startTranslation returns; if it
            // throws, the previous values stay and only the failure JSON is sent.
            ttsService.audioData = TtsService.toAudioBytes(this.$text);
            ttsService.audioCallback = function1;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("kotlin.Unit", "");
            // The callback still receives a reply on failure, in the same JSON shape as a
            // recognition result.
            function1.invoke("{\"RecognitionStatus\":\"Failed\",\"DisplayText\":\"\"}");
        }
        return Unit.INSTANCE;
    }
}
