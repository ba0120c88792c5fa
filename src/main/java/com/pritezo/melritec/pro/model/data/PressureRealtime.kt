package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The latest pressure value measured by the device and when it was measured.
 */
@JsonClass(generateAdapter = true)
data class PressureRealtime(
    val time: Date,
    val pressure: Int
)
