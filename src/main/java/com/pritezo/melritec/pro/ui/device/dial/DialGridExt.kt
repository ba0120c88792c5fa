/*
 * Turns the screen width into a grid column count: 600dp gives 600/120 = 5, while 300dp gives 2,
 * which is raised to the minimum of 3.
 */
package com.pritezo.melritec.pro.ui.device.dial

import android.content.Context

/**
 * Columns of the dial grids (packet list and custom-dial pages): three on a phone, one more for
 * each further 120dp of screen width on wider screens. The layout manager and the spacing
 * decoration both take this value, so columns and gaps stay in step.
 */
fun Context.getGridSpanCount(): Int {
    val widthDp = resources.configuration.screenWidthDp
    return (widthDp / 120).coerceAtLeast(3)
}
