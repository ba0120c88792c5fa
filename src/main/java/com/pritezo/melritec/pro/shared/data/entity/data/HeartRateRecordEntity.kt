/*
 * Room table holding one average heart rate per user and date, with the last modify time inherited
 * from HealthRecordEntity.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_heart_rate_records",
    primaryKeys = [HealthRecordEntity.FIELD_USER_ID, HealthRecordEntity.FIELD_DATE]
)
class HeartRateRecordEntity(
    userId: Long,
    date: Date,
    val avgHeartRate: Int,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
