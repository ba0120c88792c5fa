/*
 * Room table that keeps only the last modify time of blood-pressure data, using the same
 * user-and-date key as the record table.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_blood_pressure_sync_info",
    primaryKeys = [HealthRecordEntity.FIELD_USER_ID, HealthRecordEntity.FIELD_DATE]
)
class BloodPressureSyncInfo(
    userId: Long,
    date: Date,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
