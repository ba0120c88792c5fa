/*
 * Applies unit settings to the device's function config by rebuilding the current config, but only
 * while connected; values that arrive while disconnected are ignored.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.config.UnitConfig
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.sdk.v2.model.config.toBuilder
import kotlinx.coroutines.flow.FlowCollector

internal class UnitConfigCollector(private val impl: DeviceManagerImpl) : FlowCollector<UnitConfig> {

    override suspend fun emit(value: UnitConfig) {
        if (impl.flowState.value == ConnectorState.CONNECTED) {
            val oldConfig = impl.configFeature.functionConfig
            // Building from the current config keeps its other settings; only an actual difference
            // triggers setFunctionConfig.
            val newConfig = with(impl) { oldConfig.toBuilder().applyUnitConfig(value) }.create()
            if (newConfig != oldConfig) {
                impl.configFeature.setFunctionConfig(newConfig)
            }
        }
    }
}
