/*
 * Translates a TranslateBody with the Microsoft Translator REST API when the device marker has a
 * translateKey and simultaneous support, and passes the first translation's text to the callback.
 * Otherwise, or on any exception, the callback receives a JSON object with an "error" field, for
 * example {"error":"translate is not support"}. The first result object is also logged through
 * AnalysisUtil.
 */
package com.daltenix.ctc

import analysis.AnalysisUtil
import com.daltenix.ctc.ChatPictureFailAdapter
import com.daltenix.ctc.base.TranslateBody
import com.google.gson.JsonObject
import network.DbUtil
import org.json.JSONArray

internal class TranslateRequest(
    private val callback: (String) -> Unit,
    private val body: TranslateBody,
) {
    suspend fun run() {


        try {
            val key = DeviceCore.marker
            // A null supportFun counts as unsupported, since only an explicit true passes this
            // check.
            if (key.translateKey != null && key.supportFun?.isSupportSimultaneous() == true) {
                val to = body.to
                val server =
                    "https://api.cognitive.microsofttranslator.com/translate?api-version=3.0&to=$to"
                val request = DbUtil.createRequest(
                    ChatPictureFailAdapter(
                        28, key, body
                    ), server
                )
                val resultBody = request.execute<String>()
                // The response is a JSON array with one object per input text, and only element 0
                // and its first translation are read; for example
                // [{"translations":[{"text":"Hola","to":"es"}]}] yields "Hola".
                val code = JSONArray(resultBody)
                    .getJSONObject(0)
                val translations = code.optJSONArray("translations")
                val result = translations?.getJSONObject(0)?.optString("text")
                val json = code.toString()
                AnalysisUtil.log(json, "")
                callback(result.toString())
                return
            }
            val obj = JsonObject()
            obj.addProperty("error", "translate is not support")
            callback(obj.toString())
        } catch (ex: Exception) {
            // Failures are reported to the callback as a JSON error object.
            val obj = JsonObject()
            obj.addProperty("error", ex.message ?: "translate failed")
            callback(obj.toString())
        }
    }
}
