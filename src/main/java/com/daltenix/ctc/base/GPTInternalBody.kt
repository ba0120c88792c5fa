package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * A spoken chat turn: the chat request (gptBody), the recognition settings of the question (asr)
 * and the speech settings of the answer (tts).
 */
@Keep
data class GPTInternalBody(
    @JvmField val gptBody: ChatRequestBody,
    @JvmField val asr: AsrSilkyModel,
    @JvmField val tts: Text2AudioSilkyBody
)
