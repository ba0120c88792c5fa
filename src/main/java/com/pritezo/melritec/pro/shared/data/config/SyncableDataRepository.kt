package com.pritezo.melritec.pro.shared.data.config

/**
 * A store of one user's data that is kept in step with the cloud.
 */
interface SyncableDataRepository {

    /**
     * Syncs the user's data with the cloud; returns false when it is left in the error state.
     */
    suspend fun sync(userId: Long, manualSync: Boolean): Boolean

    /**
     * The number of local records that still wait to be uploaded.
     */
    suspend fun getNewDataCount(userId: Long): Int
}
