package com.pritezo.melritec.pro.model.data

import java.util.Date

/**
 * One sleep segment; status 1 is deep sleep, 2 light sleep, anything else awake.
 */
data class SleepItem(
    val status: Int,
    val startTime: Date,
    val endTime: Date
)
