/*
 * One timed body and wrist temperature pair, exposed as first and second health values.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class TemperatureItem(val time: Date, val body: Float, val wrist: Float) : IHealthItemData {

    override val itemTime: Date = time

    override val healthValue1: Float = body

    override val healthValue2: Float = wrist
}
