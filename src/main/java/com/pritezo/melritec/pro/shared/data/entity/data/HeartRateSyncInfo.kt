/*
 * Room table keeping only the last modify time of heart-rate data for each pair of user and date.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_heart_rate_sync_info",
    primaryKeys = [HealthRecordEntity.FIELD_USER_ID, HealthRecordEntity.FIELD_DATE]
)
class HeartRateSyncInfo(
    userId: Long,
    date: Date,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
