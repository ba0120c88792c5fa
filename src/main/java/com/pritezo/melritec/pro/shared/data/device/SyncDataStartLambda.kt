/*
 * Fits a flow's onStart step: it logs, then sends 0 on the manager's sync-event channel. Because
 * send can suspend, sync data is emitted only after that send completes.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class SyncDataStartLambda(private val manager: DeviceManagerImpl) : suspend (FlowCollector<FcSyncData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FcSyncData>) {
        Timber.tag("DeviceManager").i("syncData onStart")
        manager._flowSyncEvent.send(0)
    }
}
