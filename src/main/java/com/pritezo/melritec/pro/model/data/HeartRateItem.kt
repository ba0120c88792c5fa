/*
 * Holds one timed heart rate reading; healthValue1 carries it as a Float and healthValue2 is
 * always zero.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class HeartRateItem(
    val time: Date,
    val heartRate: Int
) : IHealthItemData {
    override val itemTime: Date = time
    override val healthValue1: Float = heartRate.toFloat()
    override val healthValue2: Float = 0f
}
