/*
 * Flushes queued audio in order before the new chunk, then optionally sends an empty end frame.
 */
package com.daltenix.ctc

/**
 * 发送ASR音频数据，可选发送结束帧
 */
suspend fun sendAudio(session: AsrClient, data: ByteArray, sendEndFrame: Boolean) {
    // 先发送积压的音频
    while (session.pending.isNotEmpty()) {
        val p = session.pending.removeFirst()
        session.client.send(p)
    }
    session.client.send(data)
    if (sendEndFrame) {
        session.client.send(ByteArray(0))
    }
}
