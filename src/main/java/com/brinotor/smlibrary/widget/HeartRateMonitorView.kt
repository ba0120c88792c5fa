/*
 * Draws one ring whose color comes from zoneColor() and whose size and opacity follow the pulse
 * value driven by triggerPulse()'s animator. The setters only store a value and invalidate, and
 * onDraw recomputes everything from width, height and the fields.
 */
package com.brinotor.smlibrary.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The pulsing ring of the heart-rate window: its color follows the zone of the current rate for
 * the user's age (below 50 % of the maximum easy, below 70 % warm-up, above burn), and each
 * triggerPulse swells it once.
 */
class HeartRateMonitorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var userAge = 30
    private var heartRate = 0
    private var pulse = 0f
    private var pulseAnimator: ValueAnimator? = null

    fun setUserAge(age: Int) {
        userAge = age
        invalidate()
    }

    fun updateHeartRate(rate: Int) {
        heartRate = rate
        invalidate()
    }

    fun triggerPulse() {
        // Cancelling first keeps two animators from writing pulse at once when pulses come faster
        // than 400 ms apart.
        pulseAnimator?.cancel()
        pulseAnimator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            duration = 400
            addUpdateListener {
                pulse = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun zoneColor(): Int {
        // Example: age 30 gives a maximum of 190, so a rate under 95 gets the first color, 95 to
        // 132 the second and 133 or more the third.
        val max = (220 - userAge).toFloat()
        return when {
            heartRate < max * 0.5f -> Color.parseColor("#3DD598")
            heartRate < max * 0.7f -> Color.parseColor("#FFC542")
            else -> Color.parseColor("#FF575F")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        if (size <= 0f) return
        val stroke = size * 0.06f
        paint.strokeWidth = stroke
        paint.color = zoneColor()
        // Alpha runs from 255 at rest to 127 at the pulse's peak.
        paint.alpha = (255 * (1f - 0.5f * pulse)).toInt()
        // Example: a 200 px square gives a 12 px stroke and a radius of 74.8 at rest and 88 at the
        // peak; the outer half of the stroke still stays inside the view.
        val radius = (size / 2 - stroke) * (0.85f + 0.15f * pulse)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    override fun onDetachedFromWindow() {
        pulseAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
