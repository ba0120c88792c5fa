/*
 * Runs an overseas AI image request for a ChatPictureRequestBody and then reports it to analysis.
 * Failure status and message go to callback.onFail and the result goes to callback.onSuccess, and
 * afterwards the session reports an "aiImageWithBodyOverseas" model tagged with body.tid.
 */
package com.daltenix.ctc

import analysis.AnalysisUtil
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.interfaces.IChatPictureCallback
import app.mode.RemindType

internal class ChatPictureSession(
    private val body: ChatPictureRequestBody,
    private val callback: IChatPictureCallback,
    private val session: ChatSession
) {
    suspend fun run() {
        ChatEndEvent.instance.aiImageWithBodyOverseas(
            body, { status, msg ->
                callback.onFail(status, msg)
            }, {
                callback.onSuccess(it)
            }
        )

        // Reporting runs after aiImageWithBodyOverseas returns, and its errors are only printed,
        // so they never reach the callback.
        try {
            session.reportAnalysis(
                listOf(AnalysisUtil.buildModel("aiImageWithBodyOverseas", body.tid)),
                RemindType.REPORT
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
