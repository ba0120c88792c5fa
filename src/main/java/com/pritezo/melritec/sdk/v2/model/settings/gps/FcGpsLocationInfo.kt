/*
 * Holds a coordinate pair whose constructor takes longitude before latitude.
 */
package com.pritezo.melritec.sdk.v2.model.settings.gps

data class FcGpsLocationInfo(
    val lng:Double,
    val lat:Double
)
