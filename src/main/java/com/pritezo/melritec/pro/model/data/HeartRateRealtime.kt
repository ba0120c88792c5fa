package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The latest heartRate value measured by the device and when it was measured.
 */
@JsonClass(generateAdapter = true)
data class HeartRateRealtime(
    val time: Date,
    val heartRate: Int
)
