/*
 * Maps a possibly null sleep entity to a model at the given time, zeroing missing durations.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import com.pritezo.melritec.pro.model.data.SleepRecord
import java.util.Date

fun SleepRecordEntity?.toModel(time: Date): SleepRecord {
    return SleepRecord(
        time,
        this?.deepSleep ?: 0,
        this?.lightSleep ?: 0,
        this?.soberSleep ?: 0
    )
}
