/*
 * Room table of single pressure readings per user and timestamp, with uploadFlag 0, transformFlag
 * 1 and uploadAttempts 0 by default.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_pressure_items",
    primaryKeys = [HealthItemEntity.FIELD_USER_ID, HealthItemEntity.FIELD_TIME]
)
class PressureItemEntity(
    userId: Long,
    time: Date,
    val pressure: Int,
    uploadFlag: Int = 0,
    transformFlag: Int = 1,
    uploadAttempts: Int = 0
) : HealthItemEntity(userId, time, uploadFlag, transformFlag, uploadAttempts)
