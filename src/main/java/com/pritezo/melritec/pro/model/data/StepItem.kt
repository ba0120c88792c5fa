/*
 * One timed sample of steps, distance and calories, each defaulting to zero.
 */
package com.pritezo.melritec.pro.model.data

import java.util.Date

data class StepItem(
    val time: Date,
    val step: Int = 0,
    val distance: Float = 0f, //meter
    val calorie: Float = 0f //kilocalorie
) : IItemData {
    override val itemTime: Date = time
}
