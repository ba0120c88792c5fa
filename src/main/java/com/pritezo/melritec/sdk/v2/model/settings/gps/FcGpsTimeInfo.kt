/*
 * Holds the device valid time and last update time, both defaulting to zero.
 */
package com.pritezo.melritec.sdk.v2.model.settings.gps

data class FcGpsTimeInfo(
    val deviceValidTime: Long = 0,
    val lastUpdateTime: Long = 0
)
