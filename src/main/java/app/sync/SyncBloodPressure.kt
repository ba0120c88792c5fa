/*
 * Refreshes a user's blood pressure records from the remote service for a date range. The fetch is
 * skipped when the stored value for type 5 already equals the auth time, and errors are logged and
 * swallowed.
 */
package app.sync

import java.util.Date

suspend fun syncBloodPressure(
    repository: DataRepository2,
    userId: Long, startDate: Date, endDate: Date,
) {
    try {
        // 5: blood pressure data type
        val updateTime =
            repository.uploadRetryPolicy.setIntValue(userId, 5)
        val authTime = DbUtil.getAuthTime(repository.userSession, userId)
        LogHolder.tag("DataRepository")
        LogHolder.d("bloodPressure updateTime:%d authTime:%d", updateTime, authTime)
        if (updateTime == authTime) {
            return
        }
        val result = repository.remoteService.getBloodPressureRecords(
            userId,
            startDate.format(),
            endDate.format(),
            false
        ).data
        if (result != null) {
            repository.database.bloodPressureDao().writeRecords(userId, result)
        }
        // Recording authTime makes the next call with an unchanged auth time return early.
        repository.uploadRetryPolicy.setUpdateCondition(
            userId,
            5,
            authTime
        )
    } catch (e: Exception) {
        LogHolder.w(e)
    }
}
