package com.pritezo.melritec.pro.shared.data.location

import com.pritezo.melritec.pro.model.location.LocationInfo

internal interface LocationEngine {

    companion object {
        /**
         * Timeout floor in milliseconds, so 30_000L is thirty seconds.
         */
        const val MIN_TIMEOUT = 30_000L
        const val GEOCODER_ENABLED = false
    }

    /**
     * Suspends until a location is produced; the result is non-null, unlike the repository's
     * request.
     */
    suspend fun requestLocation(timeout: Long): LocationInfo
}
