package com.pritezo.melritec.sdk.v2.model.data

/**
 * gps track of a sport (type 10)
 */
class FcGpsData(
    timestamp: Long
) : FcTimestampData(timestamp)
