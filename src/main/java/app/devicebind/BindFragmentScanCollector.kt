/*
 * Turns location state changes from the fragment's context into a flow and passes each value to
 * the fragment's scan collector with mode 1.
 */
package app.devicebind

import app.connectivity.LocationStateCollector
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment
import kotlinx.coroutines.flow.callbackFlow

class BindFragmentScanCollector(private val fragment: DeviceBindFragment) {
    suspend operator fun invoke() {
        val fragment = fragment
        // requireContext throws if the fragment is not attached to a context.
        callbackFlow(LocationStateCollector(fragment.requireContext()))
            .collect(DeviceBindFragmentScanCollector(fragment, 1))
    }
}
