/*
 * Runs a hand-off animation between two activities. The launching side records a view's on-screen
 * bounds, a landscape flag and the status bar height in an Intent. The launched side reads them
 * back to animate its own view from those bounds into place, and later back out again.
 * startActivity must run first so that startEnterAnimation and startExitAnimation can find the
 * rectangle extra; without it both return at once. The enter animation takes landscape from the
 * Intent flag, while the exit and toggle animations read the view's current rotation through
 * isLandscape, and no state is kept between calls.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 活动转场动画工具类，用于在 Activity 之间创建共享元素过渡效果
 */
class ActivityTransitionHelper {
    /**
     * The extra keys are shared by the writer (startActivity) and the readers (the enter and exit
     * animations), so a renamed key must change in one place to keep both sides matching.
     */
    companion object {
        private const val EXTRA_IMAGE_RECT = "imageRect"
        private const val EXTRA_IS_LANDSCAPE = "isLandscape"
        private const val EXTRA_STATUS_BAR_HEIGHT = "statusBarHeight"
        /**
         * 500 ms by default; the landscape exit splits it into two halves of 250 ms each.
         */
        private const val DEFAULT_ANIMATION_DURATION = 500L

        /**
         * 判断视图是否处于横向状态
         * @param targetView 要检查的视图
         * @return 是否为横向状态
         */
        fun isLandscape(targetView: View): Boolean {
            val rotation = targetView.rotation.toDouble()
            // The comparison is exact, so only a rotation of exactly 90 counts. Values such as
            // -90, 270 or a mid-animation 45 all read as not landscape; an ObjectAnimator that
            // finishes at 90f leaves exactly 90.
            return rotation == 90.0
        }

        /**
         * 启动目标 Activity 并传递过渡动画所需的参数
         * @param sourceView 源视图
         * @param sourceActivity 源 Activity
         * @param targetActivityClass 目标 Activity 类
         * @param shouldStart 是否立即启动目标 Activity
         * @param isTargetLandscape 目标 Activity 是否需要显示为横向
         * @param statusBarHeight 状态栏高度
         * @return 包含动画参数的 Intent
         */
        fun startActivity(
            sourceView: View,
            sourceActivity: Activity,
            targetActivityClass: Class<*>,
            shouldStart: Boolean = true,
            isTargetLandscape: Boolean = false,
            statusBarHeight: Int = 0
        ): Intent {
            val sourceRect = Rect()
            val location = IntArray(2)
            // The location is the view's top-left corner in screen pixels, which is the same space
            // that getLocationOnScreen returns on the target side.
            sourceView.getLocationOnScreen(location)
            // Example: a view at (100, 200) sized 300x200 gives Rect(100, 200, 400, 400).
            sourceRect.set(
                location[0],
                location[1],
                location[0] + sourceView.width,
                location[1] + sourceView.height
            )

            val intent = Intent(sourceActivity, targetActivityClass).apply {
                putExtra(EXTRA_IMAGE_RECT, sourceRect)
                putExtra(EXTRA_IS_LANDSCAPE, isTargetLandscape)
                putExtra(EXTRA_STATUS_BAR_HEIGHT, statusBarHeight)
            }

            // With shouldStart false, the caller gets the Intent with all extras attached and
            // launches it itself, so no transition override is applied.
            if (shouldStart) {
                sourceActivity.startActivity(intent)
                // Zero for both resource ids turns off the window animation, so the view animation
                // in the new activity is the only visible transition.
                sourceActivity.overridePendingTransition(0, 0)
            }

            return intent
        }

        /**
         * 启动进入动画，从源视图位置平滑过渡到目标视图位置
         * @param targetView 目标视图
         * @param intent 包含动画参数的 Intent
         * @param duration 动画持续时间（毫秒）
         * @param endAction 动画结束后的回调
         */
        fun startEnterAnimation(
            targetView: View,
            intent: Intent,
            duration: Long = DEFAULT_ANIMATION_DURATION,
            endAction: (() -> Unit)? = null
        ) {
            // Without the rectangle extra, the method returns before touching the view or starting
            // anything, so endAction is never called.
            val sourceRect = intent.getParcelableExtra<Rect>(EXTRA_IMAGE_RECT) ?: return
            val isLandscape = intent.getBooleanExtra(EXTRA_IS_LANDSCAPE, false)
            val statusBarHeight = intent.getIntExtra(EXTRA_STATUS_BAR_HEIGHT, 0)

            val targetLocation = IntArray(2)
            // The target must already be measured and laid out, because the size comes from
            // measuredWidth and measuredHeight. With a zero measured size, the scale division at
            // the next step has no finite result.
            targetView.getLocationOnScreen(targetLocation)
            val targetRect = Rect(
                targetLocation[0],
                targetLocation[1],
                targetLocation[0] + targetView.measuredWidth,
                targetLocation[1] + targetView.measuredHeight
            )

            // Centers use integer halving. Example: source (100, 200, 400, 400) gives (250, 300),
            // and a target at (0, 0) sized 1080x720 gives (540, 360).
            val sourceCenterX = sourceRect.left + sourceRect.width() / 2
            val sourceCenterY = sourceRect.top + sourceRect.height() / 2
            val targetCenterX = targetRect.left + targetRect.width() / 2
            val targetCenterY = targetRect.top + targetRect.height() / 2

            // The scale makes the full-size target look as big as the source. Example: 300/1080 ≈
            // 0.278 and 200/720 ≈ 0.278.
            val scaleX = sourceRect.width().toFloat() / targetView.measuredWidth
            val scaleY = sourceRect.height().toFloat() / targetView.measuredHeight

            targetView.apply {
                this.scaleX = scaleX
                this.scaleY = scaleY
                translationX = (sourceCenterX - targetCenterX).toFloat()
                // This step puts the view over the source before the first frame. Example:
                // translationX = 250 - 540 = -290, and translationY = 300 - 360 - 60 = -120 with a
                // 60 px status bar.
                translationY = (sourceCenterY - targetCenterY).toFloat() - statusBarHeight.toFloat()
            }

            AnimatorSet().apply {
                val animators = mutableListOf<Animator>()

                // Each animator has a single end value, so its start value is read from the view
                // when the set starts, which is the offset and scale applied just above.
                animators.addAll(
                    listOf(
                        ObjectAnimator.ofFloat(targetView, "translationX", 0f),
                        ObjectAnimator.ofFloat(targetView, "translationY", 0f)
                    )
                )

                // In landscape translation, scale and rotation are animated. The scale set above is
                // animated back to 1 in this branch too.
                if (isLandscape) {
                    val screenWidth = targetView.context.resources.displayMetrics.widthPixels
                    val screenHeight = targetView.context.resources.displayMetrics.heightPixels
                    // The layout is resized so the rotated view fills the screen. Example: a
                    // 1080x720 view on a 1080 px-wide screen gets width 1080/720*1080 = 1620 and
                    // height 1080, which after a 90 degree turn appears 1080 wide and 1620 tall.
                    val adaptedWidth = (targetView.measuredWidth / targetView.measuredHeight.toFloat() * screenWidth).toInt()

                    // Assigning layoutParams back to the view, not just mutating them, makes the
                    // view request a new layout with the new size.
                    targetView.layoutParams = targetView.layoutParams.apply {
                        width = adaptedWidth
                        height = screenWidth
                    }
                    animators.add(ObjectAnimator.ofFloat(targetView, "rotation", 90f))
                    animators.addAll(
                        listOf(
                            ObjectAnimator.ofFloat(targetView, "scaleX", 1f),
                            ObjectAnimator.ofFloat(targetView, "scaleY", 1f)
                        )
                    )
                } else {
                    animators.addAll(
                        listOf(
                            ObjectAnimator.ofFloat(targetView, "scaleX", 1f),
                            ObjectAnimator.ofFloat(targetView, "scaleY", 1f)
                        )
                    )
                }

                playTogether(animators)
                this.duration = duration
                interpolator = DecelerateInterpolator()

                // endAction runs from onAnimationEnd of the whole set only when a callback was
                // given.
                endAction?.let {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) = endAction.invoke()
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

                start()
            }
        }

        // 启动退出动画，从当前位置过渡回源视图位置
        fun startExitAnimation(
            targetView: View,
            intent: Intent,
            duration: Long = DEFAULT_ANIMATION_DURATION,
            endAction: (() -> Unit)? = null
        ) {
            val sourceRect = intent.getParcelableExtra<Rect>(EXTRA_IMAGE_RECT) ?: return
            val statusBarHeight = intent.getIntExtra(EXTRA_STATUS_BAR_HEIGHT, 0)
            intent.getBooleanExtra(EXTRA_IS_LANDSCAPE, false)

            AnimatorSet().apply {
                val animators = mutableListOf<Animator>()

                // 按视图当前的旋转状态判断，而非 Intent 中的参数
                if (isLandscape(targetView)) {
                    // 横屏到竖屏的方向转换
                    val screenWidth = targetView.context.resources.displayMetrics.widthPixels

                    // 直接设置目标尺寸
                    targetView.layoutParams = targetView.layoutParams.apply {
                        // 横向状态下要设置正确的尺寸参数
                        width = screenWidth  // 横向时宽度应该是屏幕宽度
                        // The width and height are swapped back using the sizes from before the
                        // turn. Example: a 1620x1080 measured view on a 1080 px-wide screen gets
                        // width 1080 and height 1080/1620*1080 = 720.
                        height = (targetView.measuredHeight / targetView.measuredWidth.toFloat() * screenWidth).toInt()  // 高度按比例计算
                    }
                    animators.add(ObjectAnimator.ofFloat(targetView, "rotation", 0f))

                    val rotateAnimator = AnimatorSet().apply {
                        playTogether(animators)
                        // Each half gets integer half of the duration. Example: 500 gives 250 +
                        // 250, and 501 gives 250 + 250.
                        this.duration = duration / 2
                        interpolator = DecelerateInterpolator()
                    }

                    // The order here is fixed, because the listener below updates these animators
                    // by index: 0 translationX, 1 translationY, 2 scaleX, 3 scaleY.
                    val posAnimators = listOf(
                        ObjectAnimator.ofFloat(targetView, "translationX", 0f),
                        ObjectAnimator.ofFloat(targetView, "translationY", 0f),
                        ObjectAnimator.ofFloat(targetView, "scaleX", 1f),
                        ObjectAnimator.ofFloat(targetView, "scaleY", 1f)
                    )
                    val moveAnimator = AnimatorSet().apply {
                        playTogether(posAnimators)
                        this.duration = duration / 2
                        interpolator = DecelerateInterpolator()
                    }

                    // 在第一阶段动画结束时，重新计算目标位置和尺寸
                    rotateAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // 重新获取目标位置
                            val targetLocation = IntArray(2)
                            // The position and size are read after the rotation half, so the move
                            // uses the view's bounds after the swapped layout params have taken
                            // effect.
                            targetView.getLocationOnScreen(targetLocation)

                            val targetCenterX = targetLocation[0] + targetView.measuredWidth / 2
                            val targetCenterY = targetLocation[1] + targetView.measuredHeight / 2
                            val sourceCenterX = sourceRect.left + sourceRect.width() / 2
                            val sourceCenterY = sourceRect.top + sourceRect.height() / 2


                            // 重新计算旋转后的缩放比例
                            val scaleX = sourceRect.width().toFloat() / targetView.measuredWidth
                            val scaleY = sourceRect.height().toFloat() / targetView.measuredHeight

                            // 计算目标位置
                            val translateX = sourceCenterX - targetCenterX
                            // The status bar height is subtracted here as in the enter animation,
                            // so the view lands back over the same source rectangle.
                            val translateY = sourceCenterY - targetCenterY - statusBarHeight

                            // setFloatValues with one value keeps the animator's start as the
                            // view's property value at the moment the move half starts.
                            posAnimators[0].setFloatValues(translateX.toFloat())
                            posAnimators[1].setFloatValues(translateY.toFloat())
                            posAnimators[2].setFloatValues(scaleX)
                            posAnimators[3].setFloatValues(scaleY)
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })

                    // The move half is played after the rotation half and gets its end values from
                    // the listener above.
                    playSequentially(rotateAnimator, moveAnimator)
                } else {
                    // 竖屏状态下直接平移缩放回源位置
                    val targetLocation = IntArray(2)
                    targetView.getLocationOnScreen(targetLocation)
                    val targetRect = Rect(
                        targetLocation[0],
                        targetLocation[1],
                        targetLocation[0] + targetView.measuredWidth,
                        targetLocation[1] + targetView.measuredHeight
                    )

                    val sourceCenterX = sourceRect.left + sourceRect.width() / 2
                    val sourceCenterY = sourceRect.top + sourceRect.height() / 2
                    val targetCenterX = targetRect.left + targetRect.width() / 2
                    val targetCenterY = targetRect.top + targetRect.height() / 2

                    // Unlike the enter animation, these scales are end values, shrinking the
                    // full-size view down to the source size as it moves there.
                    val scaleX = sourceRect.width().toFloat() / targetView.measuredWidth
                    val scaleY = sourceRect.height().toFloat() / targetView.measuredHeight

                    animators.addAll(
                        listOf(
                            ObjectAnimator.ofFloat(targetView, "translationX", (sourceCenterX - targetCenterX).toFloat()),
                            ObjectAnimator.ofFloat(targetView, "translationY", (sourceCenterY - targetCenterY - statusBarHeight).toFloat()),
                            ObjectAnimator.ofFloat(targetView, "scaleX", scaleX),
                            ObjectAnimator.ofFloat(targetView, "scaleY", scaleY)
                        )
                    )

                    this.playTogether(animators)
                    // The set-level duration is set only in this branch; in the landscape branch
                    // each half carries its own duration.
                    this.duration = duration
                }

                // An interpolator set on an AnimatorSet is applied to its child animations, so it
                // also applies to both halves of the landscape branch.
                interpolator = DecelerateInterpolator()

                endAction?.let {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) = endAction.invoke()
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

                start()
            }
        }

        /**
         * 启动横屏切换动画
         * @param targetView 目标视图
         * @param duration 动画持续时间（毫秒）
         * @param endAction 动画结束后的回调
         */
        fun startLandscapeAnimation(
            targetView: View,
            duration: Long = DEFAULT_ANIMATION_DURATION,
            endAction: (() -> Unit)? = null
        ) {
            AnimatorSet().apply {
                val animators = mutableListOf<Animator>()

                // The animation toggles: a view at exactly 90 degrees turns back to 0 with a
                // portrait-shaped layout, and any other rotation turns to 90 with a
                // landscape-shaped layout.
                if (isLandscape(targetView)) {
                    // 横屏到竖屏的方向转换
                    targetView.layoutParams = targetView.layoutParams.apply {
                        // 横向状态下要设置正确的尺寸参数
                        width = getScreenWidth(targetView.context)  // 横向时宽度应该是屏幕宽度
                        // The height keeps the current aspect ratio at screen width. Example: a
                        // 1620x1080 view on a 1080 px-wide screen becomes 1080x720.
                        height = (targetView.measuredHeight / targetView.measuredWidth.toFloat() * getScreenWidth(targetView.context)).toInt()  // 高度按比例计算
                    }
                    animators.add(ObjectAnimator.ofFloat(targetView, "rotation", 0f))
                } else {
                    // 视图在竖屏方向的尺寸
                    val currentWidth = targetView.measuredWidth
                    val currentHeight = targetView.measuredHeight

                    // 计算缩放后的新宽度
                    val newWidth = (currentWidth / currentHeight.toFloat() * getScreenWidth(targetView.context)).toInt()
                    // 旋转后视图高度取屏幕宽度
                    val screenHeight = getScreenWidth(targetView.context)

                    // LayoutParams需要交换尺寸，因为旋转会影响视图的实际占用空间
                    targetView.layoutParams = targetView.layoutParams.apply {
                        width = newWidth
                        // The height is set to the screen width, so after the 90 degree turn the
                        // view spans the full screen width.
                        height = screenHeight
                    }

                    // 设置旋转动画
                    animators.add(ObjectAnimator.ofFloat(targetView, "rotation", 90f))
                }


                playTogether(animators)
                this.duration = duration
                interpolator = DecelerateInterpolator()

                // This listener is always added; when endAction is null, onAnimationEnd only
                // returns Unit.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) = endAction?.invoke() ?: Unit
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                start()
            }
        }
    }
}
