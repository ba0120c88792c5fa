/*
 * Holds one user's stored sleep durations for a time, and converts them to a model or to a bean.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.bean.data.SleepRecordBean
import java.util.Date

data class SleepRecordEntity(
    val userId: Long,
    val time: Date,
    val deepSleep: Int,
    val lightSleep: Int,
    val soberSleep: Int,//清醒时长
    var lastModifyTime: Long,
) {
    /**
     * The model drops userId and lastModifyTime and keeps only the time and the three durations.
     */
    fun toModel(): SleepRecord {
        return SleepRecord(time, deepSleep, lightSleep, soberSleep)
    }

    fun toBean(): SleepRecordBean {
        return SleepRecordBean(time, deepSleep, lightSleep, soberSleep, lastModifyTime = lastModifyTime)
    }
}
