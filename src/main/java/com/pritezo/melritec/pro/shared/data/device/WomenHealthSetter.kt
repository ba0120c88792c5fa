/*
 * Waits one second, then sends the women-health config, null included, only if the connector is
 * connected at that moment; otherwise the config is dropped.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.device.ConnectorState
import health.cycle.WomenHealthConfig
import kotlinx.coroutines.delay

internal class WomenHealthSetter(private val impl: DeviceManagerImpl) {

    suspend operator fun invoke(config: WomenHealthConfig?) {
        delay(1000)
        if (impl.flowState.value == ConnectorState.CONNECTED) {
            impl.setWomenHealth(config)
        }
    }
}
