/*
 * Carries one sleep record: deep, light and sober totals, optional nap data, a timestamp and
 * untyped detail.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Missing nap keys default to 0 and false.
 */
@JsonClass(generateAdapter = true)
data class SleepRecordBean(
    /**
     * date time
     */
    val time: Date,
    val deepSleep: Int,
    val lightSleep: Int,
    val soberSleep: Int,
    val napSleep: Int = 0,
    val isSupportNap: Boolean = false,
    val lastModifyTime: Long,
    val detail: List<*>? = null,
)
