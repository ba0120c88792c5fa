/*
 * Runs one recognizer job chosen by taskType. Case 0 is the audio sender loop: while running and
 * senderStarted hold, it pulls queued chunks into a local buffer and sends them over the web
 * socket in 3200-byte pieces. Each send updates the output checksum and byte count under the
 * recognizer's lock. On exit it flushes any remainder if still connected and clears senderStarted.
 * Case 4 and any value outside 0 to 6 reconnect while sending and running hold; the rest log or
 * touch the listener.
 */
package com.daltenix.ctc;

import android.util.Log;

import app.logging.Logger;

import java.util.concurrent.TimeUnit;

// 实时任务执行器，负责传送音频数据、重连及记录识别状态。
public final class RecognizerTask implements Runnable {
    public final int taskType;
    public final ContinuousSpeechRecognizer recognizer;

    public RecognizerTask(ContinuousSpeechRecognizer recognizer, int i) {
        this.taskType = i;
        this.recognizer = recognizer;
    }

    @Override
    public final void run() {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.recognizer, "this$0");
            switch (this.taskType) {
                case 0:
                    Log.d("ContinuousSpeechRecognizer", "Sender thread started (FIFO, max chunk size: 3200)");
                    byte[] audioBuffer = new byte[0]; // 本地音频缓冲区用于累积数据
                    String currentMimeType = null;
                    // Clearing either flag ends the loop after its current wait, so stopping the
                    // recognizer also stops this thread.
                    while (this.recognizer.senderStarted && this.recognizer.running) {
                        // 未连接或正在等待时暂缓发送
                        PoiSearchFragment ws = this.recognizer.webSocket;
                        boolean isConnected = ws != null && ws.connected;
                        boolean isSending = this.recognizer.audioSendPending.get();
                        
                        // Sleeping 50 ms while disconnected or while a send is pending leaves
                        // chunks in the queue rather than losing them.
                        if (!isConnected || isSending) {
                            Thread.sleep(50);
                            continue;
                        }
                        
                        // The timed poll lets the loop re-check its flags every 100 ms even when
                        // no audio arrives.
                        kotlin.Pair item = (kotlin.Pair) this.recognizer.audioQueue.poll(100, TimeUnit.MILLISECONDS);
                        if (item != null) {
                            // The mime type is taken only from a chunk that starts an empty
                            // buffer, so a WAV tag on a chunk appended to leftover bytes is not
                            // carried.
                            if (audioBuffer.length == 0 && item.getSecond() != null) {
                                currentMimeType = (String) item.getSecond();
                            }
                            // 将新数据累积到缓冲区
                            audioBuffer = kotlin.collections.ArraysKt.plus(audioBuffer, (byte[]) item.getFirst());
                            Log.d("ContinuousSpeechRecognizer", "Accumulated " + ((byte[]) item.getFirst()).length + " bytes, local buffer size: " + audioBuffer.length);
                        }
                        
                        // 缓冲区足够大时进行分包发送（最大3200字节）
                        while (audioBuffer.length >= 3200) {
                            byte[] chunk = kotlin.collections.ArraysKt.copyOfRange(audioBuffer, 0, 3200);
                            byte[] remaining = kotlin.collections.ArraysKt.copyOfRange(audioBuffer, 3200, audioBuffer.length);
                            // The piece leaves the buffer before sending, so a piece whose send
                            // throws is not retried.
                            audioBuffer = remaining;
                            
                            try {
                                PoiSearchFragment ws2 = this.recognizer.webSocket;
                                if (ws2 != null) {
                                    ws2.send(currentMimeType, chunk);
                                }
                                // Only the first piece sent after a tagged chunk carries its mime
                                // type; later pieces are sent with null.
                                currentMimeType = null;
                                Log.d("ContinuousSpeechRecognizer", "Sent 3200 bytes, remaining buffer: " + audioBuffer.length);
                                
                                // 更新输出数据的校验信息
                                synchronized (this.recognizer) {
                                    this.recognizer.resultChecksum.update(chunk);
                                    this.recognizer.startTimeMillis += chunk.length;
                                    
                                    // 输出字节数为 10000 的倍数或与输入相等时输出对比
                                    if (this.recognizer.startTimeMillis % 10000 == 0 || this.recognizer.startTimeMillis == this.recognizer.lastAudioTime) {
                                        Log.d("ContinuousSpeechRecognizer", "CRC Check - Input: CRC=" + this.recognizer.audioChecksum.getValue() + ", Bytes=" + this.recognizer.lastAudioTime + " | Output: CRC=" + this.recognizer.resultChecksum.getValue() + ", Bytes=" + this.recognizer.startTimeMillis);
                                    }
                                }
                            }
                            catch (Exception e) {
                                Log.e("ContinuousSpeechRecognizer", "Send audio failed", e);
                            }
                        }
                    }
                    
                    // 线程关闭时，发送剩余的缓冲区数据
                    if (audioBuffer.length > 0) {
                        PoiSearchFragment ws = this.recognizer.webSocket;
                        boolean isConnected = ws != null && ws.connected;
                        if (isConnected) {
                            try {
                                PoiSearchFragment ws2 = this.recognizer.webSocket;
                                if (ws2 != null) {
                                    ws2.send(currentMimeType, audioBuffer);
                                }
                                Log.d("ContinuousSpeechRecognizer", "Sent remaining " + audioBuffer.length + " bytes before thread exit");
                                
                                // 更新输出数据的校验信息
                                synchronized (this.recognizer) {
                                    this.recognizer.resultChecksum.update(audioBuffer);
                                    this.recognizer.startTimeMillis += audioBuffer.length;
                                }
                            }
                            catch (Exception e) {
                                Log.e("ContinuousSpeechRecognizer", "Send remaining audio failed", e);
                            }
                        }
                    }
                    
                    // Cleared only after the flush, so the flag stays set while the remainder is
                    // being sent.
                    this.recognizer.senderStarted = false;
                    Log.d("ContinuousSpeechRecognizer", "Sender thread stopped");
                    break;
                case 1:
                    // Only dereferences the listener, which throws if it is null.
                    this.recognizer.listener.getClass();
                    break;
                case 2:
                    Logger.log("Speech start detected", "");
                    break;
                case 3:
                    Logger.log("Speech end detected", "");
                    break;
                case 4:
                    // Reconnects to the same endpoint URL that startRecognition uses, but only
                    // while both sending and running are set.
                    if (this.recognizer.sending && this.recognizer.running) {
                        this.recognizer.connect(this.recognizer.getEndpointUrl());
                        break;
                    }
                    break;
                case 5:
                    Logger.log("Continuous recognition ended", "");
                    break;
                case 6:
                    Logger.log("Continuous recognition started", "");
                    break;
                default:
                    if (this.recognizer.sending && this.recognizer.running) {
                        this.recognizer.connect(this.recognizer.getEndpointUrl());
                        break;
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // Any throwable, including an InterruptedException from sleep or poll, leaves run
            // unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // 不经包装地重新抛出受检异常（如 InterruptedException）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
