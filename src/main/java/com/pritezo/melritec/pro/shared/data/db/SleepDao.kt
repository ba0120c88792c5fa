/*
 * Room access to a user's nightly sleep records, one row per user and day, matched by time.
 * Screens watch a single day or a range through flows. saveRemoteData merges downloaded days by
 * comparing lastModifyTime, and carries the stored segment list across the row replacement.
 * queryDetails reads a range together with its segments.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.bean.data.SleepRecordBean
import com.pritezo.melritec.pro.model.data.SleepItem
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SleepDao {

    /**
     * Emits null while the user has no row for that day, and emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM health_sleep_records WHERE userId = :userId AND time = :date LIMIT 1")
    abstract fun flowRecord(userId: Long, date: Date): Flow<SleepRecordEntity?>

    /**
     * Start is exclusive and end inclusive, so a start of day 1 and an end of day 7 give days 2
     * through 7.
     */
    @Query("SELECT * FROM health_sleep_records WHERE userId = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<SleepRecordEntity>>

    /**
     * Writes the day records of the cloud (without segments), as HeartRateDao.saveRemoteData writes
     * its days: a day already on the phone is replaced unless the phone's copy is as new or newer.
     */
    open suspend fun saveRemoteData(userId: Long, records: List<SleepRecordBean>) {
        for (record in records) {
            // A day missing on the phone is always taken from the cloud.
            val localRecord = queryRecord(userId, record.time)
            // Equal times also skip: a local 1800 against a cloud 1800 keeps the local day, while
            // a cloud 1900 replaces it.
            if (localRecord != null && localRecord.lastModifyTime >= record.lastModifyTime) {
                continue
            }
            // Segments must be read before the insert, because the replace writes a new row
            // without the detail column and the old segments would be lost.
            val localDetail = if (localRecord != null) queryDetail(userId, record.time) else null
            insertRecord(
                SleepRecordEntity(
                    userId, record.time, record.deepSleep, record.lightSleep, record.soberSleep, record.lastModifyTime
                )
            )
            // Puts the saved segments back on the new row; a day new to the phone, or one with no
            // segments, gets none.
            if (localDetail != null) {
                updateDetail(userId, record.time, localDetail)
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: SleepRecordEntity)

    @Query("SELECT * FROM health_sleep_records WHERE userId = :userId AND time = :date")
    protected abstract suspend fun queryRecord(userId: Long, date: Date): SleepRecordEntity?

    @Query("SELECT detail FROM health_sleep_records WHERE userId = :userId AND time = :date")
    protected abstract suspend fun queryDetail(userId: Long, date: Date): List<SleepItem>?

    @Query("UPDATE health_sleep_records SET detail = :detail WHERE userId = :userId AND time = :date")
    protected abstract suspend fun updateDetail(userId: Long, date: Date, detail: List<SleepItem>)

    /**
     * A night with its segments.
     */
    class SleepDetail(
        val time: Date,
        val deepSleep: Int,
        val lightSleep: Int,
        val soberSleep: Int,
        val detail: List<SleepItem>?
    ) {
        // The segment list passes through as is, so a null detail stays null in the model.
        fun toModel(): SleepRecord = SleepRecord(time, deepSleep, lightSleep, soberSleep, detail)
    }

    /**
     * The nights after start up to and including end, with their segments, oldest first.
     */
    @Query("SELECT time, deepSleep, lightSleep, soberSleep, detail FROM health_sleep_records WHERE userId = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryDetails(userId: Long, start: Date, end: Date): List<SleepDetail>?
}
