/*
 * Copies the request model, sends a null frame, then marks the session started.
 */
package com.daltenix.ctc

/**
 * 启动ASR识别
 */
suspend fun startAsr(session: SilkyPictureSender, asrRequest: AsrRequest) {
    session.model = asrRequest.model
    session.client.send(null)
    session.started = true
}
