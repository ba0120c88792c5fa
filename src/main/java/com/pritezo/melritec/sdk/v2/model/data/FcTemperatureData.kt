package com.pritezo.melritec.sdk.v2.model.data

/**
 * temperature data, from the history (type 17) or a single measurement (type 145)
 */
class FcTemperatureData(
    timestamp: Long,
    val body: Float,
    val wrist: Float
) : FcTimestampData(timestamp)
