/*
 * Forwards each value of the device manager's eventFlow to a ContextFieldExtractor built with the
 * fragment and 3.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

class DeviceEventCollector(
    private val fragment: DeviceFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fragment's deviceManager must be a DeviceManagerImpl, or the cast throws
     * ClassCastException before collection begins.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deviceManager as DeviceManagerImpl).eventFlow.collect(
            ContextFieldExtractor(fragment, 3)
        )
    }
}
