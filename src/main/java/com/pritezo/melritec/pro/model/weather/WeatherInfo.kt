/*
 * Holds current weather for one location, decoded from JSON by a Moshi-generated adapter, with
 * optional ForecastInfo entries in forecasts.
 */
package com.pritezo.melritec.pro.model.weather

import com.squareup.moshi.JsonClass

/**
 * Decoding fails if time, tmp, code, min or max is absent.
 */
@JsonClass(generateAdapter = true)
data class WeatherInfo(
    val time: Long,
    val expired: Long = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val locality: String?,
    val tmp: Int,
    val code: Int,
    val text: String? = null,
    val forecasts: List<ForecastInfo>? = null,
    val min: Int,
    val max: Int,
    val pressure: Int = 0,
    val windScale: Int = 0,
    val vis: Int = 0,
    val humidity: Int = 0
)
