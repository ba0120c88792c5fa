package com.daltenix.ctc

import com.daltenix.ctc.base.Text2AudioSilkyBody

/**
 * TTS 朗读任务
 *
 * 通过 ChatSingletons 发送文本进行朗读
 */
class TtsSpeakTask(
    private val body: Text2AudioSilkyBody,
    private val callback: (String) -> Unit,
) {

    /**
     * 执行 TTS 朗读
     */
    suspend fun run() {
        // Delegates to the shared ChatSingletons instance with the body unchanged.
        ChatSingletons.instance.speak(body, callback)
    }
}
