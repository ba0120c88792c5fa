/*
 * A text view that draws a filled circle inside extra start padding, mirrored for right-to-left
 * layouts.
 */
package com.github.rennelio.tool.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.github.rennelio.tool.R

/**
 * A text with a round dot (dot_color, dot_size) before it, centred on the text's height; the dot
 * takes its room out of the start padding.
 */
class DotTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotSize: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotTextView, defStyleAttr, 0)
        // Without dot_color, the dot uses the text color as it is at construction.
        paint.color = a.getColor(R.styleable.DotTextView_dot_color, currentTextColor)
        dotSize = a.getDimensionPixelSize(R.styleable.DotTextView_dot_size, (6 * resources.displayMetrics.density).toInt())
        a.recycle()
        // The start padding grows by twice the dot size once, here. A later setPaddingRelative
        // replaces it and must include this room itself.
        setPaddingRelative(paddingStart + dotSize * 2, paddingTop, paddingEnd, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotSize / 2f
        val cx = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            width - paddingStart + dotSize * 1.5f
        } else {
            // E.g. dotSize 6 and original start padding P: the padding becomes P + 12 and the
            // centre P + 3. The dot spans P to P + 6, leaving a 6 px gap before the text.
            paddingStart - dotSize * 1.5f
        }
        val cy = (paddingTop + height - paddingBottom) / 2f
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
