/*
 * One infinite ValueAnimator moves the view out and back along the current mode's dx and dy and,
 * on each repeat, swaps the image when a second mode is set. setMode only changes fields the
 * animator reads every frame, so it starts the animator only when none exists, as on first use or
 * after a detach.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getDp

/**
 * The guide's hand showing which way to tilt the watch: the hand of the current mode, nudged in
 * its direction over and over; with a second mode it switches between the two on each nudge.
 */
class GuideHandImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * dx and dy are unit signs scaled by the 12 dp distance; screen y grows downward, so UP is -1.
     */
    enum class GuideMode(val drawableRes: Int, val dx: Int, val dy: Int) {
        UP(R.drawable.guide_hand_up, 0, -1),
        DOWN(R.drawable.guide_hand_down, 0, 1),
        LEFT(R.drawable.guide_hand_left, -1, 0),
        RIGHT(R.drawable.guide_hand_right, 1, 0)
    }

    private var mode: GuideMode = GuideMode.UP
    private var secondMode: GuideMode? = null
    private var showingSecond = false
    private var animator: ValueAnimator? = null

    init {
        setImageResource(R.drawable.guide_hand_balance)
    }

    @JvmOverloads
    fun setMode(mode: GuideMode, secondMode: GuideMode? = null) {
        this.mode = mode
        this.secondMode = secondMode
        showingSecond = false
        setImageResource(mode.drawableRes)
        if (animator == null) startAnimation()
    }

    fun startAnimation() {
        animator?.cancel()
        val distance = 12.getDp()
        // Goes 0 to 1 to 0 over 900 ms: full distance halfway, then back. Example: LEFT at
        // fraction 0.5 gives translationX of -6 dp.
        animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            duration = 900
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val current = if (showingSecond) secondMode ?: mode else mode
                val fraction = it.animatedValue as Float
                translationX = current.dx * distance * fraction
                translationY = current.dy * distance * fraction
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: android.animation.Animator) {
                    // With no second mode the image never changes here; with one, each cycle
                    // alternates the two hands.
                    val second = secondMode ?: return
                    showingSecond = !showingSecond
                    setImageResource(if (showingSecond) second.drawableRes else mode.drawableRes)
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
