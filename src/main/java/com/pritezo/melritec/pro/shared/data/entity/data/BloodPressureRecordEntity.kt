/*
 * Room table of one blood-pressure summary per user and date, storing the average sbp and dbp plus
 * the inherited last modify time.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_blood_pressure_records",
    primaryKeys = [HealthRecordEntity.FIELD_USER_ID, HealthRecordEntity.FIELD_DATE]
)
class BloodPressureRecordEntity(
    userId: Long,
    date: Date,
    val avgSbp: Int,
    val avgDbp: Int,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
