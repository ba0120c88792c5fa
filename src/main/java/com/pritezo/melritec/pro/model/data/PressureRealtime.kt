package com.pritezo.melritec.pro.model.data

import java.util.Date

/**
 * The latest pressure value measured by the device and when it was measured.
 */
data class PressureRealtime(
    val time: Date,
    val pressure: Int
)
