/*
 * Shows a fixed drawable, guide_hand_balance, set once at construction; it has no animation or
 * state of its own.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brinotor.smlibrary.R

/**
 * The guide's hand held level, for the page that moves the ball all four ways.
 */
class GuideAllImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.drawable.guide_hand_balance)
    }
}
