/*
 * Marker for sleep bar charts that reads the touched bar or stacked segment, turns its hours into
 * seconds and shows them as hours and minutes, centred above the point.
 */
package com.pritezo.melritec.pro.ui.widget.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.TextDisplayUtil

class SleepMarkerView(context: Context) : MarkerView(context, R.layout.layout_bar_chart_marker) {

    private val tvValue: TextView = findViewById(R.id.tv_value)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        //Value is in hours, converted to seconds for display
        val time = (getShowValue(e, highlight) * 3600).toInt()
        // E.g. 7.5 hours gives 27000 seconds; toInt drops any fraction of a second.
        tvValue.text = TextDisplayUtil.hourMinuteUnitStr(context, time)
        super.refreshContent(e, highlight)
    }

    private fun getShowValue(e: Entry, highlight: Highlight): Float {
        // Only BarEntry values are expected here; a stacked bar gives the touched segment's own
        // value, not the running total, and a stackIndex of -1 or out of range falls back to y.
        val barEntry = (e as BarEntry)
        if (barEntry.yVals != null && barEntry.yVals.isNotEmpty()) {
            if (highlight.stackIndex != -1 && highlight.stackIndex < barEntry.yVals.size) {
                return barEntry.yVals[highlight.stackIndex]
            }
        }
        return e.y
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }

}
