/*
 * Runs the device step before parsing, so a malformed messageJson makes the JSONObject constructor
 * throw only after command 5 has already been sent and awaited.
 */
package app.ui.handlers

import android.support.v4.media.session.b_2
import app.download.DownloadUtils
import timber.log.Timber
import app.reactive.CompletableWrapper
import com.pritezo.melritec.pro.ui.MainActivity
import org.json.JSONObject

/**
 * Notifies the connected device with command 5 and marks the message from the given JSON as read.
 */
class MainActivityMessageReadLambda(private val activity: MainActivity, private val messageJson: String) {

    suspend fun run() {

        // Timber applies this tag to the next log call only.
        Timber.Forest.tag("MainActivity")
        Timber.Forest.d("deviceManager.isConnected() == ${b_2.n(activity.deviceManager)}")

        if (b_2.n(activity.deviceManager)) {
            val command = activity.deviceManager.rawManager.commandSender.sendCommand(5, null)
            // The message is marked read only after this await returns.
            DownloadUtils.awaitCallback(CompletableWrapper(6, CompletableWrapper(6, command)))
        }
        val msgId = JSONObject(messageJson)
            .optJSONObject("data")
            ?.optJSONObject("content")
            ?.optString("msg_id")
        // msgId is null when "data" or "content" is missing or is not an object, and that null is
        // passed on unchanged.
        activity.loversRepository.markMessageRead(msgId)
    }
}
