/*
 * Hands the audio-to-text request to the shell repository with a wrapped callback, then sends a
 * log entry for its tid to the session.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import logging.Logger

suspend fun Audio2TextSender(
    audio2TextBody: Audio2TextBody,
    context: ChatSession,
    callback: ISimpleCallback
) {
    val callbackf = StringCallbackFunction(callback, 1)
    ShellRepository.getInstance()._sendAudio(audio2TextBody,callbackf)
    try {
        // A failure while sending this log entry is printed and swallowed, so it never reaches the
        // callback.
        context.send(listOf(Logger.analysisModel("audio2TextJson for baidu", audio2TextBody.tid)), type = SenderType.AUDIO_TO_TEXT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
