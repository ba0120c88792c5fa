package com.pritezo.melritec.sdk.v2.model.data

/**
 * today's totals (type 255): steps, calories and distance of the day, of its sports, and the
 * day's heart rate range
 */
class FcTodayTotalData(
    timestamp: Long,
    val step: Int,
    val calorie: Int,
    val distance: Int,
    val sportStep: Int,
    val sportCalorie: Int,
    val sportDistance: Int,
    val minHeartRate: Int,
    val avgHeartRate: Int,
    val maxHeartRate: Int
) : FcTimestampData(timestamp)
