/*
 * Applies hour-style values to the device's function config while connected; values that arrive
 * while disconnected are dropped.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.sdk.v2.model.config.toBuilder
import kotlinx.coroutines.flow.FlowCollector

internal class HourStyleCollector(private val impl: DeviceManagerImpl) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (impl.flowState.value == ConnectorState.CONNECTED) {
            val oldConfig = impl.configFeature.functionConfig
            val newConfig = with(impl) { oldConfig.toBuilder().applyHourStyle(value) }.create()
            // Writing only when the rebuilt config differs skips the device call when the hour
            // style is already set.
            if (newConfig != oldConfig) {
                impl.configFeature.setFunctionConfig(newConfig)
            }
        }
    }
}
