/*
 * An image view that measures normally, then makes width and height equal to one measured side,
 * chosen by an attribute.
 */
package com.github.rennelio.tool.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.github.rennelio.tool.R

/**
 * An image view kept square: squareBase 0 (default) takes the measured width as the side, 1 the
 * measured height.
 */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val squareBase: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView, defStyleAttr, 0)
        // Any value other than BASE_HEIGHT falls back to the width.
        squareBase = a.getInt(R.styleable.SquareImageView_squareBase, BASE_WIDTH)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val side = if (squareBase == BASE_HEIGHT) measuredHeight else measuredWidth
        // E.g. a measured size of 300 x 200 gives 300 x 300 with base 0 and 200 x 200 with base 1.
        setMeasuredDimension(side, side)
    }

    companion object {
        private const val BASE_WIDTH = 0
        private const val BASE_HEIGHT = 1
    }
}
