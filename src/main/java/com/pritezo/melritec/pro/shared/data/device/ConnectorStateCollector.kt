/*
 * Logs every connector state and calls impl.onConnected when the state is CONNECTED.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.device.ConnectorState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ConnectorStateCollector(private val impl: DeviceManagerImpl) :
    FlowCollector<ConnectorState> {

    override suspend fun emit(value: ConnectorState) {
        Timber.tag("DeviceManager").e("state:%s", value)
        // Each CONNECTED emission calls onConnected again; other states are only logged.
        if (value == ConnectorState.CONNECTED) {
            impl.onConnected()
        }
    }
}
