/*
 * Room table of one average pressure value per user and date, plus the inherited last modify time.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_pressure_records",
    primaryKeys = [HealthRecordEntity.FIELD_USER_ID, HealthRecordEntity.FIELD_DATE]
)
class PressureRecordEntity(
    userId: Long,
    date: Date,
    val avgPressure: Int,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
