package com.pritezo.melritec.sdk.v2.model.data

/**
 * heart rate data, from the history (type 3) or a single measurement (type 131)
 */
class FcHeartRateData(
    timestamp: Long,
    val heartRate: Int
) : FcTimestampData(timestamp)
