/*
 * Runs one of two background tasks against the SDK's overseas recognition stream. Both tasks are
 * guarded by ChatApiHelper.recognitionSessionId, so a stale session sends nothing. Mode 0 sends
 * only the end marker, an empty buffer with the final flag set. Any other mode reads microphone
 * PCM from the shared ChatApiHelper.audioRecord in a loop and streams each chunk. That loop ends
 * when recording stops, the session changes, the recorder is gone or a read error occurs. The task
 * then sends the end marker if allowed and calls stopRecording for its session.
 * ChatApiHelper.restartAfterStop is cleared once the connection is found closed.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioRecord;

import com.daltenix.ctc.CtHelper;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import java.io.IOException;
import java.util.Arrays;

public final class OverseasAsrRunnable implements Runnable {
    public final int mode;
    /**
     * The session this task was started for. It is compared with the shared recognitionSessionId
     * before each write, so an older task does not feed a newer session.
     */
    public final int sessionId;

    public OverseasAsrRunnable(int sessionId, int mode) {
        this.mode = mode;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int session = sessionId;
                try {
                    // The SDK call may throw an IOException it does not declare
                    if (false) {
                        throw new IOException();
                    }
                    // The end marker is sent only if no newer session has started since this
                    // runnable was created.
                    if (session == ChatApiHelper.recognitionSessionId) {
                        CtHelper.Companion.get().writeAsrInternalByBytesOverseas(new byte[0], true);
                    }
                } catch (IOException e) {
                    ChatApiHelper.log("stopRealTimeAsrOversea: Connection already closed: " + e.getMessage());
                } catch (Exception e) {
                    ChatApiHelper.log("stopRealTimeAsrOversea: Error sending finish signal: " + e.getMessage());
                }
                return;
            default:
                int activeSession = sessionId;
                AudioRecord audioRecord;
                // One buffer is reused for every read. Full reads pass it directly, and partial
                // reads pass a trimmed copy.
                byte[] buffer = new byte[ChatApiHelper.BUFFER_SIZE];
                boolean connectionClosed = false;
                // Both conditions are rechecked on each pass, so clearing isRecording or starting
                // a new session ends the loop after the current read.
                while (ChatApiHelper.isRecording && activeSession == ChatApiHelper.recognitionSessionId) {
                    // The recorder reference is taken under recordingLock so it stays consistent
                    // with code that swaps it. The blocking read itself happens outside the lock.
                    synchronized (ChatApiHelper.recordingLock) {
                        audioRecord = ChatApiHelper.audioRecord;
                    }
                    if (audioRecord != null) {
                        int size = ChatApiHelper.BUFFER_SIZE;
                        int read = audioRecord.read(buffer, 0, size);
                        if (read > 0) {
                            byte[] audioData;
                            if (read < size) {
                                // For example, with BUFFER_SIZE 3200 and a read of 1200 bytes, a
                                // 1200-byte copy is sent, so no leftover bytes from an earlier
                                // read reach the stream.
                                audioData = Arrays.copyOf(buffer,read);
                                Intrinsics.checkNotNullExpressionValue(audioData, "copyOf(...)");
                            } else {
                                audioData = buffer;
                            }
                            try {
                                if (false) {
                                    throw new IOException();
                                }
                                ChatApiHelper.log("startRealTimeAsrOversea: Read " +
                                        read +
                                        " bytes from microphone, sending to ASR");
                                // The session is checked again just before writing because it may
                                // change during the blocking read.
                                if (activeSession == ChatApiHelper.recognitionSessionId) {
                                    CtHelper.Companion.get().writeAsrInternalByBytesOverseas(audioData, false);
                                }
                            } catch (IOException e) {
                                ChatApiHelper.log("startRealTimeAsrOversea: Connection closed, stop sending data: " + e.getMessage());
                                ChatApiHelper.restartAfterStop = false;
                                connectionClosed = true;
                                break;
                            } catch (Exception e) {
                                ChatApiHelper.log("startRealTimeAsrOversea: Error sending data: " + e.getMessage());
                            }
                        } else if (read == -3) {
                            ChatApiHelper.log("startRealTimeAsrOversea: ERROR_INVALID_OPERATION");
                            break;
                        } else if (read == -2) {
                            ChatApiHelper.log("startRealTimeAsrOversea: ERROR_BAD_VALUE");
                            break;
                        }
                    } else {
                        // A null recorder ends reading at once.
                        break;
                    }
                }
                // The end marker is skipped after a closed connection, when restart is off, or
                // once the session has moved on.
                if (!connectionClosed && ChatApiHelper.restartAfterStop && activeSession == ChatApiHelper.recognitionSessionId) {
                    try {
                        if (false) {
                            throw new IOException();
                        }
                        ChatApiHelper.log("startRealTimeAsrOversea: Finished recording, sending finish signal");
                        CtHelper.Companion.get().writeAsrInternalByBytesOverseas(new byte[0], true);
                    } catch (IOException e) {
                        ChatApiHelper.log("startRealTimeAsrOversea: Connection already closed when sending finish signal: " + e.getMessage());
                        ChatApiHelper.restartAfterStop = false;
                    } catch (Exception e) {
                        ChatApiHelper.log("startRealTimeAsrOversea: Error sending finish signal: " + e.getMessage());
                    }
                }
                // stopRecording runs after every exit from the loop and is keyed by this task's
                // session.
                ChatApiHelper.stopRecording(activeSession, false);
                // Set after stopRecording returns, so a closed connection leaves restartAfterStop
                // false.
                if (connectionClosed) {
                    ChatApiHelper.restartAfterStop = false;
                }
        }
    }

}
