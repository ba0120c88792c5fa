package com.pritezo.melritec.pro.shared.data.location

import com.pritezo.melritec.pro.model.location.LocationInfo

interface LocationEngine {

    companion object {
        /**
         * Timeout floor in milliseconds, so 30_000L is thirty seconds.
         */
        const val MIN_TIMEOUT = 30_000L
        const val GEOCODER_ENABLED = false
    }

    /**
     * Suspends until a location is produced or the timeout passes; null when there is no fix.
     */
    suspend fun requestLocation(timeout: Long): LocationInfo?
}
