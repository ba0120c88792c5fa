/*
 * Records a user's temperature date and its last-modify time, with no readings.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import java.util.Date

class TemperatureSyncInfo(userId: Long, date: Date, lastModifyTime: Long) :
    HealthRecordEntity(userId, date, lastModifyTime)
