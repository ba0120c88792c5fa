package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The latest oxygen value measured by the device and when it was measured.
 */
@JsonClass(generateAdapter = true)
data class OxygenRealtime(
    val time: Date,
    val oxygen: Int
)
