/*
 * Converts the end of a sync run into an integer event on _flowSyncEvent: 1 for success, 2 for a
 * disconnect, 3 for any other failure. A busy error sends nothing. A successful sync also records
 * the completion time and, when a user id is stored, updates the sport and health repositories for
 * that user.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import com.pritezo.melritec.sdk.exception.FcSyncBusyException
import timber.log.Timber

internal suspend fun DeviceManagerImpl.onSyncDataCompletion(e: Throwable?, currentTime: Long) {
    Timber.tag("DeviceManager").i(e, "syncData onCompletion")
    if (e != null) {
        // The two exceptions are tested before the generic failure branch, so they never produce
        // event 3.
        if (e is BleDisconnectedException) {
            // Disconnected during sync
            _flowSyncEvent.send(2)
        } else if (e is FcSyncBusyException) {
            //ignore
        } else {
            // Sync failed
            _flowSyncEvent.send(3)
        }
    } else {
        // The time is set before the success event is sent.
        syncDataSuccessTime = currentTime
        // Sync succeeded
        _flowSyncEvent.send(1)
        // When getUseId returns null, the repository follow-up is skipped entirely.
        getUseId(globalStorage)?.let {
            sportRepository.get().clearSportGpsId(it)
            healthConnectRepository.get().syncData(it)
        }
    }
}
