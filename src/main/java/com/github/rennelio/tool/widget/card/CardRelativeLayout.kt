/*
 * A layout that clips child drawing to a rounded-rectangle path, rebuilt on every size change. It
 * can also set a background shape that uses the same radii.
 */
package com.github.rennelio.tool.widget.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.github.rennelio.tool.R

/**
 * A RelativeLayout with rounded corners that clips its children to them (CardSimpleLayout
 * attributes: cardCornerRadius for all corners, cardTopRadius / cardBottomRadius for one side,
 * cardBackgroundColor filling the rounded shape).
 */
class CardRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The radii go as x and y pairs for top-left, top-right, bottom-right and bottom-left, so the
     * first four entries are the top corners.
     */
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CardSimpleLayout, defStyleAttr, 0)
        val corner = a.getDimension(R.styleable.CardSimpleLayout_cardCornerRadius, 0f)
        val top = a.getDimension(R.styleable.CardSimpleLayout_cardTopRadius, corner)
        // E.g. cardCornerRadius 8dp with cardTopRadius 16dp gives 16dp top corners and 8dp bottom
        // corners.
        val bottom = a.getDimension(R.styleable.CardSimpleLayout_cardBottomRadius, corner)
        radii.fill(top, 0, 4)
        radii.fill(bottom, 4, 8)
        // Without cardBackgroundColor, the background set from the layout attributes stays as it
        // is.
        if (a.hasValue(R.styleable.CardSimpleLayout_cardBackgroundColor)) {
            val shape = GradientDrawable()
            shape.cornerRadii = radii
            shape.setColor(a.getColorStateList(R.styleable.CardSimpleLayout_cardBackgroundColor))
            background = shape
        }
        a.recycle()
        // Clears the ViewGroup's will-not-draw flag so that its own draw pass runs.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        path.addRoundRect(rect, radii, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        // Only the children are clipped. The background draws before dispatchDraw, outside this
        // clip, and gets its rounding from the shape.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
