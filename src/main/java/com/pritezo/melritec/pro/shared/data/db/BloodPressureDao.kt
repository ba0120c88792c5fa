package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BloodPressureDao {

    @Query("SELECT * FROM health_blood_pressure_records WHERE user_id = :userId AND date > :start AND date <= :end ORDER BY date ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<BloodPressureRecordEntity>?>

    @Query("SELECT * FROM health_blood_pressure_items WHERE user_id = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryItemsExcludeStart(userId: Long, start: Date, end: Date): List<BloodPressureItemEntity>?
}
