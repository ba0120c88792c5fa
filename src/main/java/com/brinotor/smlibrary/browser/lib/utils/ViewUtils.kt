/*
 * Draws a view into a new bitmap off-screen, and resizes bitmaps to a fixed width while keeping
 * only the top rows.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewUtils {

    @JvmOverloads
    fun getBitmapFromView(view: View, width: Int? = null, height: Int? = null): Bitmap {
        // UNSPECIFIED lets the view report its natural size, used wherever width or height is
        // null.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, width ?: view.measuredWidth, height ?: view.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            width ?: view.measuredWidth,
            height ?: view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun scaleAndCropBitmap(originalBitmap: Bitmap, targetWidth: Int, cropHeight: Int): Bitmap {
        // The aspect ratio is kept: 200x400 with targetWidth 100 gives 0.5, so height 200.
        val scaleFactor = targetWidth.toFloat() / originalBitmap.width
        val scaledHeight = (originalBitmap.height * scaleFactor).toInt()

        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, targetWidth, scaledHeight, true)

        // Keeps the top cropHeight rows; this throws if cropHeight exceeds scaledHeight.
        return Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, cropHeight)
    }
}
