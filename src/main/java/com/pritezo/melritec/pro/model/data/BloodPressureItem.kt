/*
 * Holds one timed blood pressure reading; sbp becomes healthValue1 and dbp becomes healthValue2,
 * each converted to Float.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class BloodPressureItem(
    val time: Date,
    val sbp: Int,
    val dbp: Int
) : IHealthItemData {
    override val itemTime: Date = time
    override val healthValue1: Float = sbp.toFloat()
    override val healthValue2: Float = dbp.toFloat()
}
