/*
 * Suspend callable that fetches one user's step records for a date range from the remote service
 * and writes them locally. It runs only when the auth time differs from the timestamp stored in
 * uploadRetryPolicy under type 1. Records go in within a database transaction, and the auth time
 * is then stored, so later runs skip until it changes.
 */
package app.sync

import app.data.dao.RecordWriteFunction
import app.download.CoroutineUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class StepSyncLambda(
    private val repository: DataRepository,
    private val targetUserId: Long,
    private val startDate: Date,
    private val endDate: Date
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Get the last sync timestamp for comparison
            val lastSyncTime = repository.uploadRetryPolicy.setIntValue(targetUserId, 1)
            val currentAuthTime = DbUtil.getAuthTime(repository.userSession, targetUserId)

            // Log for debugging
            logger.tag("DataRepository").info(
                "step updateTime:%d authTime:%d", lastSyncTime, currentAuthTime
            )

            // Skip sync if no auth change
            if (lastSyncTime == currentAuthTime) return

            // Fetch step records from remote service
            val response = repository.remoteService.getStepRecords(
                targetUserId,
                startDate.toDateString(),
                endDate.toDateString()
            )

            // Insert records if available
            val retrievedRecords = response.data
            // When data is null nothing is written, but the auth time is still stored below, so an
            // empty response also counts as synced.
            if (retrievedRecords != null) {
                val stepDao = repository.database.getStepDao()

                val writeFunction = RecordWriteFunction(
                    stepDao,
                    targetUserId,
                    retrievedRecords,
                    17
                )

                CoroutineUtils.runInTransaction(
                    stepDao.database,
                    writeFunction
                )
            }

            // Update last sync timestamp
            repository.uploadRetryPolicy.setUpdateCondition(
                targetUserId,
                1,
                currentAuthTime
            )

        } catch (e: Exception) {
            // The timestamp update sits inside the try, so any failure keeps the old value and the
            // next run fetches again.
            logger.error(e)
        }
    }

}
