package com.pritezo.melritec.sdk.v2.model.data

/**
 * respiratory rate data (types 6 and 134); no device sends it anymore
 */
class FcRespiratoryRateData(
    timestamp: Long
) : FcTimestampData(timestamp)
