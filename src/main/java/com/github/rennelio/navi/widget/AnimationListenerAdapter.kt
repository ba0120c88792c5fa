/*
 * Gives empty implementations of all three animation callbacks, so subclasses override only what
 * they need.
 */
package com.github.rennelio.navi.widget

import android.view.animation.Animation

abstract class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(anim: Animation) {}
    override fun onAnimationEnd(anim: Animation) {}
    override fun onAnimationRepeat(anim: Animation) {}
}
