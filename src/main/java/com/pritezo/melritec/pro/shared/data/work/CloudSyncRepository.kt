/*
 * Contract for cloud sync per user: a sync run, a stream of the last sync time and a count of new
 * data.
 */
package com.pritezo.melritec.pro.shared.data.work

import kotlinx.coroutines.flow.Flow

/**
 * Uploads what is pending and brings the user's settings in step with the cloud.
 */
interface CloudSyncRepository {

    /**
     * True when something came down from the cloud and the screens should reload.
     */
    suspend fun sync(userId: Long, manualSync: Boolean): Boolean

    fun flowLastSyncTime(userId: Long): Flow<Long>

    suspend fun getNewDataCount(userId: Long): Int
}
