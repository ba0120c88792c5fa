/*
 * Clips the player's drawing to a rectangle with 9dp rounded corners, then strokes a 1dp outline
 * along the same rounded path.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.browser.lib.utils.getDp

class RoundVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        val path = Path().apply {
            addRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                9.getDp(),
                9.getDp(),
                Path.Direction.CCW
            )
        }
        // The clip sits between save and restore, so it limits only the children drawn by
        // super.dispatchDraw.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 1.getDp()
            color = Color.parseColor("#F7CEA7")
        }

        // The outline is drawn after restore, so it is not clipped and sits on top of the video
        // frame.
        canvas.drawPath(path, paint)
    }
}
