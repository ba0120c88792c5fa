/*
 * Streams speech audio to an agent server through AgentStreamClient and turns its replies into
 * AsrCallback events. startRecognition sets a fresh message ID and the recognizing flag. write
 * then opens or reopens the stream as needed, encodes 48 kHz PCM into Opus frames when the format
 * asks for it, and sends each chunk tagged with that ID. stopRecognition flushes the encoder and
 * sends STREAM_STOP. Server replies and transport failures come back through onResponse and
 * onError because this object is the stream's listener, and both check the same recognizing and
 * messageId state.
 */
package com.peldenix.oa

import kotlin.NoWhenBranchMatchedException
import aiAgent.AiAgent.AgentReq
import aiAgent.AiAgent.AgentStreamReq
import aiAgent.AiAgent.AgentStreamResp
import aiAgent.AiAgent.InputConfig
import aiAgent.AiAgent.MessageFormat
import aiAgent.AiAgent.MessageType
import aiAgent.AiAgent.OutputConfig
import android.content.Context
import android.text.TextUtils
import com.peldenix.oa.core.asr.AsrCallback
import com.peldenix.oa.core.asr.data.AsrConfig
import com.peldenix.oa.core.asr.data.AsrError
import com.peldenix.oa.core.asr.data.AsrResult
import com.peldenix.oa.core.data.AudioFormat
import com.peldenix.oa.core.data.ConvertEnumKt.convertFromProtoType
import com.google.protobuf.ByteString
import com.opus.codec.OpusConfig
import com.opus.codec.StreamingOpusEncoder
import java.nio.ByteBuffer
import java.util.UUID

class AiAgentSession(context: Context, private val config: AsrConfig) : AgentStreamClient.StreamListener {

    @JvmField
    var client: AgentStreamClient? = null
    private var callback: AsrCallback? = null
    @Volatile private var messageId: String = ""
    @Volatile private var recognizing: Boolean = false
    /**
     * Created lazily on first access. At 48000 Hz one 20 ms frame is 960 samples, which is 1920
     * bytes of 16-bit mono PCM.
     */
    private val encoder = lazy {
        StreamingOpusEncoder.create(
            sampleRate = 48000,
            channels = 1,
            application = OpusConfig.Application.VOIP,
            bitrate = 16000,
            frameDurationMs = 20.0
        )
    }

    infix fun setCallback(callback: AsrCallback) {
        this.callback = callback
    }

    /**
     * Clearing recognizing first makes any later write report error 1100 and any later transport
     * error only logged. The client is then closed and dropped, so the next session builds a new
     * one.
     */
    fun destroy() {
        synchronized(this) {
            this.recognizing = false
            this.messageId = ""
        }
        encoder.value.close()
        this.callback = null
        client?.closeStream()
        client = null
    }

    /**
     * When no domain is set, recognizing stays false. The caller still gets a throwaway ID, and
     * the error carries the same ID.
     */
    fun startRecognition(): String {
        if (TextUtils.isEmpty(DomainManager.getDomain())) {
            val uuid = UUID.randomUUID().toString()
            callback?.onError(AsrError(uuid, 1000, "Please call the initialize function first."))
            return uuid
        }
        synchronized(this) {
            this.recognizing = true
            this.messageId = UUID.randomUUID().toString()
        }
        return messageId
    }

    fun stopRecognition() {
        // The ID is captured in the same locked step that ends recognition, so STREAM_STOP carries
        // the ID of the session being stopped.
        val messageId = synchronized(this) {
            val result = this.messageId
            this.recognizing = false
            result
        }
        // Only the two formats that pass through the encoder have buffered PCM to flush. The
        // flushed frames go out before the stop request.
        if (config.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM ||
            config.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS) {
            encoder.value.flush().forEach(this::sendAudio)
        }
        // 48 kHz PCM is announced as OPUS because sendAudio sends it as length-prefixed Opus
        // frames. PCM_TO_RAW_OPUS frames are sent without a prefix, so they are announced as
        // RAW_OPUS. Any other format throws.
        val inputConfig = when (config.audioFormat) {
            AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> InputConfig.newBuilder().setMessageFormat(MessageFormat.PCM)
            AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> InputConfig.newBuilder().setMessageFormat(MessageFormat.OPUS)
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM -> InputConfig.newBuilder().setMessageFormat(MessageFormat.OPUS)
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> InputConfig.newBuilder().setMessageFormat(MessageFormat.RAW_OPUS)
            else -> throw NoWhenBranchMatchedException()
        }.setMessageType(MessageType.STREAM_STOP)
            .build()
        val agentReq = AgentReq.newBuilder()
            .setInputConfig(inputConfig)
            .setOutputConfig(OutputConfig.newBuilder().setOutputFormat(MessageFormat.TEXT).build())
            .build()
        val request = AgentStreamReq.newBuilder()
            .setMessageId(messageId)
            .setAgentReq(agentReq)
            .build()
        // If write never ran, there is no client and the stop request is not sent.
        client?.sendRequest(request)
    }

