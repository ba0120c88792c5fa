/*
 * Maps device, Bluetooth and connector inputs to one connection state, running a device check
 * first when the device and connector both report connected.
 */
package app.device2

import app.core.AigcState
import app.core.ConnectionState

class ConnectionStateResolver(private val manager: DeviceManagerImpl) {

    suspend fun resolve(
        device: AigcState?,
        btEnabled: Boolean,
        connectorState: ConnectionState
    ): ConnectionState {
        if (device != null && device.connected && connectorState == ConnectionState.CONNECTED) {
            manager.checkDevice(device)
        }
        // For example, a connected device with Bluetooth off and a CONNECTED connector runs
        // checkDevice but returns BT_DISABLED.
        return when {
            device == null -> ConnectionState.NO_DEVICE
            !btEnabled -> ConnectionState.BT_DISABLED
            else -> connectorState
        }
    }
}
