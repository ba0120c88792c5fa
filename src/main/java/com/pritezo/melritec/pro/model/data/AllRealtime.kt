/*
 * Bundles realtime readings of five kinds; each stays null unless a value is supplied.
 */
package com.pritezo.melritec.pro.model.data

data class AllRealtime(
    val heartRate: HeartRateRealtime? = null,
    val oxygen: OxygenRealtime? = null,
    val bloodPressure: BloodPressureRealtime? = null,
    val temperature: TemperatureRealtime? = null,
    val pressure: PressureRealtime? = null
)
