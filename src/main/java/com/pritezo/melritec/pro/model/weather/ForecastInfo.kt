package com.pritezo.melritec.pro.model.weather

import com.squareup.moshi.JsonClass

/**
 * Weather forecast information
 */
@JsonClass(generateAdapter = true)
data class ForecastInfo(
    val min: Int,
    val max: Int,
    val code: Int,
    val text: String? = null
)
