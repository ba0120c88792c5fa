/*
 * Streams the stored config entries that match byte 45, mapped through ConfigFunction with
 * argument 11, into the turn-wrist lighting collector made with argument 1.
 */
package app.devicesettings.coroutines

import app.config.AgentSettings
import app.config.ByteMatcher
import app.config.ConfigFunction
import app.device2.DeviceManagerImpl
import app.download.asFlow
import app.rx.ObservableWrapper
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment

class TurnWristLightingCollector2(
    private val fragment: TurnWristLightingFragment
) {
    suspend fun collect() {
        val agentSettings = (fragment.deviceManager as DeviceManagerImpl).settingsHolder.settings as AgentSettings
        val collector = TurnWristLightingCollector(fragment, 1)
        // The wrapped Rx query becomes a Flow, so collect keeps suspending until the source
        // completes or the coroutine is cancelled.
        ObservableWrapper(
            agentSettings.configRepository.query(ByteMatcher(45.toByte()))
                .map(ConfigFunction(agentSettings, 11)),
            1
        )
            .asFlow()
            .collect(collector)
    }
}
