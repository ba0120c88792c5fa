/*
 * Turns the device's agent settings message stream into a flow and collects it into the drink
 * water fragment. Only entries with type byte 42 pass the filter, and each one is mapped through
 * ConfigFunction before reaching DrinkWaterCollector.
 */
package app.devicesettings.coroutines

import app.config.AgentSettings
import app.config.ByteMatcher
import app.config.ConfigFunction
import app.device2.DeviceManagerImpl
import app.download.CoroutineUtils
import app.stream.SubscribeOperator
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment

class DrinkWaterDataCollector(
    private val fragment: DrinkWaterFragment
) {
    suspend fun collect() {
        // Both casts throw if the manager is not a DeviceManagerImpl or the holder's value is not
        // AgentSettings.
        val dm = fragment.deviceManager as DeviceManagerImpl
        val agentSettings = dm.agentSettingsHolder.value as AgentSettings
        // Only entries matching type byte 42 are passed on
        val matcher = ByteMatcher(42.toByte())
        val filtered = agentSettings.messageStream.filter(matcher)
        val mapped = filtered.map(ConfigFunction(agentSettings, 4))
        val subscribeOperator = SubscribeOperator(mapped, 1)
        val flow = CoroutineUtils.toFlow(subscribeOperator)
        // Suspends while collecting. This passes 1, where DrinkWaterFlowCollector passes 0.
        flow.collect(DrinkWaterCollector(fragment, 1))
    }
}
