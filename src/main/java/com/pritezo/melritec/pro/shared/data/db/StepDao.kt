/*
 * Keeps one step record per user and day in health_step_records and reads finer step items from
 * health_step_items. Callers watch a day or a range of days through the two flows, which emit
 * again whenever the records table changes. saveRemoteData merges cloud days into the records
 * table through queryRecord and insertRecord, and the copy with the later lastModifyTime is kept.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.bean.data.StepRecordBean
import com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StepDao {

    /**
     * Emits null while no row exists for that user and day.
     */
    @Query("SELECT * FROM health_step_records WHERE user_id = :userId AND date = :date LIMIT 1")
    abstract fun flowRecord(userId: Long, date: Date): Flow<StepRecordEntity?>

    /**
     * The row at start is left out and the row at end is kept, so a range from day 1 to day 7
     * emits days 2 through 7.
     */
    @Query("SELECT * FROM health_step_records WHERE user_id = :userId AND date > :start AND date <= :end ORDER BY date ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<StepRecordEntity>?>

    /**
     * Writes the day records of the cloud (without items), as HeartRateDao.saveRemoteData writes
     * its days: a day already on the phone is replaced unless the phone's copy is as new or newer.
     */
    open suspend fun saveRemoteData(userId: Long, records: List<StepRecordBean>) {
        // There is no enclosing transaction: each day is read and then written on its own, so days
        // before a failing one stay saved.
        for (record in records) {
            val localRecord = queryRecord(userId, record.date)
            // Equal times keep the phone's copy: against a local time of 1000, a cloud time of
            // 1000 or 900 is skipped and a cloud time of 1200 replaces it.
            if (localRecord != null && localRecord.lastModifyTime >= record.lastModifyTime) {
                continue
            }
            // flags 1: the record is the cloud's copy, already uploaded.
            insertRecord(
                StepRecordEntity(
                    userId, record.date, record.device, record.step, record.distance, record.calorie,
                    record.lastModifyTime, 1, 0
                )
            )
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: StepRecordEntity)

    /**
     * There is no LIMIT; only the first matching row is returned.
     */
    @Query("SELECT * FROM health_step_records WHERE user_id = :userId AND date = :date")
    protected abstract suspend fun queryRecord(userId: Long, date: Date): StepRecordEntity?

    /**
     * The step items after start up to and including end, oldest first.
     */
    @Query("SELECT * FROM health_step_items WHERE user_id = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryItemsExcludeStart(userId: Long, start: Date, end: Date): List<StepItemEntity>?
}
