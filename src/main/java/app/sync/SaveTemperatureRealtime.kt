/*
 * Stores one temperature realtime reading for a time via the realtime DAO.
 */
package app.sync

import com.pritezo.melritec.pro.model.data.TemperatureRealtime

suspend fun saveTemperatureRealtime(repository: DataRepository2, time: Long, realtime: TemperatureRealtime) {
    repository.database.realtimeDao().insertTemperatureRealtime(time, realtime)
}
