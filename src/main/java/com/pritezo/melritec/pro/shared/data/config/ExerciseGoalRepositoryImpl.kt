/*
 * Keeps one exercise-goal row per user in the local database and exposes the signed-in user's goal
 * as a StateFlow. Local edits are written from applicationScope, stamped with the phone's clock.
 * The sync overrides read that row and call one endpoint for both fetching and pushing. Fetching
 * sends a modification time of 0; pushing sends the row's own stamp. Whatever the server answers
 * is converted to an entity and handed back, and updateSyncLocalData writes it through the DAO.
 */
package com.pritezo.melritec.pro.shared.data.config

import com.pritezo.melritec.pro.model.config.ExerciseGoal
import com.pritezo.melritec.pro.shared.data.bean.ExerciseGoalBean
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity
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
 * The signed-in user's daily exercise goal, kept locally and synced with the cloud; the default
 * goal applies while nobody is signed in or nothing is stored.
 */
@Singleton
internal class ExerciseGoalRepositoryImpl @Inject constructor(
    private val applicationScope: CoroutineScope,
    internalStorage: InternalStorage,
    private val appDatabase: AppDatabase,
    private val apiService: ApiService,
) : SyncableDataSynchronizer<ExerciseGoalEntity>(internalStorage), ExerciseGoalRepository {

    /**
     * The same DAO also holds the unit config rows.
     */
    private val configDao = appDatabase.userConfigDao()

    /**
     * flatMapLatest drops the previous user's database flow when the signed-in user changes.
     * Eagerly starts collecting in applicationScope at construction, so value stays the default
     * until the first emission.
     */
    override val flowCurrent: StateFlow<ExerciseGoal> = internalStorage.flowAuthedUserId.flatMapLatest { userId ->
        if (userId == null) {
            flowOf(ExerciseGoal.defaultInstance())
        } else {
            configDao.flowExerciseGoal(userId).map { it.toModel() }
        }
    }.stateIn(applicationScope, SharingStarted.Eagerly, ExerciseGoal.defaultInstance())

    /**
     * Stores the new goal and marks it for upload.
     */
    override fun modify(userId: Long, config: ExerciseGoal) {
        // Returns before the write happens. flowCurrent shows the change only once the DAO flow
        // emits.
        applicationScope.launchWithLog {
            // The stamp is the phone's clock at the moment of the edit. It is what
            // updateSyncRemoteData later sends as lastModifyTime.
            val entity = ExerciseGoalEntity(userId, config.step, config.distance, config.calorie, System.currentTimeMillis())
            entity.markAsModify()
            configDao.insertExerciseGoal(entity)
        }
    }

    /**
     * After the server refused the local copy as older than its own, the local copy is stamped
     * with the current time.
     */
    override fun adjustTimeError(userId: Long) {
        applicationScope.launchWithLog {
            // Fire-and-forget like modify. The new stamp is the time this runs, not the time of
            // the refusal.
            configDao.adjustExerciseGoalTimeError(userId, System.currentTimeMillis())
        }
    }

    override suspend fun getNewDataCount(userId: Long): Int {
        val local = getSyncLocalData(userId)
        // There is at most one row per user, so the count is 0 or 1. It is 1 only when a row
        // exists and its dirty flag is nonzero.
        return if (local == null || local.dirty == 0) 0 else 1
    }

    override suspend fun getSyncLocalData(userId: Long): ExerciseGoalEntity? {
        return configDao.queryExerciseGoal(userId)
    }

    /**
     * Asks with the default goal stamped 0, so the server answers with whatever it holds.
     */
    override suspend fun getSyncRemoteData(userId: Long): ExerciseGoalEntity {
        val default = ExerciseGoal.defaultInstance()
        return apiService.userSyncExerciseGoal(userId, default.step, default.distance, default.calorie, 0L)
            .data.toEntity(userId)
    }

    override suspend fun updateSyncLocalData(oldData: ExerciseGoalEntity?, newData: ExerciseGoalEntity) {
        // With no local row the server copy is inserted as it is. Otherwise the DAO receives both
        // the old and the new row.
        if (oldData == null) {
            configDao.insertExerciseGoal(newData)
        } else {
            configDao.saveSyncExerciseGoalConfig(oldData, newData)
        }
    }

    override suspend fun updateSyncRemoteData(userId: Long, data: ExerciseGoalEntity): ExerciseGoalEntity {
        // The server's answer, not what was sent, becomes the result.
        return apiService.userSyncExerciseGoal(userId, data.step, data.distance, data.calorie, data.lastModifyTime)
            .data.toEntity(userId)
    }

    private fun ExerciseGoalBean.toEntity(userId: Long): ExerciseGoalEntity {
        // Maps the bean in the same order as the constructor call in modify: user, step, distance,
        // calorie, stamp.
        return ExerciseGoalEntity(userId, stepTarget, distanceTarget, calorieTarget, targetLastModifyTime)
    }
}
