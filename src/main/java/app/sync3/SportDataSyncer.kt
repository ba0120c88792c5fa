/*
 * Syncs one device's data. refreshData first pushes the latest stored AIGC evaluation. Then,
 * holding a single mutex, it uploads daily and sport records, pulls cloud data, checks three
 * caches for expiry and records the refresh time. Upload and cloud-sync errors are caught and
 * logged so the later steps still run, and the returned flag reflects only the cache checks.
 * getDailyTotal sums pending counts from five repositories.
 */
package app.sync3

import app.api.MelritecApiService
import app.device2.DeviceManager
import app.exercise.goal.ExerciseGoalRepository
import app.exercise.goal.UnitConfigRepository
import app.exercise.goal.UserInfoRepository
import timber.log.Timber
import app.sync.DataRepository2
import app.sync.SportRepository
import app.sync2.DataSyncManager
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 体动数据同步管理器
 *
 * - 支持刷新数据（针对特定设备）
 * - 并发控制：同时只能有一个刷新任务执行
 */
internal class SportDataSyncer(
    private val preferences: DataSyncManager,
    private val database: AppDatabase,
    private val apiService: MelritecApiService,
    private val userProfileRepository: UserInfoRepository,
    private val unitConfigRepository: UnitConfigRepository,
    private val goalRepository: ExerciseGoalRepository,
    deviceManager: DeviceManager,
    private val dailyRecordRepository: DataRepository2,
    private val sportRecordRepository: SportRepository
) : DataSyncer {

    /**
     * Serializes the body of refreshData so overlapping calls wait their turn; saveAigcEvaluate
     * runs before the lock is taken, so it is not serialized.
     */
    private val syncMutex = Mutex()

    /**
     * 获取所有未上传的数据总数
     *
     * @param deviceId 设备ID
     * @return 各类未上传数据的总数
     */
    override suspend fun getDailyTotal(deviceId: Long): Int {
        // Adds five Int results, so 1 + 1 + 0 + 3 + 2 gives 7.
        return userProfileRepository.getUserInfoCount(deviceId) +
                unitConfigRepository.hasUnitConfig(deviceId) +
                goalRepository.hasValidGoal(deviceId) +
                dailyRecordRepository.countUnuploadedRecords(deviceId) +
                sportRecordRepository.getUnuploadedCount(deviceId)
    }

    /**
     * 主动刷新数据
     *
     * @param deviceId 设备ID
     * @param force 是否强制刷新
     * @return 是否有任一仓库执行了刷新操作
     */
    override suspend fun refreshData(deviceId: Long, force: Boolean): Boolean {
        saveAigcEvaluate(deviceId)
        return syncMutex.withLock {
            // Both uploads share one try, so if uploadDailyData throws, uploadSport is skipped for
            // this refresh.
            try {
                // 1. 优先上传用户数据
                dailyRecordRepository.uploadDailyData(deviceId)
                sportRecordRepository.uploadSport(deviceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // 2. 同步云端数据
                dailyRecordRepository.syncAll()
            } catch (e: Exception) {
                Timber.Forest.e(e)
            }
            // 使用 or 保证每个仓库都会执行检查
            val result = userProfileRepository.isCacheExpired(deviceId, force) or
                    unitConfigRepository.isCacheExpired(deviceId, force) or
                    goalRepository.isCacheExpired(deviceId, force)
            val currentTimeMillis = System.currentTimeMillis()
            // Runs even when the uploads or the cloud sync failed, because those errors were
            // caught above.
            preferences.requireSession(deviceId).setLastRefreshTime(currentTimeMillis)
            return@withLock result
        }
    }

    /**
     * 保存AIGC评估数据
     *
     * @param deviceId 设备ID
     */
    suspend fun saveAigcEvaluate(deviceId: Long) {
        try {
            val evaluate = database.aigcEvaluateDao().getLatestEvaluate(deviceId)
            if (evaluate != null) {
                apiService.addAigcEvaluate(
                    evaluate.device, deviceId, evaluate.level, evaluate.content
                )
                // Reached only if addAigcEvaluate returned without throwing; an API failure jumps
                // to the catch and leaves the stored value unchanged.
                database.aigcEvaluateDao().updateValue(deviceId, 1)
            }
        } catch (e: Exception) {
            Timber.Forest.e(e)
        }
    }
}
