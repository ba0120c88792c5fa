/*
 * Marker for step charts that shows a step count centred above the touched point. The count comes
 * from a candle's high, from a stacked bar's running total up to the touched segment, or otherwise
 * from the entry's y.
 */
package com.pritezo.melritec.pro.ui.widget.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.TextDisplayUtil

class StepMarkerView(context: Context) : MarkerView(context, R.layout.layout_bar_chart_marker) {

    private val tvValue: TextView = findViewById(R.id.tv_value)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val step = getShowValue(e, highlight).toInt()
        tvValue.text = TextDisplayUtil.stepStr(step)
        super.refreshContent(e, highlight)
    }

    private fun getShowValue(e: Entry, highlight: Highlight): Float {
        // A candle shows only its high.
        if (e is CandleEntry) {
            return e.high
        } else if (e is BarEntry) {
            val barEntry = e
            if (barEntry.yVals != null && barEntry.yVals.isNotEmpty()) {
                if (highlight.stackIndex != -1 && highlight.stackIndex < barEntry.yVals.size) {
                    //Cumulative value of the stack up to the highlighted segment
                    var stackValue = 0f
                    // E.g. yVals 1000, 500, 200 with stackIndex 1 sum to 1500, the top of the
                    // touched segment rather than its own size.
                    for (i in 0..highlight.stackIndex) {
                        stackValue += barEntry.yVals[i]
                    }
                    return stackValue
                }
            }
        }
        // Plain bars, stacked bars whose stackIndex is -1 or out of range, and any other entry
        // show y.
        return e.y
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
