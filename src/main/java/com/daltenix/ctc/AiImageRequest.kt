/*
 * Sends an AI image request body through the API model's remind call, passing the callback's
 * failure and success handlers. It then reports an analysis entry keyed by the body's tid through
 * the session on the default channel.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.interfaces.IChatPictureCallback

suspend fun requestAiImage(
    body: ChatPictureRequestBody,
    callback: IChatPictureCallback,
    session: ChatSession
) {
    body.apply {
        ApiModel.apiModel.value.remind(
            this,
            callback::onFail,
            callback::onSuccess
        )
    }
    // Only the reporting step is guarded, so a reporting exception is printed and not thrown,
    // while the remind call above sits outside this try.
    try {
        val adList = listOf(
            Logger.analysis("aiImageWithBodyOverseas", body.tid)
        )
        session.report(adList, ReportChannel.ReportChannel.DEFAULT)
    } catch (e: Exception) {
        // 捕获异常并处理
        e.printStackTrace()
    }
}
