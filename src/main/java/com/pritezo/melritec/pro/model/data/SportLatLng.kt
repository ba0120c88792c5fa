/*
 * Moshi-serializable track point with lat, lng, timestamp, duration and isRestart; alt and sat
 * default to zero.
 */
package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportLatLng(
    val lat: Double, val lng: Double, val timestamp: Long, val duration: Int, val isRestart: Int, val alt: Float = 0f, val sat: Int = 0
)
