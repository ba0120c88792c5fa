package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment

/** Passes the toggled notification state to the fragment's notification repository. */
class NotificationToggleCoroutine(
    private val fragment: NotificationFragment,
    private val isEnabled: Boolean
) {
    /**
     * Runs on the caller's coroutine; the repository call is awaited, so completion means the
     * state was handed over.
     */
    suspend fun run() {
        val repo = fragment.getNotificationRepository()
        repo.setConnected(isEnabled)
    }
}
