package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import com.pritezo.melritec.pro.model.data.SleepItem
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SleepDao {

    @Query("SELECT * FROM health_sleep_records WHERE userId = :userId AND time = :date LIMIT 1")
    abstract fun flowRecord(userId: Long, date: Date): Flow<SleepRecordEntity?>

    @Query("SELECT * FROM health_sleep_records WHERE userId = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<SleepRecordEntity>>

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
        fun toModel(): SleepRecord = SleepRecord(time, deepSleep, lightSleep, soberSleep, detail)
    }

    /**
     * The nights after start up to and including end, with their segments, oldest first.
     */
    @Query("SELECT time, deepSleep, lightSleep, soberSleep, detail FROM health_sleep_records WHERE userId = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryDetails(userId: Long, start: Date, end: Date): List<SleepDetail>?
}
