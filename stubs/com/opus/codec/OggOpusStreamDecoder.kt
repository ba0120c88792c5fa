// Stand-in for the vendor Opus codec's com.opus.codec.OggOpusStreamDecoder (not published): splits a streamed Ogg/Opus file into packets and hands them to Android's MediaCodec Opus decoder; 16-bit PCM out.
package com.opus.codec

import android.media.MediaCodec
import android.media.MediaFormat
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class OggOpusStreamDecoder private constructor(
    val sampleRate: Int,
    val channels: Int,
    private val onPcm: (ByteArray, Long) -> Any?,
    private val onEnd: (Long) -> Any?,
) {
    private val input = ByteArrayOutputStream()
    private val packet = ByteArrayOutputStream()
    private val info = MediaCodec.BufferInfo()
    private var codec: MediaCodec? = null
    private var headerPackets = 0
    private var lastTimestampMs = 0L
    private var ended = false

    /** Feeds more bytes of the Ogg stream; PCM is delivered as packets complete. */
    @Synchronized
    fun feed(data: ByteArray) {
        if (ended) return
        input.write(data)
        val buf = input.toByteArray()
        var pos = 0
        while (true) {
            val next = parsePage(buf, pos) ?: break
            pos = next
        }
        input.reset()
        input.write(buf, pos, buf.size - pos)
    }

    /** The stream is complete: decodes what is left and reports the end. */
    @Synchronized
    fun end() {
        if (ended) return
        ended = true
        codec?.let { c ->
            val index = c.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) c.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            drain(untilEnd = true)
        }
        onEnd(lastTimestampMs)
    }

    @Synchronized
    fun close() {
        ended = true
        codec?.let {
            try {
                it.stop()
            } finally {
                it.release()
            }
        }
        codec = null
    }

    /** Parses one page at pos; returns the position after it, or null if it is not complete yet. */
    private fun parsePage(buf: ByteArray, pos: Int): Int? {
        if (buf.size - pos < 27) return null
        require(buf[pos] == 'O'.code.toByte() && buf[pos + 1] == 'g'.code.toByte() && buf[pos + 2] == 'g'.code.toByte() && buf[pos + 3] == 'S'.code.toByte()) {
            "not an Ogg page"
        }
        val segments = buf[pos + 26].toInt() and 0xFF
        if (buf.size - pos < 27 + segments) return null
        var bodyLength = 0
        for (i in 0 until segments) bodyLength += buf[pos + 27 + i].toInt() and 0xFF
        val bodyStart = pos + 27 + segments
        if (buf.size < bodyStart + bodyLength) return null
        var offset = bodyStart
        for (i in 0 until segments) {
            val lace = buf[pos + 27 + i].toInt() and 0xFF
            packet.write(buf, offset, lace)
            offset += lace
            if (lace < 255) {
                onPacket(packet.toByteArray())
                packet.reset()
            }
        }
        return bodyStart + bodyLength
    }

    private fun onPacket(data: ByteArray) {
        when {
            headerPackets == 0 -> {
                headerPackets++
                startCodec(data)
            }
            headerPackets == 1 -> headerPackets++ // OpusTags
            else -> decode(data)
        }
    }

    private fun startCodec(opusHead: ByteArray) {
        require(opusHead.size >= 19 && String(opusHead, 0, 8, Charsets.US_ASCII) == "OpusHead") { "missing OpusHead" }
        val preSkip = (opusHead[10].toInt() and 0xFF) or ((opusHead[11].toInt() and 0xFF) shl 8)
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, sampleRate, channels)
        format.setByteBuffer("csd-0", ByteBuffer.wrap(opusHead))
        format.setByteBuffer("csd-1", nanos(preSkip * 1_000_000_000L / 48_000))
        format.setByteBuffer("csd-2", nanos(80_000_000L))
        val c = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS)
        c.configure(format, null, null, 0)
        c.start()
        codec = c
    }

    private fun nanos(value: Long): ByteBuffer =
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).apply { flip() }

    private var packetsQueued = 0L

    private fun decode(data: ByteArray) {
        val c = codec ?: return
        var index = c.dequeueInputBuffer(TIMEOUT_US)
        while (index < 0) {
            drain(untilEnd = false)
            index = c.dequeueInputBuffer(TIMEOUT_US)
        }
        val buffer = c.getInputBuffer(index)!!
        buffer.clear()
        buffer.put(data)
        c.queueInputBuffer(index, 0, data.size, packetsQueued++ * 20_000L, 0)
        drain(untilEnd = false)
    }

    private fun drain(untilEnd: Boolean) {
        val c = codec ?: return
        var idleTries = 0
        while (true) {
            val index = c.dequeueOutputBuffer(info, TIMEOUT_US)
            if (index < 0) {
                // While ending, wait up to about a second for the end-of-stream buffer.
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER && (!untilEnd || ++idleTries > 100)) return
                continue
            }
            if (info.size > 0) {
                val buffer = c.getOutputBuffer(index)!!
                buffer.position(info.offset)
                val pcm = ByteArray(info.size)
                buffer.get(pcm)
                lastTimestampMs = info.presentationTimeUs / 1000
                onPcm(pcm, lastTimestampMs)
            }
            val eos = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            c.releaseOutputBuffer(index, false)
            if (eos) return
        }
    }

    companion object {
        private const val TIMEOUT_US = 10_000L

        /** PCM chunks without timing, and a plain end callback. */
        @JvmStatic
        fun create(sampleRate: Int, channels: Int, onPcm: (ByteArray) -> Any?, onEnd: () -> Any?): OggOpusStreamDecoder =
            OggOpusStreamDecoder(sampleRate, channels, { pcm, _ -> onPcm(pcm) }, { _ -> onEnd() })

        /** PCM chunks with their play position in milliseconds, and the end position. */
        @JvmStatic
        fun createWithProgressCallbacks(
            sampleRate: Int,
            channels: Int,
            onPcm: (ByteArray, Long) -> Any?,
            onEnd: (Long) -> Any?,
        ): OggOpusStreamDecoder = OggOpusStreamDecoder(sampleRate, channels, onPcm, onEnd)
    }
}
