/*
 * Wraps the CtHelper voice SDK behind static calls for SDK start-up, text-to-speech, speech
 * recognition from the microphone or from streamed PCM bytes, and stopping the recorder, plus a
 * code-to-language table, tagged logging and a JSON check. The calls share state through static
 * fields, so every caller sees the same language, recorder, session id and recognized text.
 * initialize should run first, because it stores the application context and sets
 * currentLanguageTag, which synthesizeSpeech uses as its locale when not translating. Session ids
 * from nextSessionId let stopRecording ignore stop requests from recognition sessions that have
 * been replaced.
 */
package com.pritezo.melritec.pro.shared.data.chatapi;

import app.chat.callbacks.InitFailCallback;

import kotlin.jvm.internal.Intrinsics;

import app.chat.callbacks.TtsPathCallback;

import app.text.StringUtils;

import app.chat.callbacks.OverseasAsrRunnable;
import app.chat.callbacks.VoiceResultCallback;
import app.chat.callbacks.AsrResultLambda;
import app.chat.callbacks.VersionInitCallback;

import android.content.Context;
import android.media.AudioRecord;

import androidx.annotation.Keep;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.base.AsrSilkyModel;
import com.daltenix.ctc.base.FunctionType;
import com.daltenix.ctc.base.Text2AudioBody;
import com.daltenix.ctc.base.Text2AudioSilkyBody;
import com.daltenix.ctc.base.Text2AudioSilkyConfig;
import com.daltenix.ctc.stream.MicroRecordStream;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import timber.log.Timber;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

public final class ChatApiHelper {

    /**
     * Set by initialize to the application context rather than the caller's context, so a stored
     * reference does not keep an Activity alive.
     */
    public static Context appContext;
    public static final ChatApiHelper instance = new ChatApiHelper();
    /**
     * Lowercase system language code set by initialize; it stays null until initialize has run.
     */
    public static String currentLanguageTag;
    /**
     * When true, requestSpeech without the oversea flag goes through text2Audio instead of
     * synthesizeSpeech.
     */
    public static boolean ttsEnabled;
    public static final ArrayList pendingTexts = new ArrayList<>();
    public static String modelName = "deepseek";
    public static final ArrayList listeners = new ArrayList<>();
    public static int mode = 2;
    public static boolean isActive;
    public static String currentText = "";
    public static String lastResult = "";
    public static Pair chineseLocale = new Pair("zh", "zh");
    /**
     * Its second element is the locale that synthesizeSpeech uses when asked to translate.
     */
    public static Pair englishLocale = new Pair("en", "en");
    public static String replyText = "";
    public static MicroRecordStream microRecordStream;
    public static String recognizedText = "";
    public static AudioRecord audioRecord;
    /**
     * Guards the stop and release of audioRecord in stopRecording.
     */
    public static final Object recordingLock = new Object();
    public static boolean isRecording;
    public static boolean restartAfterStop;
    /**
     * Raised by nextSessionId; stopRecording compares a caller's id against it, so only the newest
     * session can stop the recorder without the immediately flag.
     */
    public static volatile int recognitionSessionId;

    // Recording parameters: 16 kHz, mono, 16-bit PCM
    public static final int SAMPLE_RATE;
    public static final int CHANNEL_CONFIG;
    public static final int AUDIO_FORMAT;
    public static final int BUFFER_SIZE;

    static {
        SAMPLE_RATE = 16000;
        CHANNEL_CONFIG = 16;
        AUDIO_FORMAT = 2;
        BUFFER_SIZE = 5120;
    }

    /**
     * Chooses one of three routes. useOverseaTts true sends the text to synthesizeSpeech with the
     * English locale. Otherwise ttsEnabled sends it to text2Audio. If neither is set,
     * synthesizeSpeech runs with currentLanguageTag. A null useOverseaTts cannot be unboxed.
     */
    public static final void requestSpeech(Boolean useOverseaTts, String text, Function1 doIt) {
        if (useOverseaTts) {
            synthesizeSpeech(text, doIt, true);
            return;
        }

        if (ChatApiHelper.ttsEnabled) {

            Intrinsics.checkNotNullParameter(text, "text");
            ChatApiHelper.log("getVoiceByText -> " + text);

            // Strips the ### and ** markup from the text before it is sent for synthesis, as
            // synthesizeSpeech also does.
            String filteredText = StringUtils.replace(StringUtils.replace(text, "###", ""), "**", "");
            CtHelper.Companion.get().text2Audio(new Text2AudioBody(filteredText), new VoiceResultCallback(doIt));
            return;
        }
        synthesizeSpeech(text, doIt, false);
    }

