/*
 * onInterceptTouchEvent records where each gesture starts and takes it over once the finger passes
 * the touch slop; onTouchEvent then moves the layout by changing its translation, clamped to the
 * parent. Children receive a cancel when the gesture is taken, so taps without movement still
 * reach them.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * A floating button bar that can be dragged within its parent; a touch that does not move past
 * the touch slop still reaches the buttons inside.
 */
class DraggableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTx = 0f
    private var startTy = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the layout moves under the finger, which
                // would shift view-local ones.
                downX = ev.rawX
                downY = ev.rawY
                startTx = translationX
                startTy = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop) {
                    dragging = true
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Claiming a down on the layout's own area brings the rest of that gesture here, so it
            // can drag too.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val parentView = parent as? View ?: return true
                val newTx = startTx + event.rawX - downX
                val newTy = startTy + event.rawY - downY
                // Keeps the layout inside the parent. Example: left 100, right 300, parent width
                // 1080 allows translationX from -100 to 780.
                translationX = newTx.coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
                translationY = newTy.coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
