package com.pritezo.melritec.sdk.v2.model.data

/**
 * step data
 */
class FcStepData(
    timestamp: Long,
    val step: Int,
    val distance: Float,
    val calories: Float
) : FcTimestampData(timestamp)
