package com.pritezo.melritec.pro.ui.widget.chart

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.TextView
import com.baidu.R
import com.github.rennelio.tool.ui.DisplayUtil
import com.github.rennelio.tool.util.ResourceUtil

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
