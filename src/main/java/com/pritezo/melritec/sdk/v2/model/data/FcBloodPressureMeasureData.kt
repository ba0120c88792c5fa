package com.pritezo.melritec.sdk.v2.model.data

/**
 * blood pressure of a single measurement (type 133)
 */
class FcBloodPressureMeasureData(
    timestamp: Long,
    val sbp: Int,
    val dbp: Int
) : FcTimestampData(timestamp)
