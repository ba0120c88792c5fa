/*
 * Summarises heart rate for one date as an average, with optional detail items.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class HeartRateRecord(
    val date: Date,
    val avgHeartRate: Int,
    val detail: List<HeartRateItem>? = null
) : IRecordData {
    override val recordDate: Date = date
}
