/*
 * Runs a three-stage pipeline that turns an audio file the platform can decode into MP3. convert
 * picks the first audio track, starts a MediaCodec decoder and submits three tasks. The read task
 * pushes compressed samples into the codec's input buffers. The decode task copies each output
 * buffer as 16-bit samples into an unbounded queue. The encode task widens those samples for LAME
 * and writes MP3 bytes to the target stream. The tasks share the CancelSignal, loop while it is
 * alive and store any caught exception in its error, and an empty array in the queue tells the
 * encoder that decoding has ended.
 */
package com.github.rennelio.audiokit

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import de.sciss.jump3r.mp3.BitStream
import de.sciss.jump3r.mp3.GainAnalysis
import de.sciss.jump3r.mp3.GetAudio
import de.sciss.jump3r.mp3.ID3Tag
import de.sciss.jump3r.mp3.Lame
import de.sciss.jump3r.mp3.LameGlobalFlags
import de.sciss.jump3r.mp3.Parse
import de.sciss.jump3r.mp3.Presets
import de.sciss.jump3r.mp3.Quantize
import de.sciss.jump3r.mp3.QuantizePVT
import de.sciss.jump3r.mp3.Reservoir
import de.sciss.jump3r.mp3.Takehiro
import de.sciss.jump3r.mp3.VBRTag
import de.sciss.jump3r.mp3.Version
import de.sciss.jump3r.mpg.Common
import de.sciss.jump3r.mpg.Interface
import de.sciss.jump3r.mpg.MPGLib
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.ByteOrder
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Converts an audio file (any format the platform decoder reads) to MP3: one task feeds the
 * extractor's samples to the decoder, one drains the decoded 16-bit PCM into a queue, one encodes
 * the PCM with LAME into the target file. The three run on [executor], which [release] shuts down.
 */
class Mp3Converter {

    companion object {
        private const val TAG = "Mp3Converter"

        /** Codec waits are bounded so the tasks recheck the cancel signal twice a second. */
        private const val TIMEOUT_US = 500_000L
    }

    /** A thread per running task: the three tasks of a conversion wait on each other. */
    val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Shuts the pool down without waiting: running tasks finish, but a later convert fails because
     * submit is rejected after shutdown.
     */
    fun release() {
        Timber.tag(TAG).i("release")
        executor.shutdown()
    }

