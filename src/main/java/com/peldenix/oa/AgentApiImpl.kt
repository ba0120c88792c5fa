/*
 * Adapts the AgentApi interface onto an AgentModel, which holds the stream, the message id and the
 * codecs; each method casts its untyped argument and forwards to the model. The model must be
 * assigned before any method is called. Recognition runs as startRecognition, then write for each
 * audio chunk, then stopRecognition, which sends the stream-stop message.
 */
package com.peldenix.oa

import aiAgent.AiAgent
import android.content.Context
import com.peldenix.oa.core.agent.AgentApi
import com.peldenix.oa.core.agent.AgentCallback
import com.peldenix.oa.core.agent.data.AgentConfig
import com.peldenix.oa.core.agent.data.AgentRequest
import com.peldenix.oa.core.data.AudioFormat
import com.peldenix.oa.core.data.RecognitionConfig
import java.util.UUID

class AgentApiImpl(private val context: Context, private val agentConfig: AgentConfig) : AgentApi {
    /**
     * Must be assigned before any other method here is called, or access throws.
     */
    lateinit var model: AgentModel

    /**
     * Throws ClassCastException unless the request is an AgentRequest; returns the new message id
     * the model creates.
     */
    override fun run(request: Any): String = model.sendRequest(request as AgentRequest)

    override fun setCallback(callback: Any) {
        model.callback = callback as AgentCallback
    }

    /**
     * Sends nothing: it only starts a new message id and stores the config, and later write calls
     * send audio tagged with that id and format.
     */
    override fun startRecognition(recognitionConfig: RecognitionConfig): String {
        model.messageId = UUID.randomUUID().toString()
        model.recognitionConfig = recognitionConfig
        return model.messageId
    }

    override fun stopRecognition() {
        // Marks a reply as pending, so a stream failure before the STREAM_STOP answer is reported
        // through onError.
        model.recognizing = true

        model.recognitionConfig?.let {
            // Emits the encoder's last partial frames before the stop message, so the end of the
            // speech reaches the server ahead of STREAM_STOP.
            if (it.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
                || it.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS)
                model.encoder.value.flush().forEach { bytes -> model.sendAudio(bytes) }

            val inputConfig = AiAgent.InputConfig.newBuilder()
                .setMessageFormat(when (it.audioFormat) {
                    AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> AiAgent.MessageFormat.RAW_OPUS
                    AudioFormat.RAW_48KHZ_16BIT_MONO_PCM,
                    AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> AiAgent.MessageFormat.OPUS
                    AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> AiAgent.MessageFormat.PCM
                })
                .setMessageType(AiAgent.MessageType.STREAM_STOP)
                .setContextId(it.contextId).build()

            val outputConfig = AiAgent.OutputConfig.newBuilder()
                .setOutputLanguage(it.outputLanguage)
                .setDrawResolution(it.ratio.value).build()

            val agentReq = AiAgent.AgentReq.newBuilder()
                .setInputConfig(inputConfig)
                .setOutputConfig(outputConfig).build()

            val req = AiAgent.AgentStreamReq.newBuilder()
                .setMessageId(model.messageId)
                .setAgentReq(agentReq).build()

            model.stream?.sendRequest(req)
        }
    }

    override fun write(bytes: ByteArray) {
        // Reopens the stream if it closed or failed, so audio after a dropped connection goes to a
        // fresh stream.
        model.stream?.let {
            if (it.isChannelClosed() || it.failed) {
                it.closeStream()
                model.createStream()
            }
        }

        if (model.recognitionConfig?.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
            || model.recognitionConfig?.audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS)
            // Encodes 48 kHz PCM into Opus frames; a chunk shorter than one frame can yield no
            // frames until more audio arrives.
            model.encoder.value.write(bytes).forEach { model.sendAudio(it) }
        else model.sendAudio(bytes)
    }

    override fun destroy() {
        model.release()
    }
}
