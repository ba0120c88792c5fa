/*
 * Runs one agent session over a bidirectional stream: requests and audio chunks become protobuf
 * messages tagged with the current messageId, and replies come back through the StreamListener
 * methods. Replies are handled on a single-thread executor, so OGG audio reaches the decoder in
 * arrival order; results and errors are posted to the main thread before reaching the callback.
 * The recognizing flag marks that a reply is pending, so a stream failure is reported only then.
 * createStream must run before anything is sent, and release ends the session.
 */
package com.peldenix.oa

import aiAgent.AiAgent
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.peldenix.oa.core.agent.AgentCallback
import com.peldenix.oa.core.agent.data.AgentConfig
import com.peldenix.oa.core.agent.data.AgentError
import com.peldenix.oa.core.agent.data.AgentRequest
import com.peldenix.oa.core.agent.data.AgentResult
import com.peldenix.oa.core.data.AudioFormat
import com.peldenix.oa.core.data.OutputType
import com.peldenix.oa.core.data.RecognitionConfig
import com.peldenix.oa.core.data.SourceType
import com.peldenix.oa.core.data.ConvertEnumKt.convertFromProtoFormat
import com.peldenix.oa.core.data.ConvertEnumKt.convertFromProtoType
import com.peldenix.oa.core.data.ConvertEnumKt.convertFromSourceType
import com.google.protobuf.ByteString
import com.opus.codec.OggOpusStreamDecoder
import com.opus.codec.OpusConfig
import com.opus.codec.StreamingOpusEncoder
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AgentModel(context: Context, private val agentConfig: AgentConfig): AgentStreamClient.StreamListener {
    @JvmField
    var responseInfo: ResponseInfo? = null
    private val decoder = lazy {
        OggOpusStreamDecoder.createWithProgressCallbacks(
            16000, 1, AudioBytesHandler(this), AudioEndHandler(this))
    }
    /**
     * Created on first use. Frames are 20 ms, which at 48 kHz mono 16-bit is 960 samples, or 1920
     * bytes of PCM per frame.
     */
    val encoder = lazy {
        StreamingOpusEncoder.create(
            48000, 1, OpusConfig.Application.VOIP, 16000, frameDurationMs = 20.0)
    }

    var callback: AgentCallback? = null

    @Volatile
    var messageId: String = ""
    var recognitionConfig: RecognitionConfig? = null

    var recognizing: Boolean = false
    var stream: AgentStreamClient? = null

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun createStream() {
        // Throws IllegalStateException if the domain is null or empty; otherwise it replaces the
        // stream field and starts it with this model as listener.
        if (TextUtils.isEmpty(DomainManager.getDomain())) throw IllegalStateException("No initialized")
        Logger.info("OA", "create: ${DomainManager.getDomain()}")
        stream = AgentStreamClient.AgentStreamClientFactory.create(DomainManager.getDomain())
        stream?.startStream(agentConfig.inputLanguage, agentConfig.agentCode, this)
    }

    override fun onResponse(response: AiAgent.AgentStreamResp) {
        // Any reply clears the pending flag, so a later stream error is not reported against this
        // request.
        recognizing = false

        if (response.code == 0) {
            Logger.info("OA", "messageType: ${response.agentResp.agentOutput.messageType}")
            if (response.agentResp.agentOutput.messageType == AiAgent.MessageType.STREAM_STOP) {
                // The stop acknowledgement carries no result, so only onRecognitionStopped is
                // posted.
                handler.post { callback?.onRecognitionStopped() }
                return
            }

            // Runs off the stream thread; because the executor has one thread, decoder feeds and
            // posted results keep the order of the replies.
            val thread = Runnable {
                response.agentResp.agentOutput.run {
                    if (messageType == AiAgent.MessageType.AUDIO_STREAM_BYTES &&
                        messageFormat == AiAgent.MessageFormat.OGG
                    ) {
                        responseInfo = ResponseInfo(
                            response.messageId,
                            convertFromSourceType(sourceType),
                            convertFromProtoType(response.agentResp.agentOutput.messageType),
                            contextId,
                            status,
                            lid,
                            response.agentResp.utteranceId
                        )
                        decoder.value.feed(data.toByteArray())
                        // A status of 1 closes the current OGG stream in the decoder.
                        if (status == 1) decoder.value.end()
                    } else {
                        handler.post(AudioResultRunnable(
                            AgentResult(
                                response.messageId,
                                convertFromSourceType(sourceType),
                                convertFromProtoType(messageType),
                                convertFromProtoFormat(messageFormat),
                                data.toByteArray(),
                                contextId,
                                status,
                                lid,
                                response.agentResp.utteranceId,
                                0L
                            )
                        ))
                    }

                }
            }
            // Codes other than 0 skip decoding and become an error with the server's code and
            // info.
            executor.execute(thread)
        } else reportError(response.messageId, response.code, response.info)
    }

    override fun onError(t: Throwable) {
        Logger.exception("OA", "failed: ", t)
        // Reports code 1200 only while a reply is pending, and clears the flag so one failure
        // gives one error.
        if (recognizing) {
            recognizing = false
            reportError(messageId, 1200, "Unable to access server")
        }
    }

    private fun deliverResult(agentResult: AgentResult) {
        Logger.info("OA", "agentResult: $agentResult")
        // Reads the callback once, so a concurrent release cannot null it between the check and
        // the call.
        val localCallback = this.callback
        localCallback?.onResult(agentResult)
    }

    private fun deliverError(messageId: String, code: Int, message: String) {
        callback?.onError(AgentError(messageId, code, message))
    }

    private fun reportError(messageId: String, code: Int, message: String) {
        handler.post { deliverError(messageId, code, message) }
    }

    private inner class AudioResultRunnable(private val result: AgentResult) : Runnable {
        override fun run() {
            deliverResult(result)
        }
    }

    fun sendAudio(bytes: ByteArray) {
        // Opus frames are sent with a 2-byte length prefix
        val lengthPrefixed = ByteBuffer.allocate(2 + bytes.size)
            .putShort(bytes.size.toShort())
            .put(bytes)
            .array()

        recognitionConfig?.let { config ->
            val inputConfig = when (config.audioFormat) {
                AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> AiAgent.InputConfig.newBuilder()
                    .setMessageType(AiAgent.MessageType.AUDIO_STREAM_BYTES)
                    .setMessageFormat(AiAgent.MessageFormat.PCM)
                    .setData(ByteString.copyFrom(bytes))

                AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> AiAgent.InputConfig.newBuilder()
                    .setMessageType(AiAgent.MessageType.AUDIO_STREAM_BYTES)
                    .setMessageFormat(AiAgent.MessageFormat.RAW_OPUS)
                    .setData(ByteString.copyFrom(bytes))

                AudioFormat.RAW_48KHZ_16BIT_MONO_PCM,
                AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> AiAgent.InputConfig.newBuilder()
                    .setMessageType(AiAgent.MessageType.AUDIO_STREAM_BYTES)
                    .setMessageFormat(AiAgent.MessageFormat.OPUS)
                    .setData(ByteString.copyFrom(lengthPrefixed))
            }.setContextId(config.contextId)
                .build()

            val outputConfig = AiAgent.OutputConfig.newBuilder()
                .setOutputFormat(AiAgent.MessageFormat.TEXT)
                .setOutputLanguage(config.outputLanguage).build()

            val agentReq = AiAgent.AgentReq.newBuilder()
                .setInputConfig(inputConfig)
                .setOutputConfig(outputConfig).build()

            val req = AiAgent.AgentStreamReq.newBuilder()
                .setMessageId(messageId)
                .setAgentReq(agentReq).build()
            // Does nothing when no recognitionConfig or stream is set.
            stream?.sendRequest(req)
        }
    }

    fun sendRequest(request: AgentRequest): String {
        recognizing = true
        // Each request gets a fresh id, so replies and errors are matched to the latest request.
        messageId = UUID.randomUUID().toString()

        val isSHutdow = stream?.isChannelClosed()
        val isSError = stream?.hasFailed()

        Logger.info("OA", "isShutdown: $isSHutdow, isError: $isSError")

        stream?.let {
            if (it.isChannelClosed() || it.hasFailed()) {
                it.closeStream()
                createStream()
            }
        }

        val agentReq = AiAgent.AgentReq.newBuilder()
            .setInputConfig(AiAgent.InputConfig.newBuilder()
                .setMessageType(AiAgent.MessageType.forNumber(request.inputType.value))
                .setMessageFormat(AiAgent.MessageFormat.forNumber(request.inputFormat.value))
                .setData(ByteString.copyFrom(request.bytes))
                .setContextId(request.contextId)
                .build())
            .setOutputConfig(AiAgent.OutputConfig.newBuilder()
                .setOutputLanguage(request.outputLanguage)
                .setDrawResolution(request.ratio.value).build()).build()

        val req = AiAgent.AgentStreamReq.newBuilder()
            .setMessageId(messageId)
            .setAgentReq(agentReq).build()
        // With no stream created, nothing is sent, but the id is still returned.
        stream?.sendRequest(req)

        return messageId
    }

    fun release() {
        recognizing = false
        // Dropping the callback first keeps replies that are already queued from reaching the
        // caller.
        callback = null

        stream?.closeStream()
        stream = null
        encoder.value.close()
        // The decoder is closed as an executor task, so it runs after any queued feeds; shutdown
        // then lets queued tasks finish but takes no new ones.
        if (!executor.isShutdown) executor.execute { decoder.value.close() }
        executor.shutdown()
    }

    data class ResponseInfo(
        val messageId: String,
        val sourceType: SourceType,
        val outputType: OutputType,
        val contextId: String,
        val status: Int,
        val lid: String,
        val utteranceId: String)

    companion object {
        /**
         * The callback of the given model, for the decoder handlers (AudioBytesHandler,
         * AudioEndHandler) that deliver decoded audio.
         */
        @JvmStatic
        fun getCallback(agent: AgentModel): AgentCallback? = agent.callback
    }
}
