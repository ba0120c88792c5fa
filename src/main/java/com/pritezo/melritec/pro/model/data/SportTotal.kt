package com.pritezo.melritec.pro.model.data

/**
 * Totals over all sport records of a user; absent JSON properties keep the zero defaults.
 */
data class SportTotal(
    @JvmField val count: Int = 0,
    @JvmField val distance: Float = 0f,
    @JvmField val calorie: Float = 0f,
    @JvmField val step: Int = 0,
    @JvmField val duration: Int = 0
)
