/*
 * Downloads one user's ECG records from startDate up to the moment of the call and writes them
 * locally in a single Room transaction. The work is skipped when the stored sync time already
 * equals the auth time.
 */
package app.sync

import app.data.dao.RecordWriteFunction
import androidx.room.RoomDatabaseKt
import converter.DateConverter
import app.util.DbUtil
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl
import java.util.Date
import timber.log.Timber

/**
 * 同步心电数据
 */
class EcgSyncAction(
    private val repository: DataRepository2,
    private val userId: Long,
    private val startDate: Date
) {
    suspend fun run() {
        try {
            val spType = 7
            val spTime = repository.uploadRetryPolicy.getSyncTime(userId, spType)
            val authTime = DbUtil.getAuthTime(repository.authTimeSource, userId)

            Timber.tag("DataRepository").d("Ecg updateTime:%d authTime:%d", spTime, authTime)
            // Equal times mean this auth time was already synced.
            if (spTime == authTime) return
            val remote =  repository.apiService.getEcgRecords(
                userId,
                DateConverter.formatDateTime(startDate),
                DateConverter.formatDateTime(Date())
            )

            remote.data?.let {
                val ecgDao = repository.database.ecgDao()
                RoomDatabaseKt.withTransaction(ecgDao.db as AppDatabase_Impl, RecordWriteFunction(ecgDao, userId, it, 3))
            }
            // Runs only after a successful fetch and write; any exception skips it, so the next
            // run retries.
            repository.uploadRetryPolicy.setSyncTime(userId, spType, authTime)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
