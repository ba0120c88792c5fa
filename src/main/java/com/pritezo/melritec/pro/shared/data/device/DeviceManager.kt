/*
 * Extension helpers for reading connection state from a DeviceManager, plus two functions that
 * reduce a lower-level BLE connection state to the app's ConnectorState. simpleState collapses the
 * fine-grained states, and combineState then overrides that result when there is no device or the
 * adapter is off.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManager
import com.pritezo.melritec.pro.model.device.ConnectorDevice
import com.pritezo.melritec.pro.model.device.ConnectorState
import ble.connection.ConnectionState as FcConnectorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Emits only changes, so CONNECTING followed by DISCONNECTED yields a single false.
 */
fun DeviceManager.flowStateConnected(): Flow<Boolean> {
    return flowState
        .map { it == ConnectorState.CONNECTED }
        .distinctUntilChanged()
}

fun DeviceManager.isConnected(): Boolean {
    return flowState.value == ConnectorState.CONNECTED
}

internal fun simpleState(state: FcConnectorState) = when {
    state == FcConnectorState.DISCONNECTED -> ConnectorState.DISCONNECTED
    state == FcConnectorState.PRE_CONNECTING -> ConnectorState.PRE_CONNECTING
    // Uses enum ordinal order, so every state up to PRE_CONNECTED counts as CONNECTING, and every
    // later one counts as CONNECTED. The two equality checks above run first, so those states keep
    // their own values.
    state <= FcConnectorState.PRE_CONNECTED -> ConnectorState.CONNECTING
    else -> ConnectorState.CONNECTED
}

/**
 * A missing device has priority over a disabled adapter, so a null device with the adapter off
 * gives NO_DEVICE.
 */
internal fun combineState(
    device: ConnectorDevice?,
    isAdapterEnabled: Boolean,
    connectorState: ConnectorState,
): ConnectorState {
    return when {
        device == null -> {
            ConnectorState.NO_DEVICE
        }

        !isAdapterEnabled -> {
            ConnectorState.BT_DISABLED
        }

        else -> {
            connectorState
        }
    }
}
