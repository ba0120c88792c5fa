/*
 * Immutable value holding charging state, battery count and charge percentage, compared by field.
 */
package com.pritezo.melritec.sdk.v2.model.settings

data class FcBatteryStatus(
    val isCharging: Boolean,
    val batteryCount: Int,
    val percentage: Int
)
