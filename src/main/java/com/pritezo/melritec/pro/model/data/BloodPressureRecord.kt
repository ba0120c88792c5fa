/*
 * Summarises blood pressure for one date as averages, with an optional list of detail items.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class BloodPressureRecord(
    val date: Date,
    val avgSbp: Int,
    val avgDbp: Int,
    val detail: List<BloodPressureItem>? = null
) : IRecordData {
    override val recordDate: Date = date
}
