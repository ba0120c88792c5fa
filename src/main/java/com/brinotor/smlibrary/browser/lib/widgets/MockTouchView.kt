/*
 * Draws a red dot at a point inside the view and, on request, a blue arc that sweeps once around
 * it over two seconds and then hands the point to aniEndAction. The point starts at the view's
 * center whenever its size changes. setMove places it directly, and setMoveOffset nudges it while
 * keeping it 6dp inside the edges. setSweetAngle starts a sweep only while fewer than maxTime
 * sweeps have completed, and resetAni zeroes that count. A sweep that is cancelled, by resetAni or
 * by starting a new one, never fires the callback.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brinotor.smlibrary.browser.lib.utils.getDp

class MockTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            style = Paint.Style.FILL
        }
    }

    private val paintRing: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLUE
            style = Paint.Style.STROKE
            // A 1dp outline, so the arc is drawn as a thin ring rather than a filled wedge.
            strokeWidth = 1.getDp()
        }
    }

    //以touchX，touchY 为圆心
    private var touchX = 0
    private var touchY = 0

    /**
     * Stays false only from onAnimationStart until a cancel; onAnimationEnd reads it to tell a
     * finished sweep from a cancelled one.
     */
    private var isCancel = false
    private var showRing = false
    /**
     * Arc length in degrees, driven from 0 to 360 by the animator and reset to 0 when a sweep ends
     * or is cancelled.
     */
    private var sweetAngle = 0f //扇形在小球旁边一圈

    /**
     * Counts completed sweeps. With maxTime 1, a second setSweetAngle call does nothing until
     * resetAni sets this back to 0.
     */
    private var time = 0
    private val maxTime = 1 // 允许最大的次数

    private var animator: ValueAnimator? = null

    /**
     * Receives the point after a sweep finishes uncancelled; by default it does nothing.
     */
    var aniEndAction: ((x: Int, y: Int) -> Unit) = { _, _ -> }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(touchX.toFloat(), touchY.toFloat(), 5.getDp(), paint)

        if (showRing) {
            // Draws an outline arc on a square 7dp from the point in each direction, starting at 0
            // degrees and running clockwise for sweetAngle degrees.
            canvas.drawArc(
                RectF(
                    (touchX - 7.getDp()),
                    (touchY - 7.getDp()),
                    (touchX + 7.getDp()),
                    (touchY + 7.getDp())
                ),
                0f,
                sweetAngle,
                false,
                paintRing
            )
        }
    }

    /**
     * Returning false means the view never consumes touches, so they reach whatever lies beneath
     * it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        touchX = w / 2
        touchY = h / 2
    }

    fun getTouchX() = touchX

    fun getTouchY() = touchY

    fun resetAni() {
        showRing = false
        sweetAngle = 0f
        time = 0
        // Cancelling fires onAnimationCancel and then onAnimationEnd, which clear the ring and
        // skip aniEndAction because isCancel is true.
        animator?.cancel()
    }

    fun setMove(x: Int, y: Int) {
        touchX = x
        touchY = y
        invalidate()
    }

    fun setMoveOffset(dx: Int, dy: Int) {
        touchX += dx
        touchY += dy

        // For example, with 6dp equal to 18px and a width of 1000px, an x of 990 is pulled back to
        // 982 and an x of 10 is raised to 18.
        if (touchX > width - 6.getDp()) touchX = width - 6.getDp().toInt()
        if (touchX <= 6.getDp()) touchX = 6.getDp().toInt()

        if (touchY > height - 6.getDp()) touchY = height - 6.getDp().toInt()
        if (touchY <= 6.getDp()) touchY = 6.getDp().toInt()

        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate()
    }

    fun setSweetAngle() {
        if (time < maxTime) {
            animator?.cancel()
            // 初始化小球绘制点击状态
            isCancel = true
            showRing = true

            // 创建属性动画
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000
            }

            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isCancel = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    showRing = false
                    sweetAngle = 0f
                    if (!isCancel) {
                        aniEndAction(touchX, touchY)
                        time++
                    }

                    postInvalidate()
                }

                override fun onAnimationCancel(animation: Animator) {
                    showRing = false
                    isCancel = true
                    sweetAngle = 0f

                    postInvalidate()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            animator?.addUpdateListener { animation ->
                sweetAngle = (animation.animatedValue as Float) * 360
                postInvalidate()
            }

            animator?.start()
        }
    }
}
