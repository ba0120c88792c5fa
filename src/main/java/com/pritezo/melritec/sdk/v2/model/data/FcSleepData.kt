package com.pritezo.melritec.sdk.v2.model.data

/**
 * sleep data,include items
 */
class FcSleepData(
    timestamp: Long,
    val items: List<FcSleepItem>
) : FcTimestampData(timestamp)
