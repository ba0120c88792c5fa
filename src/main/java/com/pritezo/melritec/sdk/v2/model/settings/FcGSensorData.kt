/*
 * Immutable value holding integer x, y and z readings plus a validity flag.
 */
package com.pritezo.melritec.sdk.v2.model.settings

data class FcGSensorData(
    val valid: Boolean,
    val x: Int,
    val y: Int,
    val z: Int
)
