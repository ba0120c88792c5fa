package app.sync

import com.pritezo.melritec.pro.model.data.HeartRateRealtime

/**
 * Saves heart rate realtime data to the local database.
 */
class HeartRateSaver(private val repository: DataRepository2) {

    /**
     * Whatever the value of sportType, it is passed through unchanged as the first argument.
     */
    suspend fun save(sportType: Long, heartRateRealtime: HeartRateRealtime) {
        repository.database.realtimeDao().saveHeartRateRealtime(sportType, heartRateRealtime)
    }
}
