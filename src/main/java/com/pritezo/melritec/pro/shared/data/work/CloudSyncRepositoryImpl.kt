/*
 * Runs one cloud sync pass for a user and reports whether the UI should refresh. A pending aigc
 * evaluate record is sent first, outside the lock. Then, under a mutex, local data and sport
 * records are uploaded, and user info, unit config, exercise goal and device settings are synced.
 * Their change flags are ORed together and the last sync time is stored. Pending-change counts are
 * summed from the same six sources, and the last sync time is read as a flow from user storage.
 */
package com.pritezo.melritec.pro.shared.data.work

import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

@Singleton
class CloudSyncRepositoryImpl @Inject constructor(
    private val userStorageManager: UserStorageManager,
    private val appDatabase: AppDatabase,
    private val apiService: ApiService,
    private val userInfoRepository: UserInfoRepository,
    private val unitConfigRepository: UnitConfigRepository,
    private val exerciseGoalRepository: ExerciseGoalRepository,
    private val deviceManager: DeviceManager,
    private val dataRepository: DataRepositoryImpl,
    private val sportRepository: SportRepositoryImpl,
) : CloudSyncRepository {

    /**
     * Keeps overlapping sync calls from running their upload and sync steps at the same time; the
     * aigc step in sync runs before the lock is taken.
     */
    private val mutex = Mutex()

    override suspend fun sync(userId: Long, manualSync: Boolean): Boolean {
        syncAigcEvaluate(userId)
        mutex.withLock {
            dataRepository.uploadData(userId)
            sportRepository.uploadData(userId)

            // All four syncs run on every pass, because each result is stored first and they are
            // combined only afterwards; if any step throws, the last sync time stays unchanged.
            val userInfo = userInfoRepository.sync(userId, manualSync)
            val unitSync = unitConfigRepository.sync(userId, manualSync)
            val exerciseGoalSync = exerciseGoalRepository.sync(userId, manualSync)
            val deviceSync = deviceManager.sync(userId, manualSync)

            val needRefreshUI = userInfo || unitSync || exerciseGoalSync || deviceSync

            userStorageManager.setLastSyncTime(userId, System.currentTimeMillis())
            return needRefreshUI
        }
    }

    private suspend fun syncAigcEvaluate(userId: Long) {
        // The record is deleted only after the upload call returns, so a failed upload keeps it
        // for the next sync; errors are logged and do not stop the main sync.
        try {
            val aigcEvaluate = appDatabase.stringTypedDao().readAigcEvaluate(userId)
            if (aigcEvaluate != null) {
                apiService.aigcEvaluate(aigcEvaluate.device, userId, aigcEvaluate.level, aigcEvaluate.content)
                appDatabase.stringTypedDao().deleteAigcEvaluate(userId)
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    override fun flowLastSyncTime(userId: Long): Flow<Long> {
        return userStorageManager.flowLastSyncTime(userId)
    }

    override suspend fun getNewDataCount(userId: Long): Int {

        var count = 0

        count += userInfoRepository.getNewDataCount(userId)

        count += unitConfigRepository.getNewDataCount(userId)

        count += exerciseGoalRepository.getNewDataCount(userId)

        count += deviceManager.getNewDataCount(userId)

        count += dataRepository.getNewDataCount(userId)

        count += sportRepository.getNewDataCount(userId)

        return count
    }
}
