/*
 * One date's step, distance and calorie values, each defaulting to zero, with optional detail.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class StepRecord(
    val date: Date,
    val step: Int = 0,
    val distance: Float = 0f, //meter
    val calorie: Float = 0f, //kilocalorie
    val detail: List<StepItem>? = null
) : IRecordData {
    override val recordDate: Date = date
}
