/*
 * Feeds compressed samples from a MediaExtractor into the MediaCodec's input buffers, one sample
 * per buffer, until the extractor runs out. The last buffer queued is empty and carries the
 * end-of-stream flag so the decoder side can finish. The loop also stops on an error or a finished
 * flag in the shared TaskState, and exceptions are stored there.
 */
package app.audio.mp3;

import android.media.MediaCodec;
import android.media.MediaExtractor;

import java.nio.ByteBuffer;


import timber.log.Timber;

public final class Mp3ReadTask implements Runnable {
    public final TaskState state;
    public final MediaExtractor extractor;
    public final MediaCodec codec;
    public long bytesRead;

    public Mp3ReadTask(TaskState state, MediaExtractor extractor, MediaCodec codec) {
        this.state = state;
        this.extractor = extractor;
        this.codec = codec;
    }

    @Override
    public final void run() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("Mp3Converter");
        logger.d("ReadTask start", new Object[0]);
        try {
            boolean endReached = false;
            while (state.error == null && !state.finished && !endReached) {
                int index;
                // Half-second timeout; a negative index is logged and the loop retries.
                index = codec.dequeueInputBuffer(500000L);
                if (index >= 0) {
                    ByteBuffer buffer = codec.getInputBuffer(index);
                    if (buffer == null) continue;

                    int flag = 0;
                    // A negative count means no sample is left.
                    int samples = extractor.readSampleData(buffer, 0);
                    long sampleTime;

                    if (samples < 0) {
                        flag |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                        endReached = true;
                        samples = 0;
                        // Zero size and time, since this buffer only carries the flag.
                        sampleTime = 0L;
                    } else {
                        // Totals the compressed bytes handed to the codec.
                        bytesRead += (long) samples;
                        sampleTime = extractor.getSampleTime();
                    }
                    codec.queueInputBuffer(index, 0, samples, sampleTime, flag);

                    // Advancing after the final read is skipped; the loop then exits on
                    // endReached.
                    if (!endReached) {
                        extractor.advance();
                    }
                } else {
                    Timber.Forest loggerWrong = Timber.Forest;
                    loggerWrong.tag("Mp3Converter");
                    loggerWrong.w("ReadTask wrong bufferIndex=%d", new Object[]{index});
                }
            }
        } catch (Exception e) {
            Timber.Forest loggerE = Timber.Forest;
            loggerE.tag("Mp3Converter");
            loggerE.e(e);
            state.error = e;
        }
        Timber.Forest loggerFinish2 = Timber.Forest;
        loggerFinish2.tag("Mp3Converter");
        loggerFinish2.d("ReadTask finish", new Object[0]);
    }
}
