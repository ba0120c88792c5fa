/*
 * Builds request bodies for remote chat, image generation and speech recognition, and hands each
 * one to the CtHelper.Companion.get() instance together with callback objects that wrap the
 * caller's Kotlin functions. Results reach the caller only through those functions, never as
 * return values. The class logs each call under one Timber tag. getAnswer writes the shared static
 * currentRequestId before sending a request.
 */
package com.pritezo.melritec.sdk.v2.features.builtin.ai;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import app.text.StringUtils;

import app.chat.callbacks.AsrResultLambda;

import androidx.annotation.Keep;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.base.AsrSilkyModel;
import com.daltenix.ctc.base.Audio2TextBodyRaw;
import com.daltenix.ctc.base.ChatPictureRequestBody;
import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.base.GPTInternalBody;
import com.daltenix.ctc.base.Text2AudioSilkyBody;
import com.daltenix.ctc.base.Text2AudioSilkyConfig;
import com.pritezo.melritec.pro.ui.settings.SettingsLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import timber.log.Timber;

import app.aigc.AiAnswerHandler;
import app.aigc.SpeechRecognitionCallback;
import app.aigc.TextToPictureCallback;

public final class ChatApiHelper {
    public static final String answerSuffix = " Please respond to me within 100 words";
    public static String currentRequestId = "";
    public static final ArrayList history = new ArrayList();
    public static final ArrayList pending = new ArrayList();

    /**
     * Kotlin's null check throws if obj is null. Timber's tag applies only to the next log call,
     * which is why d follows it directly.
     */
    public static void log(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Timber.Forest logger = Timber.Forest;
        logger.tag("ChatApiHelper");
        logger.d(obj.toString());
    }

    @Keep
    public final void startSpeechRecognition(Function1 doIt, String language) {
        Intrinsics.checkNotNullParameter(doIt, "doIt");
        Intrinsics.checkNotNullParameter(language, "language");

        AsrSilkyModel model = new AsrSilkyModel(language);
        CtHelper.Companion companion = CtHelper.Companion;
        companion.get().startSoftAsrByMicrophone(model, new AsrResultLambda(doIt, 1));
    }

    /**
     * A fresh UUID replaces currentRequestId before the emptiness check, so even a rejected
     * question changes it. A question that is empty after trimming, such as "   ", calls fail with
     * -1 and sends nothing. Otherwise the suffix is appended, turning "Hi" into "Hi Please respond
     * to me within 100 words". The speech and text-to-audio models are fixed to "en".
     * AiAnswerHandler receives the question without the suffix.
     */
    public static void getAnswer(String question, Function1 doIt, Function1 success, Function2 fail) {
        Intrinsics.checkNotNullParameter(question, "text");

        log("getAnswer text == ".concat(question));
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        currentRequestId = string;
        if (StringsKt.trim(question).toString().length() == 0) {
            fail.invoke(-1, "text is empty");
            return;
        }
        String str = question + answerSuffix;
        Boolean bool = Boolean.FALSE;
        GPTInternalBody gptInternalBody = new GPTInternalBody(new ChatRequestBody(new ChatRequestBody.Oversea(currentRequestId, str, "", bool, 4096, null, null, bool, bool)),
                new AsrSilkyModel("en"),
                new Text2AudioSilkyBody(null, new Text2AudioSilkyConfig("en")));


        CtHelper.Companion companion = CtHelper.Companion;

        companion.get().startWithGPTInternalOverseas(gptInternalBody, new AiAnswerHandler(question, doIt, fail), new SettingsLambda(success, fail));
    }

    /**
     * Each ideographic full stop is stripped from the text, so "a cat。" becomes the prompt "a
     * cat". The prompt is the only caller-supplied value in the body; the language is fixed to
     * "en". TextToPictureCallback takes fail before success.
     */
    public static void generateImages(String text, Function1 success, Function2 fail) {


        log("generateImages text == ".concat(text));
        String prompt = StringUtils.replace(text, "。", "");
        log("generateImages prompt == ".concat(prompt));
        ChatPictureRequestBody body = new ChatPictureRequestBody(new ChatPictureRequestBody.ChatOverseasPictureParams(prompt, null, null, 466, 466, 1, null, "308", null, null, null, null, "en", null));
        CtHelper.Companion companion = CtHelper.Companion;
        companion.get().aiImageWithBodyV3(body, new TextToPictureCallback(fail, success));
    }

    /**
     * The path is wrapped in a File without being checked, and the locale is fixed to "en-IN".
     * Outcomes reach doIt or fail through SpeechRecognitionCallback.
     */
    public static void recognizePcmFile(String path, Function1 doIt, Function2 fail) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(doIt, "doIt");
        Intrinsics.checkNotNullParameter(fail, "fail");


        log("pcmFileRecognition");
        Audio2TextBodyRaw body = new Audio2TextBodyRaw(new File(path), "en-IN");
        CtHelper.Companion companion = CtHelper.Companion;

        companion.get().audio2TextRawOverseas(body, new SpeechRecognitionCallback(doIt, fail));
    }
}
