/*
 * Builds a LocationInfo from a Location and can fill its address fields from a reverse geocode of
 * the same coordinates. The blocking geocoder call runs on the IO dispatcher under a time limit,
 * and any failure there only leaves the address fields empty.
 */
package com.pritezo.melritec.pro.function.location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.pritezo.melritec.pro.model.location.LocationInfo
import com.pritezo.melritec.pro.shared.data.location.LocationEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Turns a location fix into a LocationInfo. The address parts are looked up with [geocoder] within
 * [timeout] only when LocationEngine.GEOCODER_ENABLED is set; a failed or slow lookup leaves them
 * null, the coordinates are always kept.
 */
internal suspend fun parserLocation(geocoder: Geocoder, tag: String, location: Location, timeout: Long): LocationInfo {
    val address: Address? = if (LocationEngine.GEOCODER_ENABLED) {
        try {
            // Running out of time throws a TimeoutCancellationException, which the catch below
            // turns into a null address like any other error.
            withTimeout(timeout) {
                withContext(Dispatchers.IO) {
                    // Only the first match is requested; a null or empty result gives a null
                    // address.
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                }
            }
        } catch (e: Exception) {
            Timber.tag(tag).w(e, "geocoder fail")
            null
        }
    } else {
        null
    }
    // Every address field comes from the one Address, so when there is no address they are all
    // null together.
    return LocationInfo(
        latitude = location.latitude,
        longitude = location.longitude,
        time = location.time,
        accuracy = location.accuracy,
        country = address?.countryName,
        province = address?.adminArea,
        city = address?.locality,
        district = address?.subLocality,
        town = address?.thoroughfare,
        address = address?.getAddressLine(0),
    )
}
