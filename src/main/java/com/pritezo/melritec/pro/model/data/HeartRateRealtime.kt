package com.pritezo.melritec.pro.model.data

import java.util.Date

/**
 * The latest heartRate value measured by the device and when it was measured.
 */
data class HeartRateRealtime(
    val time: Date,
    val heartRate: Int
)
