/*
 * Holds one position fix, read and written as JSON. Two null-tolerant helpers let callers treat a
 * missing fix and a stale one alike: getAvailable hands the fix back only when isAvailable accepts
 * it.
 */
package com.pritezo.melritec.pro.model.location

import com.squareup.moshi.JsonClass

/**
 * A position fix: time in ms since the epoch, accuracy in meters (negative for a fix derived from
 * the IP address), and the address parts when a geocoder resolved them.
 */
@JsonClass(generateAdapter = true)
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val time: Long,
    val accuracy: Float,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val town: String? = null,
    val address: String? = null
)

/**
 * True when there is a fix and it is not older than maxAge ms (a fix from the future is not).
 */
fun LocationInfo?.isAvailable(maxAge: Long): Boolean {
    if (this == null) return false
    /**
     * Subtraction binds before in, so the age of the fix is what gets tested. Example: now 10_000,
     * time 4_000 and maxAge 5_000 give an age of 6_000, which is outside 0..5_000, so the result
     * is false. A negative maxAge makes the range empty and always gives false.
     */
    return System.currentTimeMillis() - time in 0..maxAge
}

/**
 * This fix when it is available (see isAvailable), else null.
 */
fun LocationInfo?.getAvailable(maxAge: Long): LocationInfo? {
    return if (isAvailable(maxAge)) this else null
}
