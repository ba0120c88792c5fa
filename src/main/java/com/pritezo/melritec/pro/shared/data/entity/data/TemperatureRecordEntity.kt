/*
 * Stores a user's temperature summary for one date as average body and wrist values, with a
 * last-modify timestamp.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import java.util.Date

class TemperatureRecordEntity(
    userId: Long,
    date: Date,
    /**
     * 体表温度
     */
    val avgBody: Float,
    /**
     * 腕温
     */
    val avgWrist: Float,
    lastModifyTime: Long
) : HealthRecordEntity(userId, date, lastModifyTime)
