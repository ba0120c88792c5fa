/*
 * Drains decoded PCM from a MediaCodec and passes it to the encode stage through decodedQueue.
 * Each output buffer is copied into a new short array, wrapped with its timestamp in a PcmChunk,
 * queued, then released to the codec. The loop stops at end of stream, when an error is recorded
 * or when the shared state is marked finished. Exceptions are stored in the shared TaskState, and
 * on exit the task clears decodedQueue.active.
 */
package app.audio.mp3;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import log.Logger;

import timber.log.Timber;

public final class Mp3DecodeTask implements Runnable {
    public final TaskState state;
    public final MediaCodec codec;
    public final int channelCount;
    public final ChunkQueue decodedQueue;
    public long decodedBytes;
    /**
     * Reused for every dequeue call; the codec fills in size, flags and timestamp.
     */
    public final MediaCodec.BufferInfo bufferInfo;

    public Mp3DecodeTask(TaskState state, MediaCodec codec, int channelCount, ChunkQueue decodedQueue) {
        this.state = state;
        this.codec = codec;
        this.channelCount = channelCount;
        this.decodedQueue = decodedQueue;
        this.bufferInfo = new MediaCodec.BufferInfo();
    }

    @Override
    public final void run() {
        short[] interleaved;
        Timber.Forest logger = Timber.Forest;
        logger.tag("Mp3Converter");
        logger.d("DecodeTask start", new Object[0]);
        try {
            while (state.error == null && !state.finished) {
                int bufferIndex;
                // Waits up to 500000 µs (half a second); negative codes other than a format change
                // just loop again.
                bufferIndex = codec.dequeueOutputBuffer(bufferInfo, 500000L);
                if (bufferIndex >= 0) {
                    ByteBuffer outBuffer = codec.getOutputBuffer(bufferIndex);
                    if (outBuffer != null) {
                        decodedBytes += (long) bufferInfo.size;
                        // Views the bytes as 16-bit samples in native order, so a 4608-byte buffer
                        // gives 2304 shorts.
                        ShortBuffer pcm = outBuffer.order(ByteOrder.nativeOrder()).asShortBuffer();
                        short[] monoArr = null;
                        interleaved = null;
                        // Stereo keeps samples interleaved L,R,L,R; any other channel count goes
                        // into a single array that is passed as both left and right.
                        if (channelCount == 2) {
                            interleaved = new short[pcm.remaining()];
                            pcm.get(interleaved);
                        } else {
                            monoArr = new short[pcm.remaining()];
                            pcm.get(monoArr);
                        }
                        ((Buffer) outBuffer).clear();
                        PcmChunk chunk = new PcmChunk(monoArr, monoArr, interleaved, bufferInfo.presentationTimeUs);
                        try {
                            decodedQueue.put(chunk);
                        } catch (InterruptedException e) {
                            Timber.Forest loggerE = Timber.Forest;
                            loggerE.tag("Mp3Converter");
                            loggerE.e(e);
                        }
                    }
                    // Release must follow the copy, since the codec reuses the buffer once it is
                    // released; it also runs when getOutputBuffer returned null.
                    codec.releaseOutputBuffer(bufferIndex, false);
                    // Checked after release so the final buffer, which may carry samples, is still
                    // queued first.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        Timber.Forest loggerFinish = Timber.Forest;
                        loggerFinish.tag("Mp3Converter");
                        loggerFinish.d("DecodeTask get BUFFER_FLAG_END_OF_STREAM", new Object[0]);
                        break;
                    }
                } else if (bufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat audioFormat = codec.getOutputFormat();
                    Timber.Forest logger1 = Timber.Forest;
                    logger1.tag("Mp3Converter");
                    logger1.d("DecodeTask outputFormat changed to %s", new Object[]{audioFormat});
                }
            }
        } catch (Exception e) {
            Timber.Forest loggerE = Timber.Forest;
            loggerE.tag("Mp3Converter");
            loggerE.e(e);
            state.error = e;
        }
        decodedQueue.active = false;
        Timber.Forest logger_done = Timber.Forest;
        logger_done.tag("Mp3Converter");
        logger_done.d("DecodeTask finish", new Object[0]);
    }
}
