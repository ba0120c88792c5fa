package app.sync

import healthrecord.AllRealtime

/**
 * Saves realtime data to the local database.
 */
class DailySummarySaver(private val repository: DataRepository2) {

    suspend fun save(dateTimestamp: Long, data: AllRealtime) {
        // The timestamp keys the stored data for that day.
        repository.database.realtimeDao().saveAllRealtime(dateTimestamp, data)
    }
}
