/*
 * Saves the notification flags through the repository, passing delayMillis. Only after that does
 * it switch the device's notification setting on.
 */
package app.devicesettings.coroutines

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment

class NotificationSaveAndSync(
    private val fragment: NotificationFragment,
    private val delayMillis: Long
) {
    suspend fun sync() {
        fragment.notificationRepository.saveFlags(delayMillis)
        (fragment.deviceManager as DeviceManagerImpl).setNotificationSwitch(true)
    }
}
