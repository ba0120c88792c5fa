/*
 * Stores and reads body temperature data per user: day records that hold a body average and a
 * wrist average, and timed items in a separate table. The range reads exclude the start and
 * include the end, so back-to-back windows never return a row twice. saveRemoteData is the one
 * method with a body. It pairs queryRecord with insertRecord, and both stay protected so outside
 * callers reach them only through its freshness check.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.bean.data.TemperatureRecordBean
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TemperatureDao {

    /**
     * Emits the user's day records in date order and queries again as the table changes. With
     * start on day 1 and end on day 8, day 1 is left out and day 8 is kept.
     */
    @Query("SELECT * FROM health_temperature_records WHERE user_id = :userId AND date > :start AND date <= :end ORDER BY date ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<TemperatureRecordEntity>?>

    /**
     * Writes the day records of the cloud (without items), as HeartRateDao.saveRemoteData writes
     * its days: a day already on the phone is replaced unless the phone's copy is as new or newer.
     */
    open suspend fun saveRemoteData(userId: Long, records: List<TemperatureRecordBean>) {
        for (record in records) {
            val localRecord = queryRecord(userId, record.date)
            // Equal times keep the local copy. A local 500 against a remote 500 is skipped, and a
            // remote 501 replaces it.
            if (localRecord != null && localRecord.lastModifyTime >= record.lastModifyTime) {
                continue
            }
            insertRecord(TemperatureRecordEntity(userId, record.date, record.avgBody, record.avgWrist, record.lastModifyTime))
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: TemperatureRecordEntity)

    @Query("SELECT * FROM health_temperature_records WHERE user_id = :userId AND date = :date")
    protected abstract suspend fun queryRecord(userId: Long, date: Date): TemperatureRecordEntity?

    @Query("SELECT * FROM health_temperature_items WHERE user_id = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryItemsExcludeStart(userId: Long, start: Date, end: Date): List<TemperatureItemEntity>?
}
