/*
 * Weather for one place, parsed by Moshi-generated adapters, with an optional current reading and
 * an optional list of daily entries.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * lng is read from the JSON key lon, and expired_time, lat and lng have no defaults, so they must
 * be present.
 */
@JsonClass(generateAdapter = true)
data class WeatherBean(
    val expired_time: Long,
    val city_name: String?,
    val lat: Double,
    @Json(name = "lon")
    val lng: Double,
    val now : Now? = null,
    val daily: List<Day>? = null
) {
    /**
     * code and temp have no defaults, so a Now object missing either one fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Now(
        val time : String?,
        val code: Int,
        val text : String?,
        val temp : String,
        val pressure : String?,
        val vis : String?,
        val windScale : String?//风力等级
    )

    /**
     * tempMin and tempMax are required, while text falls back to null.
     */
    @JsonClass(generateAdapter = true)
    data class Day(
        val time : String?,
        val code : Int,
        val text : String? = null,
        val tempMin : String,
        val tempMax : String
    )
}
