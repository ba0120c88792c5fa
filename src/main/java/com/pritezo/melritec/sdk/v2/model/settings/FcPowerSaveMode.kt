/*
 * Immutable value holding an enabled flag with integer start and end values.
 */
package com.pritezo.melritec.sdk.v2.model.settings

data class FcPowerSaveMode(
    val isEnabled: Boolean,
    val start: Int,
    val end: Int
)
