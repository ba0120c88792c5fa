package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.sdk.v2.model.data.FcSyncData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each synced data item to the device manager, which saves it.
 */
private class SyncDataCollector(
    private val deviceManager: DeviceManagerImpl
) : FlowCollector<FcSyncData> {
    override suspend fun emit(value: FcSyncData) {
        deviceManager.saveSyncData(value)
    }
}
