package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StepDao {

    @Query("SELECT * FROM health_step_records WHERE user_id = :userId AND date = :date LIMIT 1")
    abstract fun flowRecord(userId: Long, date: Date): Flow<StepRecordEntity?>

    @Query("SELECT * FROM health_step_records WHERE user_id = :userId AND date > :start AND date <= :end ORDER BY date ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<StepRecordEntity>?>

    /**
     * The step items after start up to and including end, oldest first.
     */
    @Query("SELECT * FROM health_step_items WHERE user_id = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryItemsExcludeStart(userId: Long, start: Date, end: Date): List<StepItemEntity>?
}
