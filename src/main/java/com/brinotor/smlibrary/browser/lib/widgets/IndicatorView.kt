package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brinotor.smlibrary.R

/**
 * This class represents a custom view that displays an indicator with a series of rectangles,
 * where the rectangles up to the selected position are highlighted.
 *
 * @param context the context in which the view is created
 * @param attrs the attribute set passed to the view
 * @param defStyleAttr the default style attribute
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var bgColor = 0 // Default background color
    private var unselectedColor = 0xFF888888.toInt() // Default grey color
    private var selectedColor = 0xFF0000FF.toInt()   // Default blue color
    private var indicatorCount = 3  // Default number of indicators
    private var selectedPosition = 0  // Default selected position
    private var indicatorSpacing = 20  // Default spacing between indicators

    /**
     * Share of the view height taken by each bar; the rest is split equally above and below.
     */
    private var indicatorHeightRatio = 0.6f  // Default indicator height relative to the view height

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
        bgColor = a.getColor(R.styleable.IndicatorView_sm_bgColor, bgColor)
        unselectedColor = a.getColor(R.styleable.IndicatorView_sm_unselectedColor, unselectedColor)
        selectedColor = a.getColor(R.styleable.IndicatorView_sm_selectedColor, selectedColor)
        indicatorCount = a.getInt(R.styleable.IndicatorView_sm_indicatorCount, indicatorCount)
        selectedPosition = a.getInt(R.styleable.IndicatorView_sm_selectedPosition, selectedPosition)
        indicatorSpacing = a.getDimensionPixelSize(
            R.styleable.IndicatorView_sm_indicatorSpacing,
            indicatorSpacing
        )
        indicatorHeightRatio = a.getFloat(
            R.styleable.IndicatorView_sm_indicatorHeightRatio,
            indicatorHeightRatio
        )
        a.recycle()

        bgPaint.style = Paint.Style.FILL
        indicatorPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Set background color
        bgPaint.color = bgColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)

        val totalIndicatorHeight = height * indicatorHeightRatio
        // The same offset is also used as the left and right padding, so the side margins match
        // the vertical ones.
        val indicatorTopOffset = (height - totalIndicatorHeight) / 2
        // E.g. width 300, height 50, ratio 0.6, spacing 20 and three bars: offset 10, total 300 -
        // 40 - 20 = 240, so each bar is 80 wide.
        val totalWidth = width - (indicatorCount - 1) * indicatorSpacing - 2 * indicatorTopOffset
        val indicatorWidth = totalWidth / indicatorCount

        // Draw indicators
        for (i in 0 until indicatorCount) {
            val left = i * (indicatorWidth + indicatorSpacing) + indicatorTopOffset
            val right = left + indicatorWidth
            // Every bar up to and including the selected position is highlighted, so position 0
            // still lights one bar.
            indicatorPaint.color = if (i <= selectedPosition) selectedColor else unselectedColor
            canvas.drawRect(
                left,
                indicatorTopOffset,
                right,
                indicatorTopOffset + totalIndicatorHeight,
                indicatorPaint
            )
        }
    }

    // Sets the indicator count dynamically
    fun setIndicatorCount(count: Int) {
        // Zero or negative counts are rejected to avoid dividing by zero in onDraw; the selected
        // position is not re-checked against the new count.
        if (count > 0) {
            this.indicatorCount = count
            invalidate() // Redraw view
        }
    }

    // Sets the selected position dynamically
    fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored, but a position read from XML is not checked.
        if (position in 0 until indicatorCount) {
            this.selectedPosition = position
            invalidate() // Redraw view
        }
    }
}
