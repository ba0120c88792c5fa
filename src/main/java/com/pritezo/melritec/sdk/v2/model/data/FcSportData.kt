package com.pritezo.melritec.sdk.v2.model.data

/**
 * sport data,include items
 */
class FcSportData(
    timestamp: Long,
    val type: Int,
    val duration: Int,
    val distance: Float,
    val calories: Float,
    val steps: Int,
    val items: List<FcSportItem>? = null,
    val sportId: String?
) : FcTimestampData(timestamp)
