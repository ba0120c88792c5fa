/*
 * Exposes a stream of bound-device entities as a stream of device models. Each collect re-collects
 * the source through BindEntityMapCollector.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.device.ConnectorDevice
import com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindEntityMapFlow(private val source: Flow<DeviceBindEntity>) : Flow<ConnectorDevice> {
    override suspend fun collect(collector: FlowCollector<ConnectorDevice>) {
        source.collect(BindEntityMapCollector(collector))
    }
}
