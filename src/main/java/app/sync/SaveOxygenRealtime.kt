/*
 * Stores one oxygen realtime reading for a time via the realtime DAO.
 */
package app.sync

import com.pritezo.melritec.pro.model.data.OxygenRealtime

suspend fun saveOxygenRealtime(repository: DataRepository2, time: Long, realtime: OxygenRealtime) {
    repository.database.realtimeDao().insertOxygenRealtime(time, realtime)
}
