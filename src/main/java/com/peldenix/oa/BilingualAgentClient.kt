/*
 * Connects a bilingual agent stream to a BilingualCallback. Outgoing audio frames are
 * length-prefixed, wrapped in stream requests and sent through the AgentStreamClient in client. As
 * that client's StreamListener, it passes successful responses, other than stream stop, to a
 * single-thread executor. There, Ogg audio chunks go to a lazily created Ogg Opus decoder whose
 * handlers deliver decoded audio, and every other output becomes a BilingualResult posted to the
 * main thread. Results and errors are dropped while no callback is set.
 */
package com.peldenix.oa

import aiAgent.AiAgent.AgentReq
import aiAgent.AiAgent.AgentStreamReq
import aiAgent.AiAgent.AgentStreamResp
import aiAgent.AiAgent.InputConfig
import aiAgent.AiAgent.MessageFormat
import aiAgent.AiAgent.MessageType
import aiAgent.AiAgent.OutputConfig
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.peldenix.oa.core.bilingual.BilingualCallback
import com.peldenix.oa.core.bilingual.data.BilingualConfig
import com.peldenix.oa.core.bilingual.data.BilingualError
import com.peldenix.oa.core.bilingual.data.BilingualResult
import com.peldenix.oa.core.data.OutputType
import com.peldenix.oa.core.data.SourceType
import com.peldenix.oa.core.data.ConvertEnumKt.convertFromProtoFormat
import com.peldenix.oa.core.data.ConvertEnumKt.convertFromProtoType
import com.peldenix.oa.core.data.ConvertEnumKt.convertFromSourceType
import com.google.protobuf.ByteString
import com.opus.codec.OggOpusStreamDecoder
import com.opus.codec.OpusConfig
import com.opus.codec.StreamingOpusEncoder
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BilingualAgentClient(context: Context, bilingualConfig: BilingualConfig) : AgentStreamClient.StreamListener {

    val config: BilingualConfig = bilingualConfig
    private val tag = BilingualAgentClient::class.simpleName ?: "OA"
    @JvmField
    var client: AgentStreamClient? = null
    @Volatile
    private var lastMessageId: String = ""
    private var callback: BilingualCallback? = null
    private var isRecognizing = false

    fun setCallback(callback: BilingualCallback) {
        this.callback = callback
    }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single worker keeps responses in arrival order, so decoder feed and end calls never
     * interleave across chunks.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private val encoder = lazy {
        StreamingOpusEncoder.create(48000, 1, OpusConfig.Application.VOIP, 16000, frameDurationMs = 20.0)
    }
    private val decoder = lazy {
        // Created on the first Ogg audio chunk, on the executor thread. The handlers receive this
        // client so they can read currentInfo and the callback.
        OggOpusStreamDecoder.create(16000, 1, BilingualBytesHandler(this), BilingualEndHandler(this))
    }
    @JvmField
    var currentInfo: BilingualInfo? = null

    companion object{
        /**
         * The callback of the given client, for the decoder handlers (BilingualBytesHandler,
         * BilingualEndHandler) that deliver decoded audio.
         */
        @JvmStatic
        fun getCallback(client: BilingualAgentClient): BilingualCallback? = client.callback

        /**
         * Runs on the main thread because handleStreamResponse posts it there.
         */
        private fun notifyResult(client: BilingualAgentClient, agentResult: BilingualResult){
            val callback = client.callback
            callback?.onResult(agentResult)
            Logger.info("OA","agentResult: $agentResult")
        }

        private fun handleStreamResponse(response: AgentStreamResp, client: BilingualAgentClient) {
            // Ogg audio is fed to the stream decoder; everything else is delivered directly on the main thread
            if(response.agentResp.agentOutput.messageType == MessageType.AUDIO_STREAM_BYTES
                && response.agentResp.agentOutput.messageFormat == MessageFormat.OGG){
                // Set before feeding, so decoder handlers fired by this chunk see the matching
                // message id, source, lid and status.
                client.currentInfo = BilingualInfo(response.messageId, convertFromSourceType(response.agentResp.agentOutput.sourceType),convertFromProtoType(response.agentResp.agentOutput.messageType),response.agentResp.agentOutput.lid,response.agentResp.agentOutput.status)
                client.decoder.value.feed(response.agentResp.agentOutput.data.toByteArray())
                // Status 1 marks the final chunk and ends the decoder stream.
                if(response.agentResp.agentOutput.status == 1) {
                    client.decoder.value.end()
                }
            }else {
                val agentResult = BilingualResult(
                    response.messageId,
                    convertFromSourceType(response.agentResp.agentOutput.sourceType),
                    convertFromProtoType(response.agentResp.agentOutput.messageType),
                    convertFromProtoFormat(response.agentResp.agentOutput.messageFormat),
                    response.agentResp.agentOutput.lid,
                    response.agentResp.agentOutput.data.toByteArray(),
                    response.agentResp.agentOutput.status
                )
                // Posting moves onResult onto the main thread, whichever thread the response
                // arrived on.
                client.mainHandler.post { notifyResult(client, agentResult) }
            }
        }
    }

    override fun onResponse(response: AgentStreamResp) {
        // Any response clears the flag, so a later transport failure is not reported through
        // onError.
        isRecognizing = false
        if(response.code == 0){
            Logger.info("OA", "messageType: ${response.agentResp.agentOutput.messageType}")
            // STREAM_STOP is handled on the calling thread, so onRecognitionStopped can fire
            // before results still queued on the executor.
            if(response.agentResp.agentOutput.messageType != MessageType.STREAM_STOP){
                executor.execute { handleStreamResponse(response, this) }
            }else{
                callback?.onRecognitionStopped()
            }
        }else{
            // A non-zero code goes straight to the callback with the server's code and info.
            callback?.onError(BilingualError(response.messageId,response.code,response.info))
        }
    }

    override fun onError(t: Throwable) {
        Logger.exception(tag, "onError", t)
        // Reports only while the flag is set, and clears it first, so one failure yields at most
        // one error.
        if(isRecognizing) {
            isRecognizing = false
            callback?.onError(BilingualError(lastMessageId,1200,"Unable to access server"))
        }
    }

    /**
     * Metadata of the latest Ogg audio chunk: the decoded audio itself comes from the decoder
     * handlers.
     */
    data class BilingualInfo(
        val messageId: String,
        val sourceType: SourceType,
        val outputType: OutputType,
        val lid: String,
        val status: Int,
    )

    /**
     * Example: a 320-byte frame becomes 322 bytes, starting 0x01 0x40 because ByteBuffer is
     * big-endian. Sizes above 32767 wrap when cast to short. isLid selects language-identification
     * audio over plain stream audio.
     */
    fun sendAudio(bytes: ByteArray, messageId: String, isLid: Boolean) {
        // Each audio frame is prefixed with its length as a two-byte short
        val data = ByteBuffer.allocate(bytes.size + 2)
            .putShort(bytes.size.toShort())
            .put(bytes).array()
        val agentReq: AgentReq.Builder =
            AgentReq.newBuilder().setInputConfig(
                (if (isLid) {
                    InputConfig.newBuilder().setMessageType(MessageType.AUDIO_LID_BYTES).setMessageFormat(MessageFormat.OPUS)
                } else {
                    InputConfig.newBuilder().setMessageType(MessageType.AUDIO_STREAM_BYTES).setMessageFormat(MessageFormat.OPUS)
                })
                    .setData(ByteString.copyFrom(data, 0, data.size)).build()
            )
        /**
         * Asks for text output. agentReq stays a builder, and setAgentReq builds it.
         */
        agentReq.setOutputConfig(OutputConfig.newBuilder().setOutputFormat(MessageFormat.TEXT).build()).build()
        val agentStreamReq = AgentStreamReq.newBuilder()
            .setMessageId(messageId)
            .setAgentReq(agentReq)
            .build()
        /**
         * The request goes out only if a client is attached.
         */
        client?.sendRequest(agentStreamReq)
    }
}
