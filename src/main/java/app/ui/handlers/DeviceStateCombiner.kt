package app.ui.handlers

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.flow.combine

/**
 * Runs on [DeviceFragment]. Combines the device manager's data flow with its
 * state flow through a [CombineTransform] and collects the result into a
 * [DeviceStateCallback] so the UI re-renders on every emission.
 */
internal class DeviceStateCombiner(
    private val fragment: DeviceFragment,
) {

    suspend fun execute() {
        // The cast throws ClassCastException for any other manager type.
        val deviceManager = fragment.deviceManager as DeviceManagerImpl
        val state = deviceManager.deviceState.flow()
        val dataFlow = deviceManager.dataFlow
        val transform = CombineTransform(3, null)
        val collector = DeviceStateCallback(fragment, 8)
        // combine emits only once both flows have emitted, then on each new value from either,
        // paired with the latest from the other.
        combine(dataFlow, state, transform).collect(collector)
    }
}