    /**
     * The session id and restart flag are read before stopping, so a requested restart starts a
     * new OverseasAsrRunnable thread with the id that was current at stop time. The flag is then
     * cleared, so one request causes at most one restart.
     */
    public static void stopRealTimeAsr() {
        ChatApiHelper.log("stopRealTimeAsrOversea: Stopping");
        int sessionId = ChatApiHelper.recognitionSessionId;
        boolean restart = ChatApiHelper.restartAfterStop;
        ChatApiHelper.stopRecording(sessionId, true);
        if (restart) {
            new Thread(new OverseasAsrRunnable(sessionId, 0)).start();
        }
        ChatApiHelper.restartAfterStop = false;
    }

    /**
     * Synchronized, so two callers on the shared instance get distinct ids. Each new id makes any
     * earlier session's non-immediate stopRecording call do nothing.
     */
    public final synchronized int nextSessionId() {
        ChatApiHelper.recognitionSessionId++;
        return ChatApiHelper.recognitionSessionId;
    }

    @Keep
    public final void startSpeechRecognition(Function1 doIt, String language) {
        Intrinsics.checkNotNullParameter(doIt, "doIt");
        Intrinsics.checkNotNullParameter(language, "language");
        ChatApiHelper.log("startSpeechRecognition  language = " + language);

        AsrSilkyModel model = new AsrSilkyModel(language);
        CtHelper.Companion.get().startSoftAsrByMicrophone(model, new AsrResultLambda(doIt, 0));
    }

    /**
     * Acts only when immediately is true or sessionId is still the current one. For example, after
     * nextSessionId has moved the id from 3 to 4, stopRecording(3, false) does nothing.
     */
    public static void stopRecording(int sessionId, boolean immediately) {
        if (immediately || sessionId == ChatApiHelper.recognitionSessionId) {
            synchronized (ChatApiHelper.recordingLock) {
                try {
                    // Cleared before stop is called. If stop or release throws, the error is only
                    // logged and audioRecord keeps its reference, but isRecording is already
                    // false.
                    ChatApiHelper.isRecording = false;

                    AudioRecord audioRecord = ChatApiHelper.audioRecord;
                    if (audioRecord != null) {
                        audioRecord.stop();
                    }

                    AudioRecord recordToRelease = ChatApiHelper.audioRecord;
                    if (recordToRelease != null) {
                        recordToRelease.release();
                    }
                    // Dropping the reference makes a second stop call skip both stop and release.
                    ChatApiHelper.audioRecord = null;
                } catch (Exception e) {
                    ChatApiHelper.log("stopOverseaRecording error: " + e.getMessage());
                }
            }
            // Logged whenever the session check passes, even after a caught error.
            ChatApiHelper.log("startRealTimeAsrOversea: Stopped recording");
        }
    }

    /**
     * translate picks the second element of englishLocale as the locale; otherwise
     * currentLanguageTag is used, so "de" gives a "de" config. TtsPathCallback passes the SDK
     * result to callback.
     */
    public static void synthesizeSpeech(String text, Function1 callback, boolean translate) {
        ChatApiHelper.log("getVoiceByText -> " + text);
        String filteredText = StringUtils.replace(StringUtils.replace(text, "###", ""), "**", "");

        String localeCode = translate ? (String) ChatApiHelper.englishLocale.getSecond() : ChatApiHelper.currentLanguageTag;
        Text2AudioSilkyConfig text2AudioSilkyConfig = new Text2AudioSilkyConfig(localeCode);
        Text2AudioSilkyBody text2AudioSilkyBody = new Text2AudioSilkyBody(filteredText, text2AudioSilkyConfig);

        CtHelper.Companion.get().text2AudioInternalOverseas(text2AudioSilkyBody, new TtsPathCallback(callback));
    }

