/*
 * Collects the device manager's metricFlow into a ContextFieldExtractor built with the fragment
 * and 5, so each emission is handled on the calling coroutine.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

class DeviceMetricCollector(
    private val fragment: DeviceFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deviceManager as DeviceManagerImpl).metricFlow.collect(ContextFieldExtractor(fragment, 5))
    }
}
