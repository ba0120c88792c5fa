package com.pritezo.melritec.pro.shared.data.config

import com.pritezo.melritec.pro.shared.data.NetResultException
import com.pritezo.melritec.pro.shared.data.entity.SyncableData
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.queryAuthTokenTime

/**
 * Syncs one user's record between local storage and remote; dirty 1 means a pending local change,
 * dirty 2 means a permanent sync error.
 */
abstract class SyncableDataSynchronizer<T : SyncableData>(private val internalStorage: InternalStorage) {
    /**
     * Returns false when the record stays in or enters the dirty 2 state, or a non-manual sync
     * skips it; true otherwise.
     */
    suspend fun sync(userId: Long, manualSync: Boolean): Boolean {
        val syncLocalData = getSyncLocalData(userId)
        val fetchRemote = when {
            syncLocalData == null -> {
                // Local Data is null
                true
            }

            syncLocalData.dirty == 1 -> {
                // Local Data has Changed, update it to remote
                false
            }

            syncLocalData.dirty == 2 -> {
                // Sync fail with permanent error, only a manual sync tries the update again.
                if (!manualSync) {
                    return false
                }
                false
            }

            else -> {
                // No local change, check whether local data is still fresh
                val authTokenTime = internalStorage.queryAuthTokenTime(userId)
                val syncSuccessTime = syncLocalData.syncSuccessTime

                // A success time older than the auth token time means the data predates the
                // current login, so the remote copy wins.
                if (syncSuccessTime < authTokenTime) {
                    // Local data is out of date, fetch it
                    true
                } else {
                    return true
                }
            }
        }

        val newData = if (fetchRemote) {
            //fetch new Remote Data
            getSyncRemoteData(userId).apply { markAsSyncSuccess() }
        } else {
            //Local Data has Changed, Update it to remote
            try {
                // Non-null here, because a null local record always sets fetchRemote to true.
                updateSyncRemoteData(userId, syncLocalData!!).apply {
                    //Local Data has Changed, Sync Success
                    markAsSyncSuccess()
                }
            } catch (e: NetResultException) {
                if (e.isSyncTimeException) {
                    // A second sync-time error on a record already at dirty 2 ends the sync
                    // without writing anything locally.
                    if (syncLocalData!!.dirty == 2) {
                        //Sync fail with permanent error again, update is disabled.
                        return false
                    } else {
                        //SyncError, Record sync error time
                        syncLocalData.markAsSyncErrorTime()
                        // The error time is marked on the local record before any retry, so a
                        // failed retry still stores it.
                        if (!manualSync) {
                            //No Manual sync, Don't Try again.
                            syncLocalData
                        } else {
                            //Manual sync, Try to Sync Again
                            try {
                                updateSyncRemoteData(userId, syncLocalData).apply {
                                    //Sync Success
                                    markAsSyncSuccess()
                                }
                            } catch (e: NetResultException) {
                                if (e.isSyncTimeException) {
                                    //Sync Error again, ignore this
                                    syncLocalData
                                } else {
                                    //Maybe Network failure or Other error, throw
                                    throw e
                                }
                            }
                        }
                    }
                } else {
                    //Maybe Network failure or Other error, throw
                    throw e
                }
            }
        }
        // Runs on every path that reaches here, including a failed update, so the local record and
        // any error time get saved.
        updateSyncLocalData(syncLocalData,newData)

        return newData.dirty != 2
    }

    abstract suspend fun getSyncLocalData(userId: Long): T?

    abstract suspend fun getSyncRemoteData(userId: Long): T

    abstract suspend fun updateSyncLocalData(oldData: T?,newData: T)

    abstract suspend fun updateSyncRemoteData(userId: Long, data: T): T

}
