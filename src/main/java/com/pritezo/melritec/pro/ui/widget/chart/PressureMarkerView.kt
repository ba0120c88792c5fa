/*
 * Marker that shows the touched time and pressure value, colouring the value's dot by the band the
 * value falls in.
 */
package com.pritezo.melritec.pro.ui.widget.chart

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.TextDisplayUtil

class PressureMarkerView(context: Context) : HealthChartMarkerView(context, R.layout.layout_base_marker_view) {

    private val tvTime: TextView = findViewById(R.id.tv_time)!!
    private val tvValue: TextView = findViewById(R.id.tv_value)!!

    override fun showValue(xValue: String, yValue1: Float, yValue2: Float) {
        tvTime.text = xValue
        val value = yValue1.toInt()
        tvValue.text = TextDisplayUtil.pressureStr(value)
        // The value is truncated before banding, so 29.9 becomes 29 and takes the first colour;
        // bands are below 30, below 60, below 80, then the rest, e.g. 45 takes the second.
        val colorRes = when {
            value < 30 -> {
                R.color.pressure_level_color1
            }
            value < 60 -> {
                R.color.pressure_level_color2
            }
            value < 80 -> {
                R.color.pressure_level_color3
            }
            else -> {
                R.color.pressure_level_color4
            }
        }
        tvValue.healthDot(ContextCompat.getColor(context, colorRes))
    }

}
