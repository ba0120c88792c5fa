// Stand-in for Baidu Speech SDK's com.baidu.speech.EventManagerFactory (not served): "asr" hands on to Android's SpeechRecognizer and reports Baidu-style asr.* events.
package com.baidu.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManagerFactory {

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        if (!"asr".equals(name)) {
            throw new IllegalArgumentException("Unsupported event manager: " + name);
        }
        return new AsrManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class AsrManager implements EventManager, RecognitionListener {

        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private SpeechRecognizer recognizer;

        AsrManager(Context context) {
            this.context = context;
        }

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            main.post(() -> handle(name, params));
        }

        private void handle(String name, String params) {
            switch (name) {
                case "asr.start":
                    start(params);
                    break;
                case "asr.stop":
                    if (recognizer != null) recognizer.stopListening();
                    break;
                case "asr.cancel":
                    if (recognizer != null) {
                        recognizer.cancel();
                        release();
                        emit("asr.exit", "{}");
                    }
                    break;
                default:
                    break;
            }
        }

        private void start(String params) {
            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                finishWithError(SpeechRecognizer.ERROR_CLIENT, 0, "speech recognition is not available");
                return;
            }
            if (recognizer == null) {
                recognizer = SpeechRecognizer.createSpeechRecognizer(context);
                recognizer.setRecognitionListener(this);
            }
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            try {
                // Only a language key is read from the start parameters, and every other key is
                // ignored, whereas the Baidu Speech SDK configures recognition from the keys it is
                // sent, such as pid.
                JSONObject json = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
                String language = json.optString("language", null);
                if (language != null) intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            } catch (JSONException ignored) {
                // the start parameters are optional
            }
            emit("asr.loaded", "{}");
            recognizer.startListening(intent);
        }

        private void release() {
            if (recognizer != null) {
                recognizer.destroy();
                recognizer = null;
            }
        }

        private void emit(String name, String params) {
            byte[] data = params == null ? null : params.getBytes();
            for (EventListener l : listeners) {
                l.onEvent(name, params, data, 0, data == null ? 0 : data.length);
            }
        }

        private static String results(Bundle bundle, String type) {
            ArrayList<String> texts = bundle == null ? null : bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            JSONObject json = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                if (texts != null) for (String t : texts) array.put(t);
                json.put("results_recognition", array);
                json.put("result_type", type);
                json.put("best_result", texts == null || texts.isEmpty() ? "" : texts.get(0));
                json.put("error", 0);
            } catch (JSONException ignored) {
                // put() with non-null keys does not fail
            }
            return json.toString();
        }

        private void finishWithError(int error, int subError, String desc) {
            JSONObject json = new JSONObject();
            try {
                // Both error and sub_error carry Android's SpeechRecognizer code here, whereas the
                // Baidu Speech SDK reports its own error codes with a separate, finer sub_error.
                json.put("error", error);
                json.put("sub_error", subError);
                json.put("desc", desc);
            } catch (JSONException ignored) {
                // put() with non-null keys does not fail
            }
            emit("asr.finish", json.toString());
            release();
            emit("asr.exit", "{}");
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            emit("asr.ready", "{}");
        }

        @Override
        public void onBeginningOfSpeech() {
            emit("asr.begin", "{}");
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            int percent = (int) Math.max(0, Math.min(100, (rmsdB + 2) * 10));
            emit("asr.volume", "{\"volume-percent\":" + percent + ",\"volume\":" + (int) rmsdB + "}");
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            for (EventListener l : listeners) {
                l.onEvent("asr.audio", null, buffer, 0, buffer.length);
            }
        }

        @Override
        public void onEndOfSpeech() {
            emit("asr.end", "{}");
        }

        @Override
        public void onError(int error) {
            finishWithError(error, error, "speech recognizer error " + error);
        }

        @Override
        public void onResults(Bundle bundle) {
            emit("asr.partial", results(bundle, "final_result"));
            emit("asr.finish", "{\"error\":0}");
            release();
            emit("asr.exit", "{}");
        }

        @Override
        public void onPartialResults(Bundle bundle) {
            emit("asr.partial", results(bundle, "partial_result"));
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