    /**
     * Blocks until the song at [uri] is written to [target] as MP3, or until [cancelSignal] is
     * cancelled (the caller checks [CancelSignal.isCancelled] and drops the partial file). The
     * first error of any task is thrown.
     */
    fun convert(context: Context, uri: Uri, target: File, cancelSignal: CancelSignal) {
        // The finally block releases the extractor and the codec whatever the outcome. codec stays
        // null until the decoder exists, so a failure in setDataSource or in the track lookup
        // releases only the extractor.
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(context, uri, null)
            // Takes the first track whose MIME type starts with audio/. For example, a file with
            // video at index 0 and AAC at index 1 yields 1.
            val trackIndex = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IllegalArgumentException("no audio track in $uri")
            val format = extractor.getTrackFormat(trackIndex)
            extractor.selectTrack(trackIndex)
            // Channel count and rate come from the container format and go to LAME unchanged; only
            // a count of exactly 2 is treated as interleaved stereo.
            val channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            Timber.tag(TAG).d("convert sampleRate:%d channels:%d", sampleRate, channelCount)
            val decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec = decoder
            decoder.configure(format, null, null, 0)
            decoder.start()
            // An empty array marks the end of the decoded stream.
            val decoded = LinkedBlockingQueue<ShortArray>()
            val stereo = channelCount == 2
            // use closes the output file only after all three futures have returned.
            FileOutputStream(target).use { output ->
                val tasks = listOf(
                    executor.submit { readTask(extractor, decoder, cancelSignal) },
                    executor.submit { decodeTask(decoder, decoded, cancelSignal) },
                    executor.submit { encodeTask(decoded, LameMp3Encoder(sampleRate, if (stereo) 2 else 1), stereo, output, cancelSignal) }
                )
                // Waits for the tasks in list order. An exception thrown outside the tasks' own
                // try blocks, such as a LAME setup failure in the encoder's constructor (which
                // runs inside the submit lambda), surfaces here wrapped in ExecutionException.
                tasks.forEach { it.get() }
            }
        } finally {
            codec?.let {
                try {
                    // stop throws IllegalStateException when the codec's state does not allow it,
                    // for example after an error; the exception is only logged so that release
                    // still runs.
                    it.stop()
                } catch (e: IllegalStateException) {
                    Timber.tag(TAG).w(e)
                }
                it.release()
            }
            extractor.release()
        }
        // An error recorded by a task is rethrown only after every resource has been released.
        cancelSignal.error?.let { throw it }
    }

    /**
     * Feeds compressed samples to the decoder until the extractor runs dry, then queues one empty
     * end-of-stream buffer.
     */
    private fun readTask(extractor: MediaExtractor, codec: MediaCodec, cancelSignal: CancelSignal) {
        Timber.tag(TAG).d("ReadTask start")
        try {
            var endReached = false
            while (cancelSignal.isAlive && !endReached) {
                val index = codec.dequeueInputBuffer(TIMEOUT_US)
                // A negative index means no input buffer freed up within the timeout; the loop
                // tries again after rechecking the signal.
                if (index < 0) continue
                val buffer = codec.getInputBuffer(index) ?: continue
                // readSampleData returns a negative size once no samples remain; sampleTime is the
                // presentation time in microseconds.
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) {
                    // An empty buffer with the end flag makes the codec flush.
                    codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    endReached = true
                } else {
                    codec.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                    extractor.advance()
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            cancelSignal.error = e
        }
        Timber.tag(TAG).d("ReadTask finish")
    }

    /**
     * Drains decoder output until a buffer carries the end-of-stream flag or the signal stops the
     * loop.
     */
    private fun decodeTask(codec: MediaCodec, decoded: LinkedBlockingQueue<ShortArray>, cancelSignal: CancelSignal) {
        Timber.tag(TAG).d("DecodeTask start")
        val info = MediaCodec.BufferInfo()
        try {
            while (cancelSignal.isAlive) {
                val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                if (index >= 0) {
                    val buffer = codec.getOutputBuffer(index)
                    if (buffer != null && info.size > 0) {
                        // Position and limit frame only the valid bytes. For example, offset 0 and
                        // size 4608 give 2304 shorts, which is 1152 stereo frames.
                        buffer.position(info.offset)
                        buffer.limit(info.offset + info.size)
                        // Decoded PCM is 16-bit in native byte order.
                        val pcm = buffer.order(ByteOrder.nativeOrder()).asShortBuffer()
                        val samples = ShortArray(pcm.remaining())
                        pcm.get(samples)
                        decoded.put(samples)
                    }
                    // Every dequeued buffer goes back to the codec, or it runs out of buffers.
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    Timber.tag(TAG).d("DecodeTask outputFormat changed to %s", codec.outputFormat)
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            cancelSignal.error = e
        }
        // Always sent, also after an error, so the encode task stops waiting.
        decoded.put(ShortArray(0))
        Timber.tag(TAG).d("DecodeTask finish")
    }

    /**
     * Converts queued PCM to MP3 until the empty end marker arrives, then writes LAME's flushed
     * tail; the encoder is closed in every case.
     */
    private fun encodeTask(
        decoded: LinkedBlockingQueue<ShortArray>,
        encoder: LameMp3Encoder,
        stereo: Boolean,
        output: OutputStream,
        cancelSignal: CancelSignal
    ) {
        Timber.tag(TAG).d("EncodeTask start")
        try {
            while (cancelSignal.isAlive) {
                // A null after 500 ms of waiting only leads to a recheck of the signal.
                val samples = decoded.poll(500, TimeUnit.MILLISECONDS) ?: continue
                if (samples.isEmpty()) {
                    // The tail buffer uses the same 7200-byte margin as the per-chunk buffer
                    // below.
                    val tail = ByteArray(7200)
                    output.write(tail, 0, encoder.flush(tail))
                    break
                }
                // Stereo arrives interleaved (left, right); mono feeds the same samples to both.
                val frames = if (stereo) samples.size / 2 else samples.size
                // Example: sample 0x1234 becomes 0x12340000 and -1 becomes 0xFFFF0000, so the sign
                // is kept.
                val left = IntArray(frames)
                val right = IntArray(frames)
                for (i in 0 until frames) {
                    // LAME's int input is full scale: a 16-bit sample fills the upper half.
                    left[i] = (if (stereo) samples[2 * i] else samples[i]).toInt() shl 16
                    right[i] = (if (stereo) samples[2 * i + 1] else samples[i]).toInt() shl 16
                }
                // The size LAME asks for: 1.25 bytes per sample plus 7200.
                val mp3 = ByteArray((frames * 5 / 4) + 7200)
                // For 1152 frames the buffer is 1440 + 7200 = 8640 bytes. The return value is the
                // number of bytes actually produced, which can be 0 while LAME is still buffering
                // input.
                val length = encoder.encode(left, right, frames, mp3)
                // A negative return is LAME's error code; the throw is caught below and stored as
                // the task's error.
                if (length < 0) throw IllegalStateException("lame encode error $length")
                output.write(mp3, 0, length)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            cancelSignal.error = e
        } finally {
            // Frees the LAME state even when encoding failed or was cancelled.
            encoder.close()
        }
        Timber.tag(TAG).d("EncodeTask finish")
    }

    /** LAME with its default (128 kbps class) settings for the given input. */
    private class LameMp3Encoder(sampleRate: Int, channels: Int) {
        private val lame = Lame()
        private val flags: LameGlobalFlags

        init {
            // LAME's parts are wired to each other before use.
            val gainAnalysis = GainAnalysis()
            val bitStream = BitStream()
            val presets = Presets()
            val quantizePvt = QuantizePVT()
            val quantize = Quantize()
            val vbrTag = VBRTag()
            val version = Version()
            val id3Tag = ID3Tag()
            val reservoir = Reservoir()
            val takehiro = Takehiro()
            val parse = Parse()
            val mpgLib = MPGLib()
            val mpgInterface = Interface()
            val common = Common()
            lame.setModules(gainAnalysis, bitStream, presets, quantizePvt, quantize, vbrTag, version, id3Tag, mpgLib)
            bitStream.setModules(gainAnalysis, mpgLib, version, vbrTag)
            id3Tag.setModules(bitStream, version)
            presets.setModules(lame)
            quantize.setModules(bitStream, reservoir, quantizePvt, takehiro)
            quantizePvt.setModules(takehiro, reservoir, lame.enc.psy)
            reservoir.setModules(bitStream)
            takehiro.setModules(quantizePvt)
            vbrTag.setModules(lame, bitStream, version)
            GetAudio().setModules(parse, mpgLib)
            parse.setModules(version, id3Tag, presets)
            mpgLib.setModules(mpgInterface, common)
            mpgInterface.setModules(vbrTag, common)
            // lame_init returns the flags object that every later call must receive. Input rate
            // and channel count are set on it before lame_init_params checks it and fills in the
            // remaining settings.
            flags = lame.lame_init()
            flags.in_samplerate = sampleRate
            flags.num_channels = channels
            id3Tag.id3tag_init(flags)
            val result = lame.lame_init_params(flags)
            if (result < 0) throw IllegalArgumentException("lame init params error $result")
        }

        /**
         * Encodes `samples` values per channel from the two int arrays into out, starting at
         * offset 0 and bounded by out.size. Returns the byte count or a negative error.
         */
        fun encode(left: IntArray, right: IntArray, samples: Int, out: ByteArray): Int =
            lame.lame_encode_buffer_int(flags, left, right, samples, out, 0, out.size)

        /**
         * Emits the audio LAME still holds as final frames and returns the number of bytes written
         * into out.
         */
        fun flush(out: ByteArray): Int = lame.lame_encode_flush(flags, out, 0, out.size)

        fun close() {
            lame.lame_close(flags)
        }
    }
}
