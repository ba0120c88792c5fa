package app.sync

import m2.Q0

/**
 * Counts only this user's records that have no GPS link.
 */
suspend fun countUngpsSportRecords(repository: SportRecordPagingSource, requestParam: Q0): Any? {
    // SELECT COUNT(*) FROM SportRecord WHERE userId=? AND gpsId is NULL
    val count = repository.database.sportRecordDao().countWithoutGps(userId = repository.userId)
    // The count is published before the page fetch, so the page request sees the new total.
    repository.generation.set(count)
    return repository.fetchPage(requestParam, count)
}
