package app.ui.handlers

import android.support.v4.media.session.b_2
import app.download.DownloadUtils
import app.reactive.CompletableWrapper
import com.pritezo.melritec.pro.ui.MainActivity

/**
 * Reloads the lovers data and, when the device is connected, sends command 2 to the device.
 */
class MainActivityLoversCheckLambda(private val activity: MainActivity) {

    suspend fun run() {

        activity.loversRepository.fetchLovers()

        // The reload runs regardless of this check; an exception from fetchLovers propagates, and
        // no command is sent.
        if (!b_2.n(activity.deviceManager)) return

        val command = activity.deviceManager.rawManager.commandSender.sendCommand(2, null)
        DownloadUtils.awaitCallback(CompletableWrapper(6, CompletableWrapper(6, command)))
    }
}
