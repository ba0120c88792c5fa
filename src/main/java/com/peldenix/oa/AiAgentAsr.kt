package com.peldenix.oa

import android.content.Context
import com.peldenix.oa.core.asr.AsrCallback
import com.peldenix.oa.core.asr.IAsr
import com.peldenix.oa.core.asr.data.AsrConfig

/**
 * Thin IAsr adapter that forwards every call to model; none of its own state is used.
 */
class AiAgentAsr(val context: Context, val asrConfig: AsrConfig) : IAsr<AsrConfig, AsrCallback> {

    /**
     * Must be assigned before any IAsr method is called, or the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: AiAgentSession

    /**
     * Release resources and close the connection.
     */
    override fun destroy() = model.destroy()

    /**
     * Sets the callback for handling recognition results and errors.
     */
    override fun setCallback(callback: AsrCallback) = model.setCallback(callback)

    /**
     * Starts the recognition process.
     *
     * @return The message ID assigned to the current recognition process.
     */
    override fun startRecognition(): String = model.startRecognition()

    /**
     * Stop the recognition process.
     */
    override fun stopRecognition() = model.stopRecognition()

    /**
     * Sends the audio data to be processed.
     *
     * @param bytes The audio data in the byte buffer.
     */
    override fun write(bytes: ByteArray) = model.write(bytes)

}
