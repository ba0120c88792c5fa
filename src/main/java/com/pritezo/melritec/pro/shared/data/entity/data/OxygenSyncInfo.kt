/*
 * Room table that records, for each user and date, only the last modify time of oxygen data.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "health_oxygen_sync_info",
    primaryKeys = [HealthRecordEntity.FIELD_USER_ID, HealthRecordEntity.FIELD_DATE]
)
class OxygenSyncInfo(
    userId: Long,
    date: Date,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
