/*
 * Delivers one speech recognition result to the controller's callback as a JSON string with text,
 * status, language and segment index. taskType 0 handles a final result with status "0" and
 * advances the controller's segment index. Any other value handles an interim result with status
 * "1", keeps the index, then pushes a 44-byte PCM WAV header through the controller's sendAudio.
 * The adapter's holder must be a ContinuousSpeechController and its target a Function1.
 */
package com.daltenix.ctc;

import com.google.gson.JsonObject;

import app.data.dao.MultiTargetAdapter;
import app.logging.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.functions.Function1;

// 识别结果任务，处理语音识别的中间和最终结果，构造和发送格式化的响应数据。
public final class RecognitionResultTask implements Runnable {
    /**
     * 0 selects the final-result branch; every other value falls into the interim branch.
     */
    public final int taskType;
    public final ContinuousSpeechRecognizer recognizer;
    public final String text;
    public final String language;

    public RecognitionResultTask(ContinuousSpeechRecognizer recognizer, String text, String language, int i) {
        this.taskType = i;
        this.recognizer = recognizer;
        this.text = text;
        this.language = language;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.recognizer, "this$0");
                String text = this.text;
                MultiTargetAdapter listener = this.recognizer.listener;
                
                Logger.info("Recognizing: " + text + " (language: " + this.language + ")");
                
                // Empty interim text is dropped before the callback and before the WAV header, so
                // nothing reaches the controller.
                if (text.length() == 0) {
                    break;
                }
                JsonObject object = new JsonObject();
                object.addProperty("text", text);
                object.addProperty("status", "1");
                object.addProperty("language", this.language);
                ContinuousSpeechController continuousService = (ContinuousSpeechController) listener.holder;
                // The index is read but not advanced, so partial results carry the same number as
                // the final result that follows them.
                object.addProperty("index", Integer.valueOf(continuousService.segmentIndex));

                String jsonString = JsonHelper.toJson2((Object) object);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(JsonObject().appl\u2026x)\n                    })");
                ((Function1) listener.target).invoke(jsonString);

                // 构造 WAV 文件头并发送
                ByteBuffer buffer = ByteBuffer.allocate(44); // WAV header is 44 bytes
                // RIFF stores every integer field in little-endian order.
                buffer.order(ByteOrder.LITTLE_ENDIAN);

                // ChunkID "RIFF"
                byte[] riff = "RIFF".getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(riff, "this as java.lang.String).getBytes(charset)");
                buffer.put(riff);
                // ChunkSize, written as 0
                buffer.putInt(0);
                // Format "WAVE"
                byte[] wave = "WAVE".getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wave, "this as java.lang.String).getBytes(charset)");
                buffer.put(wave);
                // Subchunk1ID "fmt "
                byte[] fmt = "fmt ".getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fmt, "this as java.lang.String).getBytes(charset)");
                buffer.put(fmt);
                // Subchunk1Size (16 for PCM)
                buffer.putInt(16);
                // AudioFormat (1 for PCM)
                buffer.putShort((short) 1);
                // NumChannels (1 for mono)
                buffer.putShort((short) 1);
                // SampleRate (16000)
                buffer.putInt(16000);
                // ByteRate (SampleRate * NumChannels * BitsPerSample/8)
                buffer.putInt(16000 * 1 * 2);
                // BlockAlign (NumChannels * BitsPerSample/8)
                buffer.putShort((short) (1 * 2));
                // BitsPerSample (16)
                buffer.putShort((short) 16);
                // Subchunk2ID "data"
                byte[] data = "data".getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
                buffer.put(data);
                // Subchunk2Size, written as 0
                buffer.putInt(0);

                // For 16 kHz mono 16-bit audio the byte rate is 32000 and block align is 2; the
                // fields fill exactly 44 bytes, so the backing array is the whole header.
                byte[] wavHeader = buffer.array();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wavHeader, "buffer.array()");
                // sendAudio tags a 44-byte chunk as audio/x-wav, adds it to totalAudioBytes and
                // the input checksum, and queues it behind any audio already waiting.
                continuousService.sendAudio(wavHeader);
                break;
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.recognizer, "this$0");
                String text2 = this.text;
                MultiTargetAdapter listener2 = this.recognizer.listener;
                
                Logger.info("Recognized: " + text2 + " (language: " + this.language + ")");
                
                // Empty final text leaves segmentIndex unchanged.
                if (text2.length() == 0) {
                    break;
                }
                JsonObject object2 = new JsonObject();
                object2.addProperty("text", text2);
                object2.addProperty("status", "0");
                object2.addProperty("language", this.language);
                ContinuousSpeechController controller = (ContinuousSpeechController) listener2.holder;
                // Post-increment: with segmentIndex 3 this result carries index 3 and the next
                // segment starts at 4.
                object2.addProperty("index", Integer.valueOf(controller.segmentIndex++));

                String jsonString2 = JsonHelper.toJson2((Object) object2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonString2, "toJson(JsonObject().appl\u2026+)\n                    })");
                ((Function1) listener2.target).invoke(jsonString2);
                break;
        }
    }
}
