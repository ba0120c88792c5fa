/*
 * A custom View drawing a bordered square and a ball offset from its center by two chained
 * ValueAnimators: move runs the outward leg, whose end lights the side, notifies the listener and
 * starts rollBack. The animator field always holds the newer leg, which is how move refuses input
 * until the ball is back. onDraw only reads offsetX, offsetY and activeSide, which only the
 * animators change.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brinotor.smlibrary.R

/**
 * A square with a ball in its middle. move(direction) rolls the ball to that side; when it
 * touches the side, the side lights up, the listener hears (direction, true) and the ball rolls
 * back to the middle. A move while the ball is rolling is reported as (direction, false).
 */
class BallSquareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class Direction { UP, DOWN, LEFT, RIGHT }

    private val ballPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    /**
     * ballRadius and the two leg durations come from XML in init; the defaults are 24 px and 300
     * ms per leg.
     */
    private var ballRadius: Float
    private var startAniTime: Long
    private var endAniTime: Long
    private var offsetX = 0f
    private var offsetY = 0f
    private var activeSide: Direction? = null
    private var animator: ValueAnimator? = null
    private var onLineTouch: ((Direction, Boolean) -> Unit)? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BallSquareView)
        ballPaint.color = ta.getColor(R.styleable.BallSquareView_ballColor, Color.WHITE)
        ballRadius = ta.getDimension(R.styleable.BallSquareView_ballRadius, 24f)
        borderPaint.color = ta.getColor(R.styleable.BallSquareView_borderColor, Color.GRAY)
        activePaint.color = ta.getColor(R.styleable.BallSquareView_borderActiveColor, Color.GREEN)
        val borderWidth = ta.getDimension(R.styleable.BallSquareView_borderWidth, 6f)
        borderPaint.strokeWidth = borderWidth
        activePaint.strokeWidth = borderWidth
        startAniTime = ta.getInt(R.styleable.BallSquareView_ballStartAniTime, 300).toLong()
        endAniTime = ta.getInt(R.styleable.BallSquareView_ballEndAniTime, 300).toLong()
        ta.recycle()
    }

    fun setOnLineTouchListener(listener: (direction: Direction, isReach: Boolean) -> Unit) {
        onLineTouch = listener
    }

    fun move(direction: Direction) {
        // Covers both legs since rollBack replaces animator, so a move during the return is also
        // refused.
        if (animator?.isRunning == true) {
            onLineTouch?.invoke(direction, false)
            return
        }
        // Distance from the center to the border's inner edge less the radius, so the ball stops
        // just touching it. Example: width 300, radius 24, border 6 gives 150 - 24 - 6 = 120.
        val reachX = width / 2f - ballRadius - borderPaint.strokeWidth
        val reachY = height / 2f - ballRadius - borderPaint.strokeWidth
        val (targetX, targetY) = when (direction) {
            Direction.UP -> 0f to -reachY
            Direction.DOWN -> 0f to reachY
            Direction.LEFT -> -reachX to 0f
            Direction.RIGHT -> reachX to 0f
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = startAniTime
            addUpdateListener {
                val f = it.animatedValue as Float
                // f runs from 0 to 1, so the offset grows in proportion from the center to the
                // target.
                offsetX = targetX * f
                offsetY = targetY * f
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // The side is lit and the listener told before rollBack starts, so the ball
                    // leaves the side only after the listener has run.
                    activeSide = direction
                    invalidate()
                    onLineTouch?.invoke(direction, true)
                    rollBack(targetX, targetY)
                }
            })
            start()
        }
    }

    private fun rollBack(fromX: Float, fromY: Float) {
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = endAniTime
            addUpdateListener {
                val f = it.animatedValue as Float
                offsetX = fromX * f
                offsetY = fromY * f
                // Cleared on the frame where f reaches 0, so the side stays lit for the whole
                // return.
                if (f == 0f) activeSide = null
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centered on its path, so insetting by half its width keeps the whole border
        // inside the view.
        val half = borderPaint.strokeWidth / 2
        val l = half
        val t = half
        val r = width - half
        val b = height - half
        canvas.drawRect(l, t, r, b, borderPaint)
        when (activeSide) {
            Direction.UP -> canvas.drawLine(l, t, r, t, activePaint)
            Direction.DOWN -> canvas.drawLine(l, b, r, b, activePaint)
            Direction.LEFT -> canvas.drawLine(l, t, l, b, activePaint)
            Direction.RIGHT -> canvas.drawLine(r, t, r, b, activePaint)
            null -> {}
        }
        // Drawn last so the ball sits on top of the border.
        canvas.drawCircle(width / 2f + offsetX, height / 2f + offsetY, ballRadius, ballPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
