/*
 * Draws a horizontal bar from two bitmaps decoded once from XML attributes. The background is
 * stretched over the whole view, and the progress image is revealed from the left in proportion to
 * progress/max. Changing progress or max only stores the value and invalidates, and onDraw
 * computes all geometry from the current size.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getDp

/**
 * A custom view that displays an image progress bar.
 */
class ImageProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bgBitmap: Bitmap? = null
    private var progressBitmap: Bitmap? = null
    private var max: Int = 100
    /**
     * Renames the JVM setter so it does not clash with the setProgress(Int) method below, which
     * has the same JVM signature.
     */
    @set:JvmName("updateProgress")
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }
    private val bgPaint = Paint()
    private val progressPaint = Paint()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageProgressBar)
        val bgResId = typedArray.getResourceId(R.styleable.ImageProgressBar_sm_backgroundImage, 0)
        val progressResId = typedArray.getResourceId(R.styleable.ImageProgressBar_sm_progressImage, 0)
        typedArray.recycle()

        if (bgResId != 0) {
            bgBitmap = BitmapFactory.decodeResource(resources, bgResId)
        }
        if (progressResId != 0) {
            progressBitmap = BitmapFactory.decodeResource(resources, progressResId)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dstRectBg = Rect(0, 0, width, height)

        // Draw background
        bgBitmap?.let {
            canvas.drawBitmap(it, null, dstRectBg, bgPaint)
        }

        // Calculate progress width
        val margin = 8.getDp().toInt()  // 8dp in pixels
        // The width right of the 8dp inset, scaled by progress/max. For example, a 400px view with
        // a 24px margin at progress 50 of 100 gives (376*50)/100 = 188px.
        val progressWidth = (((width - margin) * progress).toFloat() / max).toInt()

        // Draw progress
        progressBitmap?.let {
            val srcRectProgress = Rect(margin, 0, progressWidth + margin, height)
            val dstRectProgress = Rect(margin, 0, width, height)

            // Clip canvas to progress width
            canvas.save()
            // Limits drawing to margin..margin+progressWidth, so the full-width progress image is
            // cut off at the current fill; with the 188px example, only pixels 24..212 show.
            canvas.clipRect(srcRectProgress)
            canvas.drawBitmap(it, Rect(margin, 0, it.width, it.height), dstRectProgress, progressPaint)
            canvas.restore()
        }
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        // Assigning the property runs its setter, which clamps again and invalidates.
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }
}
