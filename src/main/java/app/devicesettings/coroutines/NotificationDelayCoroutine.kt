package app.devicesettings.coroutines

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment

/** Stores the given time in the notification repository, then updates the device's notification state. */
class NotificationDelayCoroutine(
    private val fragment: NotificationFragment,
    private val timeMillis: Long,
    private val enabled: Boolean
) {
    /**
     * The time is stored before the device state changes, so a failure in storing leaves the
     * device untouched.
     */
    suspend fun run() {
        val repo = fragment.getNotificationRepository()
        // The millisecond value goes through setUserId; callers pass a time, not an identifier.
        repo.setUserId(timeMillis)
        (fragment.deviceManager as DeviceManagerImpl).setNotificationEnabled(enabled)
    }
}
