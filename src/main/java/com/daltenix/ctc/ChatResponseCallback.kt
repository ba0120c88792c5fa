/*
 * Handles each JSON string returned by a chat request. The raw string goes to onResult first, and
 * the code then branches on the parsed type field. Only a response-type result with ended == 1
 * leads to speech. Its answer is turned into bytes with the ASR model's language-specific
 * encoding, Base64-encoded, and placed as content into a copy of the TTS body. That copy is sent
 * through the AsrSilkyHolder singleton, and onAudio receives the audio results. Parse errors are
 * caught and printed inside this method.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.BaseResult
import com.daltenix.ctc.base.ChatResponseResult
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.daltenix.ctc.uitls.Base64Utils
import com.google.gson.Gson

/**
 * Chat 响应回调
 *
 * 解析 response 类型的结果，回答结束时将其编码后通过 ASR Silky Holder 发送 TTS
 */
class ChatResponseCallback(
    private val onResult: (String) -> Unit,
    private val chatHandler: ChatSession,
    private val gptBody: GPTInternalBody,
    private val onAudio: (String) -> Unit,
) : ISimpleCallback {

    override fun onSuccess(json: String) {
        try {
            // onResult sees every payload, including empty strings and ones that fail to parse
            // later.
            onResult.invoke(json)
            if (json.isEmpty()) {
                return
            }
            if (json.isNotEmpty()) {
                val baseResult = Gson().fromJson(json, BaseResult::class.java)
                val msgType = baseResult.type

                if ("dcs".equals(msgType, ignoreCase = true)) {
                } else if ("response".equals(msgType, ignoreCase = true)) {
                    val responseResult = Gson().fromJson(json, ChatResponseResult::class.java)
                    val data = responseResult.data
                    // A missing data object or answer becomes an empty string, so an ended
                    // response without an answer still sends a TTS request with empty content.
                    val questionStr = data?.answer ?: ""
                    // Chunks whose ended value is not 1 only reach onResult and trigger no TTS.
                    if (responseResult.ended == 1) {
                        //发送text2audio
                        AsrSilkyHolder.instance.send(
                            gptBody.tts.copy(
                                content = Base64Utils.encodeToString(
                                    questionStr.toByteArray(gptBody.asr.getTtsEncodingByLanguage())
                                )
                            ),
                            onAudio
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
