/*
 * Stores one pressure realtime reading for a time via the realtime DAO.
 */
package app.sync

import com.pritezo.melritec.pro.model.data.PressureRealtime

suspend fun savePressureRealtime(repository: DataRepository2, time: Long, realtime: PressureRealtime) {
    repository.database.realtimeDao().insertPressureRealtime(time, realtime)
}
