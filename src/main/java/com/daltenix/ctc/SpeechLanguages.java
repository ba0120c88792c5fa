/*
 * Holds a table of language codes and builds the speech-recognition websocket URL for a requested
 * language.
 */
package com.daltenix.ctc;

import java.util.List;

public abstract class SpeechLanguages {

    public static final List LANGUAGE_CODES;

    static {
        kotlin.collections.CollectionsKt.mutableListOf(new LanguageInfo[]{new LanguageInfo("zh-CN", "中文（普通话）", "zh-CN-XiaoxiaoNeural"), new LanguageInfo("en-US", "英语（美国）", "en-US-JennyNeural"), new LanguageInfo("ja-JP", "日语", "ja-JP-NanamiNeural"), new LanguageInfo("ko-KR", "韩语", "ko-KR-SunHiNeural"), new LanguageInfo("fr-FR", "法语", "fr-FR-DeniseNeural"), new LanguageInfo("de-DE", "德语", "de-DE-KatjaNeural"), new LanguageInfo("es-ES", "西班牙语", "es-ES-ElviraNeural"), new LanguageInfo("it-IT", "意大利语", "it-IT-ElsaNeural"), new LanguageInfo("pt-BR", "葡萄牙语（巴西）", "pt-BR-FranciscaNeural"), new LanguageInfo("ru-RU", "俄语", "ru-RU-SvetlanaNeural"), new LanguageInfo("zh-TW", "中文（台湾）", "zh-TW-HsiaoChenNeural"), new LanguageInfo("yue-CN", "粤语", "zh-HK-HiuGaaiNeural")});
        // A mutable shared list of four codes, in this order. Callers can change it for the whole
        // process.
        LANGUAGE_CODES = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"zh-CN", "en-US", "ja-JP", "ko-KR"});
    }

    public static String buildRecognitionUrl(String language) {
        // The language is inserted without URL encoding. Example: "en-US" yields
        // "...?language=en-US&format=simple".
        String url = "wss://eastasia.stt.speech.microsoft.com/speech/recognition/conversation/cognitiveservices/v1?language=" + language + "&format=simple";
        return !kotlin.text.StringsKt.isBlank("") ? url + "&postprocessing=" : url;
    }
}
