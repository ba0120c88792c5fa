/*
 * Holds one sleep segment with a status code and start and end times, and exposes them through
 * ICalculateSleepItem so sleep calculation code can read any item the same way.
 */
package com.pritezo.melritec.sdk.v2.model.data

import com.pritezo.melritec.sdk.v2.utils.ICalculateSleepItem

/**
 * sleep item data
 */
class FcSleepItem(
    /**
     * 1：deep sleep 2：light sleep 3：sober
     */
    val status: Int,
    val startTime: Long,
    var endTime: Long
) : ICalculateSleepItem {
    companion object {
        const val STATUS_DEEP = 1
        const val STATUS_LIGHT = 2
        const val STATUS_SOBER = 3
    }

    override fun getCalculateStartTime() = startTime
    override fun getCalculateEndTime() = endTime
    override fun getCalculateStatus() = status
}
