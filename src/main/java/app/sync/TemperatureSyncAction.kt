/*
 * Fetches a user's temperature records for a date range and stores them locally, but skips the
 * fetch when the stored update time equals the auth time.
 */
package app.sync

import java.util.Date

class TemperatureSyncAction(
    private val repository: DataRepository2,
    private val userId: Long,
    private val startDate: Date,
    private val endDate: Date,
) {

        suspend fun run() {
        try {
            val updateTime = repository.uploadRetryPolicy.setIntValue(userId, 8)

            val authTime = DbUtil.queryAuthTime(repository.userSession, userId)
            Logger.tag("DataRepository")
            Logger.d("Temperature updateTime:%d authTime:%d", updateTime, authTime)
            // When the two values are equal, the run ends before any network call.
            if (updateTime == authTime) {
                return
            }

            val response = repository.remoteService.getTemperatureRecords(
                userId,
                DateConverter.format(startDate),
                DateConverter.format(endDate),
                false
            )
            response.data?.let { records ->
                repository.database.temperatureDao()
                    .insert(userId, records)
            }
            // This line runs only if the fetch and insert did not throw; any exception skips it
            // and is only logged.
            repository.uploadRetryPolicy.setUpdateCondition(userId, 8, authTime)
        } catch (e: Exception) {
            Logger.error(e)
        }

    }
}
