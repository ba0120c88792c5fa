package com.pritezo.melritec.sdk.v2.model.data

/**
 * Base of the synced records: the time the record was taken, in milliseconds since the epoch.
 */
abstract class FcTimestampData(
    val timestamp: Long
)
