// Stand-in for the vendor Opus codec's com.opus.codec.StreamingOpusEncoder (not published): hands on to Android's MediaCodec Opus encoder; 16-bit PCM in, Opus packets out.
package com.opus.codec

import android.media.MediaCodec
import android.media.MediaFormat
import java.io.ByteArrayOutputStream

class StreamingOpusEncoder private constructor(
    val sampleRate: Int,
    val channels: Int,
    val application: OpusConfig.Application,
    val bitrate: Int,
    val frameDurationMs: Double,
) {
    private val codec: MediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS)
    private val frameBytes = (sampleRate * frameDurationMs / 1000.0).toInt() * channels * 2
    private val pending = ByteArrayOutputStream()
    private val info = MediaCodec.BufferInfo()
    private var samplesQueued = 0L
    private var closed = false

    init {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, sampleRate, channels)
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, frameBytes * 4)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
    }

    /** Encodes every whole frame in the data (plus what was left over before); the rest waits. */
    @Synchronized
    fun write(pcm: ByteArray): List<ByteArray> {
        check(!closed) { "encoder closed" }
        pending.write(pcm)
        val all = pending.toByteArray()
        val whole = all.size / frameBytes * frameBytes
        pending.reset()
        pending.write(all, whole, all.size - whole)
        val out = ArrayList<ByteArray>()
        var offset = 0
        while (offset < whole) {
            queue(all, offset, frameBytes)
            offset += frameBytes
            drain(out)
        }
        return out
    }

    /** Encodes the left-over samples padded with silence to a whole frame. */
    @Synchronized
    fun flush(): List<ByteArray> {
        check(!closed) { "encoder closed" }
        val out = ArrayList<ByteArray>()
        if (pending.size() > 0) {
            val frame = pending.toByteArray().copyOf(frameBytes)
            pending.reset()
            queue(frame, 0, frame.size)
        }
        repeat(10) { drain(out) }
        return out
    }

    @Synchronized
    fun close() {
        if (closed) return
        closed = true
        try {
            codec.stop()
        } finally {
            codec.release()
        }
    }

    private fun queue(data: ByteArray, offset: Int, length: Int) {
        var index = codec.dequeueInputBuffer(TIMEOUT_US)
        while (index < 0) {
            index = codec.dequeueInputBuffer(TIMEOUT_US)
        }
        val buffer = codec.getInputBuffer(index)!!
        buffer.clear()
        buffer.put(data, offset, length)
        val ptsUs = samplesQueued * 1_000_000L / sampleRate
        samplesQueued += length / (2 * channels)
        codec.queueInputBuffer(index, 0, length, ptsUs, 0)
    }

    private fun drain(out: MutableList<ByteArray>) {
        while (true) {
            val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
            if (index < 0) {
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) return
                continue
            }
            if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0) {
                val buffer = codec.getOutputBuffer(index)!!
                buffer.position(info.offset)
                val packet = ByteArray(info.size)
                buffer.get(packet)
                out.add(packet)
            }
            codec.releaseOutputBuffer(index, false)
        }
    }

    companion object {
        private const val TIMEOUT_US = 10_000L

        @JvmStatic
        @JvmOverloads
        fun create(
            sampleRate: Int,
            channels: Int,
            application: OpusConfig.Application,
            bitrate: Int,
            frameDurationMs: Double = 20.0,
        ): StreamingOpusEncoder = StreamingOpusEncoder(sampleRate, channels, application, bitrate, frameDurationMs)
    }
}
