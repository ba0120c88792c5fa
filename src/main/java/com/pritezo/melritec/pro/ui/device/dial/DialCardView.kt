/*
 * Card that sizes its height from its width so that its first child keeps the width-to-height
 * ratio of a dial shape. setShape stores that ratio and asks for a new layout. onMeasure then
 * takes the width, removes the horizontal content padding and child margins, divides by the ratio
 * and adds back the vertical padding and margins.
 */
package com.pritezo.melritec.pro.ui.device.dial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.rennelio.tool.ui.DisplayUtil
import com.google.android.material.R
import com.google.android.material.card.MaterialCardView
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

class DialCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, R.attr.materialCardViewElevatedStyle) {

    init {
        val pad = DisplayUtil.dip2px(context, 2f)
        setContentPadding(pad, pad, pad, pad)
    }

    /**
     * Starts square until setShape is called.
     */
    private var aspectRatio = 1f
    private lateinit var contentView: View

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first child is cached on the first measure, so the card needs a child before it is
        // measured.
        if (!::contentView.isInitialized) {
            contentView = getChildAt(0)
        }
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val lp =
            contentView.layoutParams as FrameLayout.LayoutParams // 只能用 Frame,Constraint 不可以
        // For example, width 300 with 6 px padding on each side, no margins and a 240x280 shape:
        // 288 / 0.857 = 336, plus 12 gives 348.
        val h =
            ((width - contentPaddingLeft - contentPaddingRight - lp.leftMargin - lp.rightMargin) / aspectRatio).toInt() + contentPaddingTop + contentPaddingBottom + lp.topMargin + lp.bottomMargin
        setMeasuredDimension(width, h)
        // Passing EXACTLY with the computed height keeps the card and its children at the ratio-derived box.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        )
    }

    fun setShape(shape: FcShape) {
        val aspectRatio = shape.width.toFloat() / shape.height
        // An unchanged ratio skips requestLayout.
        if (aspectRatio == this.aspectRatio) {
            return
        }
        this.aspectRatio = aspectRatio
        requestLayout()
    }
}
