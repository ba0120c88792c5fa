package com.peldenix.oa

import android.content.Context
import com.peldenix.oa.core.bilingual.BilingualCallback
import com.peldenix.oa.core.bilingual.IBilingual
import com.peldenix.oa.core.bilingual.data.BilingualConfig

/**
 * Thin IBilingual adapter that forwards every call, sentence ids included, to model.
 */
class AiAgentBilingual(val context: Context, val config: BilingualConfig) : IBilingual<BilingualConfig, BilingualCallback> {

    /**
     * Must be assigned before any IBilingual method is called, or the call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: AiAgentBilingualSession

    /**
     * Releases resources and closes the connection.
     */
    override fun destroy() = model.destroy()

    /**
     * Sets the callback for handling recognition results and errors.
     */
    override fun setCallback(callback: BilingualCallback) = model.setCallback(callback)

    /**
     * Starts the recognition process.
     *
     * @return The message ID assigned to the current recognition process.
     */
    override fun startRecognition(): String = model.startRecognition()

    /**
     * Stops the recognition process.
     */
    override fun stopRecognition(sentenceId: String, isFinish: Boolean) = model.stopRecognition(sentenceId, isFinish)

    /**
     * Ends one sentence by id; the arguments pass through unchanged.
     */
    override fun stopSentence(sentenceId: String) = model.stopSentence(sentenceId)

    /**
     * Sends the audio data to be processed.
     *
     * @param bytes The audio data in the byte buffer.
     */
    override fun write(bytes: ByteArray, sentenceId: String, isStart: Boolean) = model.write(bytes, sentenceId, isStart)

}
