/*
 * Downloads one user's emotion records between startDate and endDate, dates only, and stores them
 * locally. It then records the auth time as the sync time, so a later run with the same auth time
 * returns early.
 */
package app.sync

import app.data.dao.RecordWriteFunction
import androidx.room.RoomDatabaseKt
import converter.DateConverter
import app.util.DbUtil
import java.util.Date
import timber.log.Timber

/**
 * 情绪数据同步
 */
class EmotionSyncAction(
    private val repository: DataRepository2,
    private val userId: Long,
    private val startDate: Date,
    private val endDate: Date
) {
    suspend fun run() {
        try {
            val spType = 10
            val spTime = repository.uploadRetryPolicy.getSyncTime(userId, spType)
            val authTime = DbUtil.getAuthTime(repository.authTimeSource, userId)

            Timber.tag("DataRepository").d("oxygen updateTime:%d authTime:%d", spTime, authTime)
            // No request is made when already synced.
            if (spTime == authTime) return
            val remote =  repository.apiService.getEmotionRecords(
                userId,
                DateConverter.formatDate(startDate),
                DateConverter.formatDate(endDate),
                true
            )

            // Each returned element is written in its own transaction, so a failure partway keeps
            // the earlier writes but skips setSyncTime.
            remote.data?.forEach {
                val emotionDao = repository.database.emotionDao()
                RoomDatabaseKt.withTransaction(emotionDao.db, RecordWriteFunction(emotionDao, userId, it, 7))
            }

            repository.uploadRetryPolicy.setSyncTime(userId, spType, authTime)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
