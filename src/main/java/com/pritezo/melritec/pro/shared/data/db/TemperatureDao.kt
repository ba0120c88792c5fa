package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TemperatureDao {

    @Query("SELECT * FROM health_temperature_records WHERE user_id = :userId AND date > :start AND date <= :end ORDER BY date ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<TemperatureRecordEntity>?>

    @Query("SELECT * FROM health_temperature_items WHERE user_id = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryItemsExcludeStart(userId: Long, start: Date, end: Date): List<TemperatureItemEntity>?
}
