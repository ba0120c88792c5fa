package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass

/**
 * Totals over all sport records of a user; absent JSON properties keep the zero defaults.
 */
@JsonClass(generateAdapter = true)
data class SportTotal(
    @JvmField val count: Int = 0,
    @JvmField val distance: Float = 0f,
    @JvmField val calorie: Float = 0f,
    @JvmField val step: Int = 0,
    @JvmField val duration: Int = 0
)
