package com.pritezo.melritec.sdk.v2.model.data

/**
 * sport item data
 */
class FcSportItem(
    val duration: Int,
    val distance: Float,
    val calories: Float,
    val steps: Int,
    val heartRate: Int
)