    /**
     * Returns a pair of two codes that sometimes differ. For example, 22 gives ("kor", "ko") and 9
     * gives ("jp", "ja"). The second element has the same form that synthesizeSpeech reads from
     * englishLocale. Any code not listed falls back to the same pair as code 1.
     */
    public static Pair localeForCode(byte code) {
        switch (code) {
            case 1:
                return new Pair("zh", "zh");
            case 20:
                return new Pair("hu", "hu");
            case 22:
                return new Pair("kor", "ko");
            case 32:
                return new Pair("vie", "vi");
            case 42:
                return new Pair("fin", "fi");
            case 49:
                return new Pair("est", "et");
            case 25:
                return new Pair("pl", "pl");
            case 26:
                return new Pair("rom", "ro");
            case 28:
                return new Pair("swe", "sv");
            case 29:
                return new Pair("th", "th");
            case 38:
                return new Pair("slo", "sl");
            case 39:
                return new Pair("bul", "bg");
            case 3:
                return new Pair("en", "en");
            case 4:
                return new Pair("de", "de");
            case 5:
                return new Pair("ru", "ru");
            case 6:
                return new Pair("spa", "es");
            case 7:
                return new Pair("pt", "pt");
            case 8:
                return new Pair("fra", "fr");
            case 9:
                return new Pair("jp", "ja");
            case 10:
                return new Pair("ara", "ar");
            case 11:
                return new Pair("nl", "nl");
            case 12:
                return new Pair("it", "it");
            case 15:
                return new Pair("cs", "cs");
            case 16:
                return new Pair("dan", "da");
            case 17:
                return new Pair("el", "el");
            default:
                return new Pair("zh", "zh");
        }
    }

    /**
     * Stores the application context, logs the given address and records the system language. It
     * then starts the SDK with the address with colons removed. Both SDK callbacks receive both
     * caller functions.
     */
    public static void initialize(Context context, String macAddress, Function1 onInitSuccess, Function1 onVersionResult) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");

        ChatApiHelper.appContext = context.getApplicationContext();
        ChatApiHelper.log(macAddress);

        Locale locale = context.getResources().getConfiguration().locale;
        String languageCode = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(languageCode, "context.resources.configuration.locale.language");
        // Lowercasing with Locale.ROOT keeps the result the same whatever the device's default
        // locale is, so rules such as Turkish dotted i do not change it.
        String normalizedLanguage = languageCode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedLanguage, "toLowerCase(...)");
        ChatApiHelper.currentLanguageTag = normalizedLanguage;
        ChatApiHelper.log("当前系统语言：" + normalizedLanguage);

        String normalizedMac = StringUtils.replace(macAddress, ":", "");
        CtHelper.Companion.get().initMagicWithParams(context, normalizedMac, "YOUR_APP_KEY", FunctionType.AI, new InitFailCallback(onInitSuccess, onVersionResult), new VersionInitCallback(onInitSuccess, onVersionResult));
    }

    /**
     * Uses the fixed tag "ChatApiHelper".
     */
    public static void log(Object msg) {
        log(msg, "ChatApiHelper");
    }

    /**
     * Debug log of msg under the given tag (the tagged form of log(msg)).
     */
    public static void log(Object msg, String tag) {
        // A null msg throws here before toString is reached.
        Intrinsics.checkNotNullParameter(msg, "<this>");
        Timber.Forest.tag(tag).d(msg.toString());
    }

    /**
     * True when text parses as a JSON object or a JSON array (the agent answers that carry a
     * result); blank or other text is false. R8 merged it with log(msg, tag) (c_2.w / c_2.z).
     */
    public static boolean isJsonString(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            // An object is tried first and an array second. "[1,2]" fails as an object but passes
            // as an array, so it returns true. "42" fails both and returns false.
            new org.json.JSONObject(text);
            return true;
        } catch (org.json.JSONException notAnObject) {
            try {
                new org.json.JSONArray(text);
                return true;
            } catch (org.json.JSONException notAnArray) {
                return false;
            }
        }
    }

    /**
     * Buffers longer than 4096 bytes are cut into slices. For example, 10000 bytes become 4096,
     * 4096 and 1808 bytes, each written as not final. If isLast is set, an empty final write then
     * closes the stream. Smaller buffers go in one write that carries isLast. On the last buffer,
     * callback receives recognizedText, which is then cleared for the next stream. An exception is
     * only logged, and callback is not called.
     */
    public static void pcmStreamRecognition(byte[] bytes, boolean isLast, Function1 callback) {
        try {
            // Large buffers are fed to the recognizer in 4096-byte chunks
            if (bytes.length > 4096) {
                int end;
                for (int start = 0; start < bytes.length; start = end) {
                    end = Math.min(start + 4096, bytes.length);
                    byte[] chunk = ArraysKt.copyOfRange(bytes, start, end);
                    CtHelper.Companion.get().writeRealTimeAsrByBytes(chunk, false);
                }
                if (isLast) {
                    CtHelper.Companion.get().writeRealTimeAsrByBytes(new byte[0], true);
                }
            } else {
                CtHelper.Companion.get().writeRealTimeAsrByBytes(bytes, isLast);
            }
            if (isLast) {
                callback.invoke(ChatApiHelper.recognizedText);
                ChatApiHelper.recognizedText = "";
                return;
            }
        } catch (Exception e) {
            ChatApiHelper.log("pcmStreamRecognition error: " + e.getMessage());
        }
    }
}
