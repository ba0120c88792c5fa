/*
 * Flow collector that passes each emitted FcSyncData to the device manager's saveSyncData,
 * suspending until that call returns before it accepts the next item.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData
import kotlinx.coroutines.flow.FlowCollector

internal class SyncDataCollector(
    private val deviceManager: DeviceManagerImpl
) : FlowCollector<FcSyncData> {
    override suspend fun emit(value: FcSyncData) {
        deviceManager.saveSyncData(value)
    }
}
