package com.pritezo.melritec.sdk.v2.model.data

/**
 * blood oxygen data, from the history (type 4) or a single measurement (type 132)
 */
class FcOxygenData(
    timestamp: Long,
    val oxygen: Int
) : FcTimestampData(timestamp)
