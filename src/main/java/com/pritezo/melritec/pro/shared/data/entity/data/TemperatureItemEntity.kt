/*
 * Stores one timed temperature sample for a user with body and wrist readings; the flags and
 * attempt count default to 0, 1 and 0.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import java.util.Date

class TemperatureItemEntity(
    userId: Long,
    time: Date,
    /**
     * 体表温度
     */
    val body: Float,
    /**
     * 腕温
     */
    val wrist: Float,
    uploadFlag: Int = 0,
    transformFlag: Int = 1,
    uploadAttempts: Int = 0
) : HealthItemEntity(userId, time, uploadFlag, transformFlag, uploadAttempts)
