/*
 * Picks a voice-service host by the app's overseas flag and posts a DispatchLambda built from the
 * config model, body and TTS service to its tts path. It then gives the response string to the
 * callback on the main dispatcher.
 */
package com.daltenix.ctc

import app.dispatch.DispatchLambda
import app.download.AppUtils
import com.daltenix.ctc.base.OverseasConfigModel
import com.daltenix.ctc.base.Text2AudioSilkyBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun text2Audio(
    model: OverseasConfigModel,
    body: Text2AudioSilkyBody,
    service: TtsService,
    callback: (String?) -> Unit
) {
    // Overseas mode uses the staging host. Both hosts end in a slash, so appending "tts" gives a
    // path like host/tts.
    val baseUrl =
        if (AppUtils.getInstance().overseas) {
            "https://staging.voice-service.example/"
        } else {
            "https://voice-service.example/"
        }
    // There is no try here, so a request exception propagates to the caller and the callback is
    // never invoked.
    val dataJson = DbUtil.createRequest(
        DispatchLambda(
            18,
            model,
            body,
            service
        ), baseUrl + "tts"
    ).execute<String>()
    withContext(Dispatchers.Main) {
        callback.invoke(dataJson)
    }
}
