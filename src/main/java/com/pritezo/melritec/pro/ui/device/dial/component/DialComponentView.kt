/*
 * Draws a dial preview. Measuring derives the view height from the device shape's ratio. Drawing
 * paints the background bitmap over the whole view, then each loaded component bitmap in a
 * rectangle scaled from device pixels by width / shape width. The owner sets shape, components and
 * bitmaps (sized like components) and then calls loadComponentImage for each index. Each load
 * fills its slot asynchronously and invalidates; refreshAt repeats this after a style change. On a
 * circular shape all drawing is clipped to the inscribed oval.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pritezo.melritec.pro.model.dial.DialComponent
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/**
 * Preview of a dial space with its components: the space's preview image fills the view (which
 * keeps the ratio of the device [shape]) and every component's current style image is drawn at the
 * component's place on the screen, scaled from device pixels to view pixels.
 */
class DialComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The device screen; the view's height follows from its width with this ratio. */
    @JvmField
    var shape: FcShape? = null

    /** The components in device order; index i is drawn with [bitmaps] i. */
    @JvmField
    var components: MutableList<DialComponent>? = null

    /** The preview background of the dial space (loaded by the editor). */
    @JvmField
    var bitmap: Bitmap? = null

    /** The style image of each component, null until it is loaded. */
    @JvmField
    var bitmaps: Array<Bitmap?>? = null

    /**
     * Reused by every draw; bitmap filtering smooths images scaled into their rectangles.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val rect = RectF()
    private val clipPath = Path()

    /**
     * Loads the image of the style that component [index] shows now into its bitmap slot. A
     * component without an image for that style keeps an empty slot.
     */
    fun loadComponentImage(index: Int) {
        val component = components?.getOrNull(index) ?: return
        val url = component.urls?.getOrNull(component.styleCurrent)
        if (url.isNullOrEmpty()) {
            return
        }
        // The no-argument CustomTarget asks Glide for the image at its original size; it is only
        // scaled when drawn.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The list may have been replaced while loading: only a slot that still matches
                // the component takes the image.
                val slots = bitmaps ?: return
                if (index < slots.size && components?.getOrNull(index) == component) {
                    slots[index] = resource
                    invalidate()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Component [index] changed (another style was picked): its old image is dropped and the new
     * one loaded.
     */
    fun refreshAt(index: Int) {
        val slots = bitmaps
        if (slots != null && index in slots.indices) {
            // Clearing first keeps the old style from being drawn while the new one loads. A
            // component with no image for its new style stays blank.
            slots[index] = null
        }
        loadComponentImage(index)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shape = shape
        if (shape == null || shape.width <= 0 || shape.height <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Long arithmetic keeps width × shape height from overflowing Int. Example: width 360 and
        // a 240×280 shape give 360 × 280 / 240 = 420.
        val height = (width.toLong() * shape.height / shape.width).toInt()
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shape = shape ?: return
        if (shape.width <= 0 || width <= 0) {
            return
        }
        val save = canvas.save()
        if (shape.isCircle) {
            clipPath.reset()
            clipPath.addOval(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        bitmap?.let {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawBitmap(it, null, rect, paint)
        }
        // One factor serves both axes because onMeasure kept the shape's ratio. Example: a
        // 360-pixel view of a 240-wide screen gives 1.5, so a component at (40, 60) sized 80×40
        // fills 60,90 to 180,150.
        val scale = width.toFloat() / shape.width
        val list = components
        val slots = bitmaps
        if (list != null && slots != null) {
            for (i in list.indices) {
                // Slots that are still null or past the end of bitmaps are skipped, so those
                // components are simply not drawn.
                val image = slots.getOrNull(i) ?: continue
                val component = list[i]
                rect.set(
                    component.positionX * scale,
                    component.positionY * scale,
                    (component.positionX + component.width) * scale,
                    (component.positionY + component.height) * scale,
                )
                canvas.drawBitmap(image, null, rect, paint)
            }
        }
        // Balances the save above so the oval clip does not outlive this draw.
        canvas.restoreToCount(save)
    }
}
