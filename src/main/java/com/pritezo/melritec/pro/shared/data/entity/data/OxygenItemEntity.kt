/*
 * Room table of single oxygen readings keyed by user and time; uploadFlag and uploadAttempts
 * default to 0 and transformFlag to 1.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_oxygen_items",
    primaryKeys = [HealthItemEntity.FIELD_USER_ID, HealthItemEntity.FIELD_TIME]
)
class OxygenItemEntity(
    userId: Long,
    time: Date,
    val oxygen: Int,
    uploadFlag: Int = 0,
    transformFlag: Int = 1,
    uploadAttempts: Int = 0
) : HealthItemEntity(userId, time, uploadFlag, transformFlag, uploadAttempts)
