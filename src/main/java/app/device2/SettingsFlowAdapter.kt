/*
 * Adapts an untyped upstream flow into Boolean emissions for a downstream collector, with mode
 * choosing how each value is handled. In mode 0 the value is ignored and a device capability check
 * is emitted. In every other mode the value is a state notification, and the freshly queried state
 * is emitted in its place.
 */
package app.device2

import app.log.Logger
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowAdapter(
    val collector: FlowCollector<Boolean>,
    val deviceManager: DeviceManagerImpl,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Any incoming value triggers a feature support check.
            0 -> {
                val deviceState = deviceManager.connector.deviceState
                val deviceKey = deviceState.deviceKey
                val features = deviceState.features()
                // The && short-circuits, so isSupported runs only when the key reports the
                // feature.
                collector.emit(deviceKey.hasFeature(4) && features.isSupported(5))
            }
            // A state notification triggers a query of the current state.
            else -> {
                // The cast throws if the upstream value is null or not a Boolean.
                val aigcOn = value as Boolean
                Logger.tag("DeviceManager")
                Logger.debug("state notify:%b", aigcOn)
                val queryAigcOn = deviceManager.stateSource.currentState.isEnabled()
                Logger.tag("DeviceManager")
                Logger.debug("state query:%b", queryAigcOn)
                // The queried state is emitted, not the notified value, so the two logged values
                // may differ.
                collector.emit(queryAigcOn)
            }
        }
    }
}
