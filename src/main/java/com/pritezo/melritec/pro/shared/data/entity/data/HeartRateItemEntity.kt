/*
 * Room table of single heart-rate readings per user and timestamp; new rows default to uploadFlag
 * 0, transformFlag 1 and no upload attempts.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_heart_rate_items",
    primaryKeys = [HealthItemEntity.FIELD_USER_ID, HealthItemEntity.FIELD_TIME]
)
class HeartRateItemEntity(
    userId: Long,
    time: Date,
    val heartRate: Int,
    uploadFlag: Int = 0,
    transformFlag: Int = 1,
    uploadAttempts: Int = 0
) : HealthItemEntity(userId, time, uploadFlag, transformFlag, uploadAttempts)
