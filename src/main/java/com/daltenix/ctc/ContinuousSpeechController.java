/*
 * Drives one continuous speech recognition session at a time. startRecognition stops any previous
 * recognizer and builds a new one whose adapter carries the result callback and this controller.
 * It sets the new recognizer's languages and mode, resets its queue, flags and checksums, and
 * connects. sendAudio counts incoming bytes, records them in the input checksum and queues a
 * private copy for the sender thread. It starts that thread when the socket is connected and no
 * send is pending.
 */
package com.daltenix.ctc;

import android.util.Log;

import app.core.CommonUtils;
import app.data.dao.MultiTargetAdapter;
import app.download.AppUtils;
import app.download.AsrClient;
import app.logging.Logger;
import app.util.helpers.HelperUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

// 程序控制器，管理连续语音识别流程，维护音频数据和校验信息。
public final class ContinuousSpeechController {
    public ContinuousSpeechRecognizer recognizer;
    public int languageMode;
    /**
     * Stamped on each result: RecognitionResultTask uses it as-is for interim results and
     * post-increments it on final ones; startRecognition resets it to 0 unless continuous is set.
     */
    public int segmentIndex;
    /**
     * Sum of every non-empty chunk given to sendAudio, counted even when there is no recognizer or
     * it is not running; reset on each start.
     */
    public long totalAudioBytes;
    public String requestId;
    public kotlin.jvm.internal.Lambda resultCallback;
    public boolean continuous;

    public final void startRecognition(String from, String to, Function1 onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        Logger.info("initContinuousSpeechRecognizer from:" + from + ", to: " + to);
        
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        String compactUuid = kotlin.text.StringsKt.replace(uuid, "-", "", false);
        this.totalAudioBytes = 0L;

        Object globals = SpeechGlobals.instance;
        this.requestId = AsrClient.buildRequestId(compactUuid, "Face_To_Face_Translation", AppUtils.getInstance().getConfig(), AppUtils.getInstance().getConfig().getOverseasConfig().getAk());

        if (!this.continuous) {
            this.segmentIndex = 0;
        }
        this.resultCallback = (kotlin.jvm.internal.Lambda) onResult;

        ContinuousSpeechRecognizer existingRecognizer = this.recognizer;
        if (existingRecognizer != null) {
            existingRecognizer.stopRecognition();
        }

        // The adapter's target is onResult and its holder is this controller;
        // RecognitionResultTask casts holder back to ContinuousSpeechController and invokes
        // target.
        this.recognizer = new ContinuousSpeechRecognizer(new MultiTargetAdapter(onResult, this));
        this.recognizer.listeners.clear();

        ContinuousSpeechRecognizer recognizer = this.recognizer;
        if (recognizer != null) {
            List<String> languages = kotlin.collections.CollectionsKt.mutableListOf(new String[]{from, to});
            recognizer.languages = languages;
            // The list always has two entries, from and to, so autoDetect is always true here,
            // even when both codes are equal.
            recognizer.autoDetect = languages.size() > 1;
        }

        ContinuousSpeechRecognizer rec2 = this.recognizer;
        if (rec2 != null) {
            int mode = this.languageMode;
            HelperUtils.checkNotNull(mode, "mode");
            rec2.detectMode = mode;
            Logger.log("Language ID mode set to: " + CommonUtils.modeName(mode), "ContinuousSpeechRecognizer");
        }

        ContinuousSpeechRecognizer recognizer2 = this.recognizer;
        if (recognizer2 != null) {
            if (recognizer2.running) {
                Logger.log("Already recognizing", "ContinuousSpeechRecognizer");
                return;
            }
            // Both flags must be set before connecting: the sender loop runs only while running
            // holds, and RecognizerTask reconnects only while sending and running both hold.
            recognizer2.running = true;
            recognizer2.sending = true;
            recognizer2.listeners.clear();
            recognizer2.active = true; // 标记识别器处于活跃状态
            recognizer2.audioSendPending.set(false);
            
            // 清空队列并重置发送线程状态
            recognizer2.audioQueue.clear();
            recognizer2.senderStarted = false;
            recognizer2.senderThread = null;
            
            // Counters and checksums are reset under the recognizer's lock, the same lock
            // sendAudio and the sender thread take while updating them, so input and output totals
            // restart together.
            synchronized (recognizer2) {
                recognizer2.audioChecksum.reset();
                recognizer2.lastAudioTime = 0L;
                recognizer2.resultChecksum.reset();
                recognizer2.startTimeMillis = 0L;
            }
            
            // 使用与重连相同的 getEndpointUrl() 建立连接
            String endpointUrl = recognizer2.getEndpointUrl();
            Log.d("ContinuousSpeechRecognizer", "Connecting to: " + endpointUrl);
            Logger.info("Languages: " + recognizer2.languages + ", Language Detection: " + recognizer2.autoDetect + ", Mode: " + CommonUtils.modeName(recognizer2.detectMode));
            recognizer2.connect(endpointUrl);
        }
    }

    public final void sendAudio(byte[] audioData) {
        if (audioData.length > 0) {
            this.totalAudioBytes += audioData.length;
            ContinuousSpeechRecognizer recognizer = this.recognizer;
            if (recognizer != null) {
                // Any chunk of exactly 44 bytes, the size of the WAV header from
                // RecognitionResultTask, is tagged audio/x-wav; all other chunks carry no type.
                String mimeType = audioData.length == 44 ? "audio/x-wav" : null;
                
                // 检查识别器是否正在识别
                if (!recognizer.running) {
                    Log.w("ContinuousSpeechRecognizer", "Cannot send audio: not recognizing");
                    Logger.log("Cannot send audio: not recognizing", "");
                    return;
                }
                synchronized (recognizer) {
                    // 累计输入数据的校验信息
                    recognizer.audioChecksum.update(audioData);
                    recognizer.lastAudioTime += audioData.length;
                }
                
                // 防止缓冲区无限增长，如果队列过大则丢弃旧数据
                if (recognizer.audioQueue.size() >= recognizer.timeoutMillis) {
                    kotlin.Pair oldChunk = (kotlin.Pair) recognizer.audioQueue.poll();
                    Log.w("ContinuousSpeechRecognizer", "Audio buffer full (" + recognizer.timeoutMillis + "), dropping oldest chunk (size: " + (oldChunk != null && oldChunk.getFirst() != null ? ((byte[]) oldChunk.getFirst()).length : 0) + " bytes)");
                }
                
                // 添加新数据的副本到队列尾部
                byte[] dataCopy = Arrays.copyOf(audioData, audioData.length);
                recognizer.audioQueue.offer(new kotlin.Pair(dataCopy, mimeType));
                int bufferSize = recognizer.audioQueue.size();
                Log.d("ContinuousSpeechRecognizer", "Buffered audio data (buffer size: " + bufferSize + ")");
                Logger.info("Buffered audio data (buffer size: " + bufferSize + ")");
                
                // 连接已建立且未在等待发送时，启动发送
                PoiSearchFragment ws = recognizer.webSocket;
                boolean isConnected = ws != null && ws.connected;
                boolean alreadyPending = recognizer.audioSendPending.get();
                
                // Otherwise the chunk just stays queued and this call starts no sender.
                if (isConnected && !alreadyPending) {
                    recognizer.startAudioSender();
                }
            }
        }
    }
}
