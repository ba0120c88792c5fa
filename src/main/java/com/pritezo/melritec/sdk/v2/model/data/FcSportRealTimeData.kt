package com.pritezo.melritec.sdk.v2.model.data

/**
 * sport real time data
 */
data class FcSportRealTimeData(
    val sportTimeId: Int,
    val step: Int,
    val heartRate: Int
)
