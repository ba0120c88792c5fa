package com.pritezo.melritec.pro.model.data

import java.util.Date

/**
 * The latest oxygen value measured by the device and when it was measured.
 */
data class OxygenRealtime(
    val time: Date,
    val oxygen: Int
)
