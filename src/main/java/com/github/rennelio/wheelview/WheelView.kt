/*
 * Draws text rows around a fixed centre and moves them by a pixel offset, which doScroll folds
 * into whole-item steps of the current index. Drags feed doScroll directly. Flings and the final
 * snap run a Scroller that computeScroll polls each frame and feeds in the same way. Once the
 * finger is up and the scroller is idle, justify() animates the leftover offset to the nearest
 * item. Every index change reaches the listeners through notifyChanged.
 */
package com.github.rennelio.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A vertical wheel of text items. The current item sits in the middle between two divider lines
 * with [visibleItems] rows shown; the wheel is dragged or flung and always comes to rest on a whole
 * item. A cyclic wheel wraps from the last item to the first.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * The items of a wheel.
     */
    interface Adapter {
        fun getItemCount(): Int

        fun getItemText(index: Int): String
    }

    /**
     * Told when the current item changes, by scrolling or by code.
     */
    fun interface ChangedListener {
        fun onChanged(wheel: WheelView, oldIndex: Int, newIndex: Int)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
    }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = max(1f, resources.displayMetrics.density)
    }
    private val textColor: Int
    private val selectedTextColor: Int

    /**
     * Row height comes from the text size, e.g. 54 px text gives 130 px rows.
     */
    private val itemHeight: Int
        get() = (textPaint.textSize * 2.4f).roundToInt()

    /**
     * Rows shown at once; an odd number keeps the current item in the middle.
     */
    var visibleItems = 5
        set(value) {
            // An even count gets one more row, e.g. 4 becomes 5, so the centre row has as many
            // rows above it as below.
            field = if (value % 2 == 0) value + 1 else value
            requestLayout()
        }

    /**
     * When set, the wheel is at least as wide as this text, whatever its items.
     */
    var minTextSample: String? = null
        set(value) {
            field = value
            requestLayout()
        }

    var isCyclic = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Setting an adapter keeps the current index when it is still inside the new items, else the
     * nearest end.
     */
    var adapter: Adapter? = null
        set(value) {
            // The offset and any running fling are dropped, since they were measured against the
            // old items. E.g. index 7 with a new five-item adapter becomes 4 and listeners hear
            // (7, 4), while a null or empty adapter gives 0.
            field = value
            scrollOffset = 0f
            scroller.forceFinished(true)
            val count = value?.getItemCount() ?: 0
            val old = currentIndex
            currentIndex = if (count == 0) 0 else old.coerceIn(0, count - 1)
            requestLayout()
            invalidate()
            if (old != currentIndex) notifyChanged(old, currentIndex)
        }

    private var currentIndex = 0

    /**
     * Vertical offset in pixels of the items from their rest position; positive moves them down.
     */
    private var scrollOffset = 0f
    private val scroller = Scroller(context)
    private var lastScrollerY = 0
    private var justifying = false
    private var scrollingPerformed = false

    private val changedListeners = ArrayList<ChangedListener>()

    /**
     * Long press is turned off below because a detected long press stops the detector from
     * reporting scrolls, which would freeze a drag that starts slowly.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // A touch stops a fling or snap so the finger takes the wheel where it is. Returning
            // true keeps the detector receiving the rest of the gesture.
            scroller.forceFinished(true)
            justifying = false
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            startScrolling()
            // A finger moving up (positive distanceY) moves the items up.
            doScroll(-distanceY)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            startScrolling()
            // The scroller starts at 0, so lastScrollerY is reset for computeScroll to take deltas
            // from there; the wide bounds leave the fling to stop by friction or at a fixed end.
            lastScrollerY = 0
            justifying = false
            scroller.fling(0, 0, 0, velocityY.roundToInt(), 0, 0, -MAX_FLING, MAX_FLING)
            postInvalidateOnAnimation()
            return true
        }
    }).apply { setIsLongpressEnabled(false) }

    init {
        val value = TypedValue()
        textColor = if (context.theme.resolveAttribute(android.R.attr.textColorSecondary, value, true)) {
            resolveColor(value, Color.GRAY)
        } else Color.GRAY
        selectedTextColor = if (context.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            resolveColor(value, Color.BLACK)
        } else Color.BLACK
        dividerPaint.color = Color.argb(0x33, Color.red(selectedTextColor), Color.green(selectedTextColor), Color.blue(selectedTextColor))
    }

    private fun resolveColor(value: TypedValue, fallback: Int): Int {
        // A color resource, possibly a state list, gives its default color, and an inline color
        // gives its value. Anything else, or a lookup that throws, gives the fallback.
        return if (value.resourceId != 0) {
            try {
                context.getColorStateList(value.resourceId).defaultColor
            } catch (e: Exception) {
                fallback
            }
        } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else fallback
    }

    fun getCurrentItem(): Int = currentIndex

    /**
     * Moves to [index] without animation; an index outside the items is brought to the nearest end
     * (or wrapped, on a cyclic wheel).
     */
    fun setCurrentItem(index: Int) {
        val count = itemCount()
        if (count == 0) return
        // With 10 items, -1 becomes 9 on a cyclic wheel and 0 otherwise, and 12 becomes 2 or 9;
        // with no items the index was left unchanged above.
        val newIndex = if (isCyclic) Math.floorMod(index, count) else index.coerceIn(0, count - 1)
        scroller.forceFinished(true)
        scrollOffset = 0f
        val old = currentIndex
        currentIndex = newIndex
        invalidate()
        if (old != newIndex) notifyChanged(old, newIndex)
    }

    fun addChangedListener(listener: ChangedListener) {
        changedListeners.add(listener)
    }

    fun removeChangedListener(listener: ChangedListener) {
        changedListeners.remove(listener)
    }

    private fun itemCount(): Int = adapter?.getItemCount() ?: 0

    private fun notifyChanged(old: Int, new: Int) {
        // A copy is iterated so that a listener may add or remove listeners while being told.
        for (listener in ArrayList(changedListeners)) listener.onChanged(this, old, new)
    }

    /**
     * Marks a drag or fling in progress, so that the wheel is brought to rest on an item after it.
     */
    private fun startScrolling() {
        scrollingPerformed = true
    }

    private fun finishScrolling() {
        scrollingPerformed = false
    }

    /**
     * Moves the items by [delta] pixels; every whole item height passed changes the current item.
     * A wheel that is not cyclic stops at its first and last item.
     */
    private fun doScroll(delta: Float) {
        val count = itemCount()
        if (count == 0) return
        val height = itemHeight
        scrollOffset += delta
        // toInt truncates toward zero, so the leftover offset stays within one row of 0. With
        // height 100, offset 0 and delta 250 there are 2 steps: the index moves two items back and
        // 50 px are left. A positive offset brings earlier items to the middle, hence the minus.
        val steps = (scrollOffset / height).toInt()
        var target = currentIndex - steps
        if (isCyclic) {
            target = Math.floorMod(target, count)
            scrollOffset -= steps * height
        } else {
            val clamped = target.coerceIn(0, count - 1)
            // Only the steps actually taken are removed from the offset; e.g. at index 1 the same
            // 250 px stop at index 0 with 150 px left, which the next line clears.
            scrollOffset -= (currentIndex - clamped) * height
            target = clamped
            // No pulling past the ends.
            if (target == 0 && scrollOffset > 0) scrollOffset = 0f
            if (target == count - 1 && scrollOffset < 0) scrollOffset = 0f
        }
        if (target != currentIndex) {
            val old = currentIndex
            currentIndex = target
            notifyChanged(old, target)
        }
        invalidate()
    }

    /**
     * Brings the items to rest on the nearest whole item.
     */
    private fun justify() {
        val height = itemHeight
        val delta = when {
            // Past half a row the snap goes on to the next item. With height 100, an offset of 70
            // scrolls 30 more, which doScroll turns into one step and offset 0; an offset of 30
            // scrolls back by 30.
            scrollOffset > height / 2f -> height - scrollOffset
            scrollOffset < -height / 2f -> -height - scrollOffset
            else -> -scrollOffset
        }
        // Less than a pixel is applied at once rather than animated.
        if (abs(delta) < 1f) {
            doScroll(delta)
            scrollOffset = 0f
            invalidate()
            finishScrolling()
            return
        }
        justifying = true
        lastScrollerY = 0
        // computeScroll feeds the animation's steps to doScroll and ends the snap when the
        // scroller finishes.
        scroller.startScroll(0, 0, 0, delta.roundToInt(), JUSTIFY_DURATION)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Called while drawing; each frame adds the scroller's change since the previous frame.
        if (scroller.computeScrollOffset()) {
            val y = scroller.currY
            doScroll((y - lastScrollerY).toFloat())
            lastScrollerY = y
            // doScroll zeroes the offset at a fixed end, so index 0 or the last index with offset
            // 0 means a fling has reached it; justifying is excluded so that a snap is not cut
            // short.
            val count = itemCount()
            // A fling against a fixed end stops there.
            if (!isCyclic && !justifying && count > 0 && (currentIndex == 0 || currentIndex == count - 1) && scrollOffset == 0f) {
                scroller.forceFinished(true)
            }
            if (!scroller.isFinished) {
                postInvalidateOnAnimation()
                return
            }
        }
        // A finished snap may leave a rounding residue, which is cleared. A finished drag or fling
        // with the finger up starts the snap instead.
        if (justifying && scroller.isFinished) {
            justifying = false
            scrollOffset = 0f
            invalidate()
            finishScrolling()
        } else if (scrollingPerformed && scroller.isFinished && !touching) {
            justify()
        }
    }

    private var touching = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets a disabled or empty wheel pass its touches on.
        if (!isEnabled || itemCount() == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touching = false
        }
        gestureDetector.onTouchEvent(event)
        // A release after a drag without a fling leaves the scroller idle, so the snap starts
        // here; after a fling, computeScroll starts it.
        if (!touching && scroller.isFinished && !justifying) {
            if (scrollOffset != 0f || scrollingPerformed) justify()
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width fits the widest text among all items plus 16 dp, with a minimum of 48 dp; height
        // fits exactly visibleItems rows.
        var textWidth = 0f
        val adapter = adapter
        if (adapter != null) {
            for (i in 0 until adapter.getItemCount()) {
                textWidth = max(textWidth, textPaint.measureText(adapter.getItemText(i)))
            }
        }
        minTextSample?.let { textWidth = max(textWidth, textPaint.measureText(it)) }
        val minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
        val width = max(minWidth, textWidth + padding).roundToInt() + paddingLeft + paddingRight
        val height = itemHeight * visibleItems + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = adapter ?: return
        val count = adapter.getItemCount()
        if (count == 0) return
        val height = itemHeight
        val centerX = (paddingLeft + width - paddingRight) / 2f
        val centerY = (paddingTop + this.height - paddingBottom) / 2f
        // One row beyond the visible ones on each side, so that a row scrolling in is drawn; 5
        // visible rows draw offsets -3 to 3.
        val half = visibleItems / 2 + 1
        // ascent is negative, so subtracting this midpoint centres the glyphs vertically on y.
        val textCenter = (textPaint.descent() + textPaint.ascent()) / 2f
        for (i in -half..half) {
            var index = currentIndex + i
            if (isCyclic) {
                index = Math.floorMod(index, count)
            } else if (index < 0 || index >= count) {
                continue
            }
            val y = centerY + i * height + scrollOffset
            // With half 3 and height 100, a row 200 px from the centre fades to 1 - 200/300,
            // giving alpha 85; no row falls below 0.1.
            val distance = abs(y - centerY)
            // Rows fade out towards the top and bottom edges.
            val fade = (1f - distance / (half * height)).coerceIn(0.1f, 1f)
            // Only a row within half a row of the centre takes the selected color.
            textPaint.color = if (distance < height / 2f) selectedTextColor else textColor
            textPaint.alpha = (255 * fade).roundToInt()
            canvas.drawText(adapter.getItemText(index), centerX, y - textCenter, textPaint)
        }
        val top = centerY - height / 2f
        val bottom = centerY + height / 2f
        canvas.drawLine(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), top, dividerPaint)
        canvas.drawLine(paddingLeft.toFloat(), bottom, (width - paddingRight).toFloat(), bottom, dividerPaint)
    }

    private companion object {
        const val MAX_FLING = 0x7FFFFFFF / 2
        /**
         * Snap length in milliseconds, as Scroller.startScroll takes it.
         */
        const val JUSTIFY_DURATION = 200
    }
}
