/*
 * Holds one date's average oxygen value with optional per-item oxygen readings.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class OxygenRecord(
    val date: Date,
    val avgOxygen: Int,
    val detail: List<OxygenItem>? = null
) : IRecordData {
    override val recordDate: Date = date
}
