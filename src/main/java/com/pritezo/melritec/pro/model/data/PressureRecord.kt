/*
 * Holds one date's average pressure value with optional per-item pressure readings.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class PressureRecord(
    val date: Date,
    val avgPressure: Int,
    val detail: List<PressureItem>? = null
) : IRecordData {
    override val recordDate: Date = date
}
