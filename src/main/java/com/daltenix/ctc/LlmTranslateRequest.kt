/*
 * Sends a TranslateBody to an LLM translation endpoint, wrapped by ChatPictureFailAdapter with
 * code 29 and the device's azureConfig, and passes the response text to the callback.
 */
package com.daltenix.ctc

import com.daltenix.ctc.ChatPictureFailAdapter
import com.daltenix.ctc.base.TranslateBody
import network.DbUtil

// 翻译
class LlmTranslateRequest(
    private val callback: (String) -> Unit,
    private val body: TranslateBody
) {

    suspend fun run() {
        val cfg = DeviceCore.marker.azureConfig
        try {
            val reqMethod = DbUtil.createRequest(
                ChatPictureFailAdapter(
                    29, cfg, body
                ), "https://api-gateway.example/dmp/llm/translate-1"
            )
            val result = reqMethod.execute<String>()
            // An empty response and any exception both reach the callback as "", so the callback
            // gets the same value in both cases.
            if (result.isEmpty()) {
                callback("")
                return
            }
            callback(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
            callback("")
        }
    }
}
