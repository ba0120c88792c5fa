/*
 * A Runnable that reposts itself flips the image every 500 ms on the view's message queue;
 * startAnimation begins the loop and leaving the window ends it.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brinotor.smlibrary.R

/**
 * The guide's tapping hand: pressed and lifted in turn while animating.
 */
class GuideClickImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var pressed = false
    private val toggle = object : Runnable {
        override fun run() {
            pressed = !pressed
            setImageResource(if (pressed) R.drawable.guide_click_down else R.drawable.guide_click_up)
            postDelayed(this, 500)
        }
    }

    init {
        setImageResource(R.drawable.guide_click_up)
    }

    fun startAnimation() {
        // Removing first stops a repeated call from queuing a second loop at double rate; the
        // first run shows guide_click_down.
        removeCallbacks(toggle)
        post(toggle)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(toggle)
        super.onDetachedFromWindow()
    }
}
