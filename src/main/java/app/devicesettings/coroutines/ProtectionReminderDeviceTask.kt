/*
 * Forwards each connection state of the fragment's device manager, as a flow, to the fragment's
 * collector.
 */
package app.devicesettings.coroutines

import app.device.connectionStateFlow
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment

internal suspend fun ProtectionReminderDeviceTask(fragment: ProtectionReminderFragment) {
    fragment.deviceManager.connectionStateFlow()
        .collect(ProtectionReminderCollector(fragment, 0))
}
