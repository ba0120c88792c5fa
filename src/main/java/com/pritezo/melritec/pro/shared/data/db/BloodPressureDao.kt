/*
 * Keeps a user's blood pressure day records and reads their items through Room. flowRecords
 * streams the days in a window, and queryItemsExcludeStart reads the items in the same kind of
 * window. Cloud data comes in only through saveRemoteData, which calls the protected queryRecord
 * and insertRecord once per record.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.bean.data.BloodPressureRecordBean
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BloodPressureDao {

    /**
     * The window excludes start and includes end, so two windows that share a boundary never
     * return the same day twice.
     */
    @Query("SELECT * FROM health_blood_pressure_records WHERE user_id = :userId AND date > :start AND date <= :end ORDER BY date ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<BloodPressureRecordEntity>?>

    /**
     * Writes the day records of the cloud (without items), as HeartRateDao.saveRemoteData writes
     * its days: a day already on the phone is replaced unless the phone's copy is as new or newer.
     */
    open suspend fun saveRemoteData(userId: Long, records: List<BloodPressureRecordBean>) {
        for (record in records) {
            val localRecord = queryRecord(userId, record.date)
            // For example, a phone copy at 100 against cloud 100 is kept, and against cloud 120 it
            // is overwritten.
            if (localRecord != null && localRecord.lastModifyTime >= record.lastModifyTime) {
                continue
            }
            insertRecord(BloodPressureRecordEntity(userId, record.date, record.avgSbp, record.avgDbp, record.lastModifyTime))
        }
    }

    /**
     * REPLACE deletes any row that clashes on a unique key and writes the new one, so
     * saveRemoteData needs no separate update path.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: BloodPressureRecordEntity)

    @Query("SELECT * FROM health_blood_pressure_records WHERE user_id = :userId AND date = :date")
    protected abstract suspend fun queryRecord(userId: Long, date: Date): BloodPressureRecordEntity?

    @Query("SELECT * FROM health_blood_pressure_items WHERE user_id = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryItemsExcludeStart(userId: Long, start: Date, end: Date): List<BloodPressureItemEntity>?
}
