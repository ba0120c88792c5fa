/*
 * Room table of the average oxygen value for each user and date, with an inherited last modify
 * time.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_oxygen_records",
    primaryKeys = [HealthRecordEntity.FIELD_USER_ID, HealthRecordEntity.FIELD_DATE]
)
class OxygenRecordEntity(
    userId: Long,
    date: Date,
    val avgOxygen: Int,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
