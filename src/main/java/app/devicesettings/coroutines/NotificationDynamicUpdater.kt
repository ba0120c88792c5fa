/*
 * Stores the given dynamic notification enabled state in the fragment's notification repository
 * each time update is called.
 */
package app.devicesettings.coroutines

import com.pritezo.melritec.pro.ui.device.settings.NotificationDynamicFragment

class NotificationDynamicUpdater(
    private val fragment: NotificationDynamicFragment,
    private val enabled: Boolean
) {
    suspend fun update() {
        fragment.notificationRepository.setDynamicEnabled(enabled)
    }
}
