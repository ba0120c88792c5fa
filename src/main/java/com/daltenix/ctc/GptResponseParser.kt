/*
 * Extracts answer text from one GPT response and speaks it. When the oversea stream flag is set,
 * the response is treated as a streaming chunk. The delta content of its first choice is appended
 * to a per-id buffer held by the chat session. When finish_reason is stop, the buffered text goes
 * to ChatSingletons.sendAnswer with the TTS language. Otherwise the answer is read from
 * rows.data.answer and spoken through ChatSingletons.speak using a copy of the TTS body. Chunks of
 * one stream must arrive in order, because each one appends to the shared buffer.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.GPTInternalBody
import logging.Logger
import org.json.JSONObject

/**
 * GPT 响应解析器
 *
 * 解析 GPT/OpenAI 返回的流式或非流式响应，提取回答文本并通过 TTS 朗读
 */
class GptResponseParser(
    private val gptBody: GPTInternalBody,
    private val responseJson: String,
    private val chatHandler: ChatSession,
    private val callback: (String) -> Unit,
) {

    /**
     * 执行解析并发送 TTS
     */
    suspend fun parse() {
        // In stream mode this expression yields an empty string unless it returns early, so chunks
        // that are not final speak nothing.
        val answerStr = if (gptBody.gptBody.oversea?.stream == true) {
            val jsonObject1 = JSONObject(responseJson)
            val choices = jsonObject1.optJSONArray("choices")
            if (choices != null) {
                Logger.e("openAiChatOverseas => length => " + choices.length())
                if (choices.length() > 0) {
                    val xyy = choices.optJSONObject(0)
                    // The id keys the buffer, and optString returns an empty string when the id is
                    // missing.
                    val id = jsonObject1.optString("id") ?: ""
                    val finishReason = xyy.optString("finish_reason", "")
                    val delta = xyy.optJSONObject("delta")
                    val content = delta?.optString("content") ?: ""
                    // 按 id 累积流式返回的内容
                    val accumulated = (chatHandler.streamBuffers.value[id]
                        ?: "") + content
                    // Example: chunks with content "He" and then "llo" under id "a" leave "Hello"
                    // stored for "a".
                    chatHandler.streamBuffers.value[id] = accumulated
                    Logger.e("finish_reason => $finishReason, result => $accumulated")
                    if ("stop".equals(finishReason, ignoreCase = true)) {
                        val questionStr = accumulated
                        ChatSingletons.instance.sendAnswer(
                            gptBody.tts.config?.language ?: "",
                            questionStr,
                            callback
                        )
                        // Returning here skips the speak call below, so a finished stream answer
                        // goes only through sendAnswer.
                        return
                    }
                }
            }
            ""
        } else {
            // Malformed JSON makes the JSONObject constructor throw, and parse does not catch it.
            val jsonObject = JSONObject(responseJson)
            // A missing level anywhere in rows.data.answer yields an empty answer, which skips
            // speaking.
            jsonObject.optJSONObject("rows")?.optJSONObject("data")?.optString("answer") ?: ""
        }

        if (answerStr.isNotEmpty()) {
            ChatSingletons.instance.speak(
                gptBody.tts.copy(content = answerStr),
                callback
            )
        }
    }
}
