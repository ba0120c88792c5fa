/*
 * Sends each value from the device manager's settingsFlow to a MineFlowCallback built with 5;
 * deviceManager must be a DeviceManagerImpl, or the cast throws.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.MineFragment
import kotlinx.coroutines.CoroutineScope

class MineSettingsCollector(
    private val fragment: MineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deviceManager as DeviceManagerImpl).settingsFlow.collect(MineFlowCallback(fragment, 5))
    }
}
