/*
 * Room table of single blood-pressure readings keyed by user and time, holding sbp and dbp;
 * uploadFlag and uploadAttempts default to 0 and transformFlag to 1.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_blood_pressure_items",
    primaryKeys = [HealthItemEntity.FIELD_USER_ID, HealthItemEntity.FIELD_TIME]
)
class BloodPressureItemEntity(
    userId: Long,
    time: Date,
    val sbp: Int,
    val dbp: Int,
    uploadFlag: Int = 0,
    transformFlag: Int = 1,
    uploadAttempts: Int = 0
) : HealthItemEntity(userId, time, uploadFlag, transformFlag, uploadAttempts)