    fun write(bytes: ByteArray) {
        // The client is opened here, not in startRecognition, so the connection is made only once
        // audio actually arrives.
        if (synchronized(this) { this.recognizing }) {
            // Reconnect when the current stream is closed or has failed
            if (client == null || client?.isChannelClosed == true || client?.isChannelFailed == true) {
                client?.closeStream()
                val server = DomainManager.getDomain()
                client = AgentStreamClient.AgentStreamClientFactory.create(server)
                client?.startStream(config.inputLanguage, config.agentCode,this)
            }
            if (config.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM ||
                config.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS) {
                // The encoder returns any completed frames, and each one becomes its own request.
                encoder.value.write(bytes).forEach(this::sendAudio)
            } else {
                sendAudio(bytes)
            }
        } else {
            // Before any start, or after destroy, the message ID here is an empty string.
            callback?.onError(AsrError(
                messageId,
                1100,
                "ASR startup failed, please start the ASR engine first"))
        }
    }

    /**
     * The prefix is a big-endian short. For example, a 40-byte frame becomes 42 bytes starting
     * 0x00 0x28. Only the OPUS and 48 kHz PCM branches send the prefixed buffer; PCM and RAW_OPUS
     * send the bytes as they are.
     */
    private fun sendAudio(bs: ByteArray) {
        // Opus frames are sent with a 2-byte length prefix
        val frameLength = bs.size
        val bytes = ByteBuffer.allocate(frameLength+2)
            .putShort(frameLength.toShort())
            .put(bs)
            .array()
        val inputConfig = when (config.audioFormat) {
            AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> InputConfig.newBuilder()
                .setMessageType(MessageType.AUDIO_STREAM_BYTES)
                .setMessageFormat(MessageFormat.PCM)
                .setData(ByteString.copyFrom(bs, 0, bs.size))
            AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> InputConfig.newBuilder()
                .setMessageType(MessageType.AUDIO_STREAM_BYTES)
                .setMessageFormat(MessageFormat.OPUS)
                .setData(ByteString.copyFrom(bytes, 0, bytes.size))
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM -> InputConfig.newBuilder()
                .setMessageType(MessageType.AUDIO_STREAM_BYTES)
                .setMessageFormat(MessageFormat.OPUS)
                .setData(ByteString.copyFrom(bytes, 0, bytes.size))
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> InputConfig.newBuilder()
                .setMessageType(MessageType.AUDIO_STREAM_BYTES)
                .setMessageFormat(MessageFormat.RAW_OPUS)
                .setData(ByteString.copyFrom(bs, 0, bs.size))
            else -> throw NoWhenBranchMatchedException()
        }.build()
        val agentReq = AgentReq.newBuilder()
            .setInputConfig(inputConfig)
            .setOutputConfig(OutputConfig.newBuilder().setOutputFormat(MessageFormat.TEXT).build())
            .build()

        val request = AgentStreamReq.newBuilder()
            .setMessageId(messageId)
            .setAgentReq(agentReq)
            .build()
        client?.sendRequest(request)
    }

    /**
     * A code of 0 means success. A STREAM_STOP output ends the session for the callback, and any
     * other output becomes a result whose text is decoded as UTF-8. A nonzero code is passed on
     * with the server's own code and info.
     */
    override fun onResponse(response: AgentStreamResp) {
        val code = response.code
        if (code == 0) {
            Logger.info("OA", "messageType: ${response.agentResp.agentOutput.messageType}")
            if (response.agentResp.agentOutput.messageType == MessageType.STREAM_STOP) {
                callback?.onRecognitionStopped()
            } else {
                callback?.onResult(AsrResult(
                    response.messageId,
                    convertFromProtoType(response.agentResp.agentOutput.messageType),
                    response.agentResp.agentOutput.status,
                    response.agentResp.agentOutput.data.toStringUtf8()))
            }
        } else {
            callback?.onError(AsrError(response.messageId, response.code, response.info))
        }
    }

    /**
     * Transport failures reach the callback only while recognizing. After stop or destroy they are
     * only logged.
     */
    override fun onError(t: Throwable) {
        Logger.exception("OA", "asr failed", t)
        if (synchronized(this) { this.recognizing }) {
            callback?.onError(AsrError(messageId, 1200, "Unable to access server"))
        }
    }

}
