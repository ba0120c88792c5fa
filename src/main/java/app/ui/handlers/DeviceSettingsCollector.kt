/*
 * Collects the device manager's settingsFlow into a ContextFieldExtractor built with the fragment
 * and 4, and requires deviceManager to be a DeviceManagerImpl.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

class DeviceSettingsCollector(
    private val fragment: DeviceFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deviceManager as DeviceManagerImpl).settingsFlow.collect(ContextFieldExtractor(fragment, 4))
    }
}
