package com.pritezo.melritec.sdk.v2.model.data

/**
 * blood pressure history data (type 5)
 */
class FcBloodPressureData(
    timestamp: Long,
    val sbp: Int,
    val dbp: Int
) : FcTimestampData(timestamp)
