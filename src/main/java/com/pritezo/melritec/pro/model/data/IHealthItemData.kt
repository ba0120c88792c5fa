/*
 * Extends a timed item with two float values for health readings.
 */
package com.pritezo.melritec.pro.model.data

interface IHealthItemData : IItemData {
    val healthValue1: Float
    val healthValue2: Float
}
