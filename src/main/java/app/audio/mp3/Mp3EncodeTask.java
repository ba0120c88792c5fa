/*
 * Takes PcmChunks from decodedQueue, encodes them to MP3 with the LAME encoder, and queues the
 * output as EncodedChunks on encodedQueue. Each encode writes into a buffer taken from
 * byteArrayPool, which is flagged unavailable while queued. run polls with a timeout and stops
 * when the shared TaskState holds an error, when it is marked finished, or when decodedQueue
 * reports no more data. On exit the task clears encodedQueue.active.
 */
package app.audio.mp3;

import com.github.rennelio.audiokit.Mp3Lame;

import java.util.concurrent.TimeUnit;

import app.flow2.LameEncoderHolder;

import log.Logger;

import timber.log.Timber;

import pool.ByteArrayPool;

public final class Mp3EncodeTask implements Runnable {
    public final TaskState state;
    public final ChunkQueue decodedQueue;
    public final ChunkQueue encodedQueue;
    public final LameEncoderHolder encoder;
    public final ByteArrayPool byteArrayPool;
    public long encodedBytes;
    /**
     * Timestamp of the last chunk handled; a chunk repeating it is dropped in encodeChunk.
     */
    public long lastTimestamp;

    public Mp3EncodeTask(TaskState taskState,
                         ChunkQueue decodedQueue,
                         ChunkQueue encodedQueue,
                         LameEncoderHolder lameEncoderHolder,
                         ByteArrayPool byteArrayPool) {
        this.state = taskState;
        this.decodedQueue = decodedQueue;
        this.encodedQueue = encodedQueue;
        this.encoder = lameEncoderHolder;
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Encodes one chunk, using the interleaved path for stereo and the two-array path otherwise;
     * empty chunks, chunks without arrays and zero-output encodes produce nothing.
     */
    public final void encodeChunk(PcmChunk chunk) {
        int encodedLen;
        if (chunk.presentationTimeUs == lastTimestamp) {
            return;
        }
        lastTimestamp = chunk.presentationTimeUs;
        short[] interleaved = chunk.interleaved;
        PooledByteBuffer buffer;
        if (interleaved != null) {
            // Samples per channel: 2304 interleaved shorts give 1152 frames.
            int monoSamples = interleaved.length / 2;
            if (monoSamples <= 0) {
                return;
            }
            float f = 1.5f;
            // Output is sized at 1.5 bytes per frame plus 4096, so 1152 frames ask for 1728 + 4096
            // = 5824 bytes.
            buffer = byteArrayPool.obtain((int) (monoSamples * f + 4096));
            LameEncoderHolder lameEncoderHolder = encoder;
            short[] shortBuffer = chunk.interleaved;
            encodedLen = ((Mp3Lame) lameEncoderHolder.lame).lameEncodeBufferInterleaved(shortBuffer, monoSamples, buffer.bytes);
        } else {
            short[] shortBuffer;
            if (chunk.left != null && chunk.right != null) {
                shortBuffer = chunk.left;
                int monoSamples = shortBuffer.length;
                if (monoSamples <= 0) {
                    return;
                }
                float f = 1.5f;
                buffer = byteArrayPool.obtain((int) (monoSamples * f + 4096));
                LameEncoderHolder lameEncoderHolder = encoder;
                short[] leftBuffer = chunk.left;
                short[] shortBuffer1 = chunk.right;
                encodedLen = ((Mp3Lame) lameEncoderHolder.lame).lameEncode(leftBuffer, shortBuffer1, monoSamples, buffer.bytes);
            } else {
                return;
            }
        }
        if (encodedLen <= 0) {
            return;
        }
        // Output that fills the whole buffer is only logged; the chunk is still queued.
        if (encodedLen >= buffer.bytes.length) {
            Timber.Forest loggerEncoded = Timber.Forest;
            loggerEncoded.tag("Mp3Converter");
            loggerEncoded.w("EncodeTask unreliable buffer:%d size:%d", new Object[]{buffer.bytes.length, encodedLen});
        }
        try {
            // Flagged in use while it sits on encodedQueue; the flag is set back to true if the
            // put is interrupted.
            buffer.available = false;
            encodedQueue.put(new EncodedChunk(buffer, encodedLen));
        } catch (InterruptedException e) {
            Timber.Forest loggerInterrupted = Timber.Forest;
            loggerInterrupted.tag("Mp3Converter");
            loggerInterrupted.e(e);
            buffer.available = true;
        }
        encodedBytes += (long) encodedLen;
    }

    @Override
    public final void run() {
        PcmChunk pcmChunk;
        Timber.Forest logger = Timber.Forest;
        logger.tag("Mp3Converter");
        logger.d("EncodeTask start", new Object[0]);
        try {
            while (state.error == null && !state.finished && decodedQueue.hasMore()) {
                try {
                    // Waits at most 500 ms, so the stop conditions are rechecked regularly; a null
                    // result is skipped.
                    pcmChunk = (PcmChunk) decodedQueue.pollFirst(500L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Timber.Forest loggerInterrupted = Timber.Forest;
                    loggerInterrupted.tag("Mp3Converter");
                    loggerInterrupted.e(e);
                    pcmChunk = null;
                }
                if (pcmChunk != null) {
                    encodeChunk(pcmChunk);
                }
            }
        } catch (Exception e) {
            Timber.Forest loggerE = Timber.Forest;
            loggerE.tag("Mp3Converter");
            loggerE.e(e);
            state.error = e;
        }
        // Runs after a normal end and after an exception, as the end signal for encodedQueue.
        encodedQueue.active = false;
        Timber.Forest logger_done = Timber.Forest;
        logger_done.tag("Mp3Converter");
        logger_done.d("EncodeTask finish", new Object[0]);
    }
}
