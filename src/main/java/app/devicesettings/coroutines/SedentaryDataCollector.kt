/*
 * Streams the stored config entries that match byte 39, mapped through ConfigFunction with
 * argument 10, into the sedentary screen's collector.
 */
package app.devicesettings.coroutines

import app.config.AgentSettings
import app.config.ByteMatcher
import app.config.ConfigFunction
import app.device2.DeviceManagerImpl
import app.download.asFlow
import app.rx.ObservableWrapper
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment

class SedentaryDataCollector(
    private val fragment: SedentaryFragment
) {
    suspend fun collect() {
        val agentSettings = (fragment.deviceManager as DeviceManagerImpl).settingsHolder.settings as AgentSettings
        // The Rx query is wrapped and turned into a Flow. collect suspends until the source
        // completes or the coroutine is cancelled, and hands each mapped value to a
        // SedentaryCollector made with argument 1.
        ObservableWrapper(
            agentSettings.configRepository.query(ByteMatcher(39.toByte()))
                .map(ConfigFunction(agentSettings, 10)),
            1
        )
            .asFlow()
            .collect(SedentaryCollector(fragment, 1))
    }
}
