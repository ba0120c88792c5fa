/*
 * Stores a blood pressure realtime reading through the realtime DAO, keyed by the given sleep
 * start timestamp.
 */
package app.sync

import com.pritezo.melritec.pro.model.data.BloodPressureRealtime

class BloodPressureSaver(private val repository: DataRepository2) {

    suspend fun save(sleepStartTimestamp: Long, realtime: BloodPressureRealtime) {
        repository.database.realtimeDao().saveBloodPressureRealtime(sleepStartTimestamp, realtime)
    }
}
