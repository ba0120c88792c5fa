/*
 * Converts each bound-device entity to its model and forwards it. Entities whose toModel() gives
 * null are dropped silently, so downstream sees only convertible devices.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.device.ConnectorDevice
import com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity
import com.pritezo.melritec.pro.shared.data.entity.toModel

import kotlinx.coroutines.flow.FlowCollector

internal class BindEntityMapCollector(private val collector: FlowCollector<ConnectorDevice>) : FlowCollector<DeviceBindEntity> {
    override suspend fun emit(value: DeviceBindEntity) {
        value.toModel()?.let { collector.emit(it) }
    }
}
