/*
 * Any record type can feed the sleep calculation by exposing its segment's times and status
 * through these three getters.
 */
package com.pritezo.melritec.sdk.v2.utils

/**
 * A sleep segment as the sleep calculation reads it: start and end time in milliseconds and the
 * sleep status (deep, light, sober).
 */
interface ICalculateSleepItem {
    fun getCalculateStartTime(): Long
    fun getCalculateEndTime(): Long
    fun getCalculateStatus(): Int
}
