package com.pritezo.melritec.pro.ui.widget.chart

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.TextView
import com.baidu.R
import com.github.rennelio.tool.ui.DisplayUtil
import com.github.rennelio.tool.util.ResourceUtil
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Marker of the health charts: shows the x axis label of the touched value (its time) and the value;
 * a range value (a candle, e.g. systolic over diastolic) gives its high and low, any other the y
 * value twice. Drawn centred above the touched point.
 */
abstract class HealthChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    abstract fun showValue(xValue: String, yValue1: Float, yValue2: Float)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Without a chart set on the marker there is no axis to label the value with.
        val xValue = chartView?.xAxis?.valueFormatter?.getFormattedValue(e.x) ?: ""
        if (e is CandleEntry) {
            showValue(xValue, e.high, e.low)
        } else {
            showValue(xValue, e.y, e.y)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}

fun TextView.healthDot() {
    healthDot(ResourceUtil.attrColor(context, R.attr.colorPrimary))
}

fun TextView.healthDot(color: Int) {
    setDot(DisplayUtil.dip2px(context, 4f), color)
}

/**
 * Only the left compound drawable is replaced; the top, right and bottom drawables already set are
 * kept.
 */
fun TextView.setDot(size: Int, color: Int) {
    val shapeDrawable = ShapeDrawable(OvalShape()).apply {
        paint.color = color
    }
    // ShapeDrawable has no intrinsic bounds here, so they must be set for setCompoundDrawables to
    // draw it.
    shapeDrawable.setBounds(0, 0, size, size)
    setCompoundDrawables(shapeDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}
