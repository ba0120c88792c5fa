/*
 * Holds one timed oxygen reading; healthValue1 carries it as a Float and healthValue2 stays zero.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class OxygenItem(
    val time: Date,
    val oxygen: Int
) : IHealthItemData {
    override val itemTime: Date = time
    override val healthValue1: Float = oxygen.toFloat()
    override val healthValue2: Float = 0f
}
