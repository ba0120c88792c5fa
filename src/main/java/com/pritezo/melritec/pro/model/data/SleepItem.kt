package com.pritezo.melritec.pro.model.data

import com.pritezo.melritec.pro.model.utils.moshi.TimeField
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One sleep segment; status 1 is deep sleep, 2 light sleep, anything else awake.
 */
@JsonClass(generateAdapter = true)
data class SleepItem(
    val status: Int,
    @TimeField val startTime: Date,
    @TimeField val endTime: Date
)
