/*
 * Downloads one user's heart-rate records for the startDate to endDate range and writes the whole
 * list in one Room transaction. A stored sync time equal to the auth time ends the run before any
 * request.
 */
package app.sync

import app.data.dao.RecordWriteFunction
import androidx.room.RoomDatabaseKt
import converter.DateConverter
import app.util.DbUtil
import java.util.Date
import timber.log.Timber

/**
 * 同步心率数据
 */
class HeartRateSyncAction(
    private val repository: DataRepository2,
    private val userId: Long,
    private val startDate: Date,
    private val endDate: Date
) {
    suspend fun run() {
        try {
            val spType = 3
            val spTime = repository.uploadRetryPolicy.getSyncTime(userId, spType)
            val authTime = DbUtil.getAuthTime(repository.authTimeSource, userId)

            Timber.tag("DataRepository").d("heartRate updateTime:%d authTime:%d", spTime, authTime)
            if (spTime == authTime) return
            val remote =  repository.apiService.getHeartRateRecords(
                userId,
                DateConverter.formatDate(startDate),
                DateConverter.formatDate(endDate),
                false
            )

            remote.data?.let {
                val heartRateDao = repository.database.heartRateDao()
                RoomDatabaseKt.withTransaction(heartRateDao.db, RecordWriteFunction(heartRateDao, userId, it, 4))
            }
            // Saving the auth time here marks this range synced; an exception anywhere above is
            // logged and leaves the old sync time, so the fetch repeats next time.
            repository.uploadRetryPolicy.setSyncTime(userId, spType, authTime)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
