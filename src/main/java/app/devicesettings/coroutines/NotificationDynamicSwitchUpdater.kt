/*
 * Sends the given notification switch state to the device. The fragment's device manager must be a
 * DeviceManagerImpl, or the cast throws.
 */
package app.devicesettings.coroutines

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.device.settings.NotificationDynamicFragment

class NotificationDynamicSwitchUpdater(
    private val fragment: NotificationDynamicFragment,
    private val enabled: Boolean
) {
    suspend fun update() {
        (fragment.deviceManager as DeviceManagerImpl).setNotificationSwitch(enabled)
    }
}
