/*
 * Wraps the device manager's flowSource in a FlowSourceReference, passes it through R8.q_2 and
 * R4.b_2.b, and collects the resulting flow into a ContextFieldExtractor.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import app.device.FlowSourceReference
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.CoroutineScope

class DeviceFlowCollector2(
    private val fragment: DeviceFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            val deviceManager = fragment.deviceManager as DeviceManagerImpl
            val flow = R4.b_2.b(R8.q_2(5, FlowSourceReference(deviceManager.flowSource, 0)))
            // Inside with(fragment), this is the fragment itself, so the extractor is bound to the
            // same fragment the device manager came from.
            flow.collect(ContextFieldExtractor(this, 6))
        }
    }
}
