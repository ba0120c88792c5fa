/*
 * Keeps one unit-config row per user (length, weight and temperature units) in the local database
 * and exposes the signed-in user's units as a StateFlow. Edits are written from applicationScope,
 * stamped with the phone's clock. The sync overrides move that row to and from the server through
 * a single endpoint. The endpoint takes the values plus a modification time: 0 when only asking,
 * the row's stamp when pushing. The server's reply is always converted back into an entity.
 */
package com.pritezo.melritec.pro.shared.data.config

import com.pritezo.melritec.pro.model.config.UnitConfig
import com.pritezo.melritec.pro.shared.data.bean.UnitConfigBean
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity
import com.pritezo.melritec.pro.shared.data.entity.toModel
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.utils.launchWithLog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The signed-in user's units, kept locally and synced with the cloud; the defaults apply while
 * nobody is signed in or nothing is stored.
 */
@Singleton
internal class UnitConfigRepositoryImpl @Inject constructor(
    private val applicationScope: CoroutineScope,
    internalStorage: InternalStorage,
    private val appDatabase: AppDatabase,
    private val apiService: ApiService,
) : SyncableDataSynchronizer<UnitConfigEntity>(internalStorage), UnitConfigRepository {

    /**
     * Shared with the exercise-goal repository, which reads its own rows from the same DAO.
     */
    private val configDao = appDatabase.userConfigDao()

    /**
     * When the user changes, flatMapLatest cancels the old user's DAO flow. Eager sharing in
     * applicationScope means the default is the value until the database first emits.
     */
    override val flowCurrent: StateFlow<UnitConfig> = internalStorage.flowAuthedUserId.flatMapLatest { userId ->
        if (userId == null) {
            flowOf(UnitConfig.defaultInstance())
        } else {
            configDao.flowUnitConfig(userId).map { it.toModel() }
        }
    }.stateIn(applicationScope, SharingStarted.Eagerly, UnitConfig.defaultInstance())

    /**
     * Stores the new units and marks them for upload.
     */
    override fun modify(userId: Long, config: UnitConfig) {
        // Returns before the row is written, so flowCurrent lags the call.
        applicationScope.launchWithLog {
            // The stamp taken here is the lastModifyTime that updateSyncRemoteData later sends.
            val entity = UnitConfigEntity(userId, config.length, config.weight, config.temperature, System.currentTimeMillis())
            entity.markAsModify()
            configDao.insertUnitConfig(entity)
        }
    }

    /**
     * After the server refused the local copy as older than its own, the local copy is stamped
     * with the current time.
     */
    override fun adjustTimeError(userId: Long) {
        applicationScope.launchWithLog {
            // Runs in the background. The stamp is taken when the coroutine runs.
            configDao.adjustUnitConfigTimeError(userId, System.currentTimeMillis())
        }
    }

    override suspend fun getNewDataCount(userId: Long): Int {
        val local = getSyncLocalData(userId)
        // At most one row exists per user, so the result is 0 or 1. It is 1 only for an existing
        // row whose dirty flag is nonzero.
        return if (local == null || local.dirty == 0) 0 else 1
    }

    override suspend fun getSyncLocalData(userId: Long): UnitConfigEntity? {
        return configDao.queryUnitConfig(userId)
    }

    /**
     * Asks with the defaults stamped 0, so the server answers with whatever it holds.
     */
    override suspend fun getSyncRemoteData(userId: Long): UnitConfigEntity {
        val default = UnitConfig.defaultInstance()
        return apiService.userSyncUnitConfig(userId, default.length, default.weight, default.temperature, 0L)
            .data.toEntity(userId)
    }

    override suspend fun updateSyncLocalData(oldData: UnitConfigEntity?, newData: UnitConfigEntity) {
        // The first copy for this user is inserted unchanged. Otherwise the DAO is given the old
        // and the new row together.
        if (oldData == null) {
            configDao.insertUnitConfig(newData)
        } else {
            configDao.saveSyncUnitConfig(oldData, newData)
        }
    }

    override suspend fun updateSyncRemoteData(userId: Long, data: UnitConfigEntity): UnitConfigEntity {
        // The reply is returned whatever it holds, so the caller gets the server's view rather
        // than the values it sent.
        return apiService.userSyncUnitConfig(userId, data.length, data.weight, data.temperature, data.lastModifyTime)
            .data.toEntity(userId)
    }

    private fun UnitConfigBean.toEntity(userId: Long): UnitConfigEntity {
        // Same field order as the constructor call in modify: user, length, weight, temperature,
        // stamp.
        return UnitConfigEntity(userId, lengthUnit, weightUnit, temperatureUnit, unitLastModifyTime)
    }
}
