/*
 * Wraps one timed pressure reading as a health item; the second value stays zero.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class PressureItem(
    val time: Date,
    val pressure: Int
) : IHealthItemData {
    override val itemTime: Date = time

    override val healthValue1: Float = pressure.toFloat()

    override val healthValue2: Float = 0f
}
