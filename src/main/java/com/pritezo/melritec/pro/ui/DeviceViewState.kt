/*
 * Device screen state, holding only whether a progress prompt shows; it is off by default.
 */
package com.pritezo.melritec.pro.ui

data class DeviceViewState(
    val promptProgress: Boolean = false
)
