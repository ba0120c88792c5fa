/*
 * Posts a Text2MusicBody to an audio generation service and passes the response to the callback.
 * It picks the dev or production host from AppUtils dev mode.
 */
package com.daltenix.ctc

import com.daltenix.ctc.ChatPictureFailAdapter
import com.daltenix.ctc.base.Text2MusicBody
import com.drake.net.Post
import config.AppUtils
import kotlinx.coroutines.CoroutineScope

class Text2AudioRequest2(
    private val body: Text2MusicBody,
    private val callback: (String) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val azureConfig =
                DeviceCore.marker.azureConfig
            val server = (if (AppUtils.getInstance().isDevMode) {
                "https://music-dev.example/"
            } else {
                "https://music.example/"
            }) + "generate_audio"
            // Post starts in the given scope and await suspends until it finishes; failures,
            // including those thrown by await, are caught below and reported as an empty string.
            val def = scope.Post<String>(server, block = ChatPictureFailAdapter(27, azureConfig, body))
            callback(def.await())
        } catch (e: Exception) {
            e.printStackTrace()
            callback("")
        }
    }
}
