/*
 * Maps each incoming device id, which may be null, to the stream of that device's bind record. The
 * signature suits a flow transform step.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class DeviceFlatMapLambda(private val manager: DeviceManagerImpl) : suspend (FlowCollector<DeviceBindEntity?>, Long?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DeviceBindEntity?>, deviceId: Long?) {
        // This is cleared for every id, null included, before the new stream starts emitting.
        manager.deviceFromMemory.value = null
        // A null id yields a single null. Any other id follows the DAO flow until it ends or is
        // cancelled.
        collector.emitAll(
            if (deviceId == null) flowOf(null) else manager.configDao.flowDeviceBind(
                deviceId
            )
        )
    }
}
