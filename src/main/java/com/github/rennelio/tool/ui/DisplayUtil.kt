/*
 * Converts dp values to pixels with the context's display density.
 */
package com.github.rennelio.tool.ui

import android.content.Context

/**
 * Conversions between density-independent and real pixels.
 */
object DisplayUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // E.g. 10 dp at density 2.75: 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }
}
