package com.pritezo.melritec.pro.model.data

/**
 * One segment of a sport record: duration, steps, meters, calories (may be absent) and heart rate
 * (may be absent).
 */
data class SportItem(
    @JvmField val dur: Int,
    @JvmField val step: Int,
    @JvmField val meters: Double,
    @JvmField val cal: Float?,
    @JvmField val hr: Int?
)
