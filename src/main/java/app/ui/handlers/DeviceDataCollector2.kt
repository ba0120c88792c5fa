package app.ui.handlers

import app.device2.DeviceManagerImpl
import app.flow.FlowUtils
import com.pritezo.melritec.pro.ui.DeviceFragment

/**
 * Runs on [DeviceFragment]. Maps the device manager's state flow through a
 * [DeviceStateMapper] and collects the result into a [DeviceStateCallback].
 */
internal class DeviceDataCollector2(
    private val fragment: DeviceFragment,
) {

    suspend fun execute() {
        // The cast throws ClassCastException if deviceManager is any other implementation.
        val deviceManager = fragment.deviceManager as DeviceManagerImpl
        val flow = deviceManager.deviceState.flow()
        val bundled = FlowUtils.transformFlow(flow, DeviceStateMapper(2, fragment, null))
        val collector = DeviceStateCallback(fragment, 7)
        // collect suspends execute until the flow completes or the calling coroutine is cancelled.
        bundled.collect(collector)
    }
}
