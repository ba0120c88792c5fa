/*
 * Filters the agent settings observer through a byte matcher and parses each match into
 * notification agent settings. The results go to the fragment's collector as a flow.
 */
package app.devicesettings.coroutines

import app.config.AgentSettings
import app.config.ByteMatcher
import app.device2.DeviceManagerImpl
import app.download.toFlow
import app.rx.ObservableWrapper
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment

internal suspend fun ProtectionReminderNotificationTask(fragment: ProtectionReminderFragment) {
    // Both casts throw if the manager or its agent settings have another type.
    val agentSettings = (fragment.deviceManager as DeviceManagerImpl).configFunction.agentSettings as AgentSettings
    val notificationSettings = agentSettings.observer
        .filter(ByteMatcher(92.toByte()))
        .map(agentSettings::parseNotificationAgentSettings)
    ObservableWrapper(notificationSettings, 1)
        .toFlow()
        .collect(ProtectionReminderCollector(fragment, 1))
}
