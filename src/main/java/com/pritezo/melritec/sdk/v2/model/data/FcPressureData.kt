package com.pritezo.melritec.sdk.v2.model.data

/**
 * pressure (stress) data, from the history (type 18) or a single measurement (type 146)
 */
class FcPressureData(
    timestamp: Long,
    val pressure: Int
) : FcTimestampData(timestamp)
