// Stand-in for Baidu Map SDK's com.baidu.mapapi.tts.WNTTSManager (Baidu LBS is not served): speaks navigation prompts with Android's TextToSpeech once credentials are given.
package com.baidu.mapapi.tts;

import android.speech.tts.TextToSpeech;

public final class WNTTSManager {

    private static final WNTTSManager INSTANCE = new WNTTSManager();

    private TextToSpeech tts;
    private boolean ready;

    private WNTTSManager() {
    }

    public static WNTTSManager getInstance() {
        return INSTANCE;
    }

    /** Refuses a config without credentials, as the vendor's licence check would. */
    public synchronized boolean initTTS(WNTTsInitConfig config) {
        if (config == null || config.context == null || isBlank(config.appKey) || isBlank(config.secretKey) || isBlank(config.authSn)) {
            return false;
        }
        if (tts == null) {
            tts = new TextToSpeech(config.context.getApplicationContext(), status -> ready = status == TextToSpeech.SUCCESS);
        }
        return true;
    }

    public synchronized boolean speak(String text) {
        return tts != null && ready && tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode())) == TextToSpeech.SUCCESS;
    }

    public synchronized void release() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
            ready = false;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
