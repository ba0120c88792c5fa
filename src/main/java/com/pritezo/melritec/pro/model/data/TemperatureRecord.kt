/*
 * Holds average body and wrist temperatures with optional detail items, and exposes date as
 * recordDate for IRecordData.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class TemperatureRecord(
    val date: Date,
    val avgBody: Float,
    val avgWrist: Float,
    /**
     * 所有温度详情
     */
    val detail: List<TemperatureItem>? = null
) : IRecordData {
    override val recordDate: Date = date
}
