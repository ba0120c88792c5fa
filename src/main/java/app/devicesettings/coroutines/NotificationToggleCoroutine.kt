package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment
import kotlinx.coroutines.CoroutineScope

/** Passes the toggled notification state to the fragment's notification repository. */
class NotificationToggleCoroutine(
    private val fragment: NotificationFragment,
    private val isEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs on the caller's coroutine; the repository call is awaited, so completion means the
     * state was handed over.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = fragment.notificationRepository
        // The screen-off switch: notifications reach the watch only while the phone's screen is off.
        repo.setNotificationScreenOff(isEnabled)
    }
}
