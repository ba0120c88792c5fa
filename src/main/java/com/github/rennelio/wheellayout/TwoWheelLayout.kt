/*
 * Lays out two WheelViews with captions and keeps the second wheel's range in step with the first
 * wheel's value. Any change of the first wheel, by dragging or by code, reaches updateSecondWheel.
 * That method looks up an override range in the adapters map and rebuilds the second adapter only
 * when its bounds or wrapping change. min2 and max2 mirror the second adapter so that its index
 * can be turned back into a value.
 */
package com.github.rennelio.wheellayout

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.rennelio.wheelview.WheelView

/**
 * Two int wheels side by side, each with its text, e.g. hours and minutes. The range of the second
 * wheel may depend on the value of the first (see [setConfig]).
 */
class TwoWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val wheelView1 = WheelView(context)
    val wheelView2 = WheelView(context)
    private val desView1 = TextView(context)
    private val desView2 = TextView(context)

    private var config1: WheelIntConfig? = null
    private var config2: WheelIntConfig? = null
    private var adapters: SparseArray<WheelIntAdapterKey>? = null

    /**
     * Range of the second wheel now shown.
     */
    private var min2 = 0
    private var max2 = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, 0)
        for ((wheel, des) in listOf(wheelView1 to desView1, wheelView2 to desView2)) {
            addView(wheel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            des.setPadding(padding / 4, 0, padding / 2, 0)
            des.visibility = View.GONE
            addView(des, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // The second wheel follows the first: its range is looked up again for each new value.
        wheelView1.addChangedListener { _, _, _ -> updateSecondWheel(currentValue2()) }
    }

    /**
     * [config1] and [config2] set the two wheels; while the first wheel shows a value that is a
     * key of [adapters], the second wheel takes that key's range instead of config2's.
     */
    @JvmOverloads
    fun setConfig(config1: WheelIntConfig, config2: WheelIntConfig, adapters: SparseArray<WheelIntAdapterKey>? = null) {
        // The old pair is read before the configs change, because the value getter uses them; the
        // first call starts both wheels at their minimums.
        val old = if (this.config1 != null) value else intArrayOf(config1.min, config2.min)
        this.config1 = config1
        this.config2 = config2
        this.adapters = adapters
        wheelView1.isCyclic = config1.cyclic
        // The second wheel's adapter is not set here; setValue builds it through
        // updateSecondWheel.
        wheelView1.adapter = IntWheelAdapter(config1.min, config1.max, config1.formatter)
        desView1.text = config1.des
        desView1.visibility = if (config1.des == null) View.GONE else View.VISIBLE
        desView2.text = config2.des
        desView2.visibility = if (config2.des == null) View.GONE else View.VISIBLE
        setValue(old[0], old[1])
    }

    fun setValue(value1: Int, value2: Int) {
        val config1 = config1 ?: return
        // This may already fire the first wheel's listener, but the second wheel is set again
        // below with the requested value2.
        wheelView1.setCurrentItem(value1.coerceIn(config1.min, config1.max) - config1.min)
        updateSecondWheel(value2)
    }

    /**
     * The two values shown, first wheel then second.
     */
    val value: IntArray
        get() = intArrayOf((config1?.min ?: 0) + wheelView1.getCurrentItem(), currentValue2())

    /**
     * Meaningful only once updateSecondWheel has built the second adapter, whose first value is
     * min2.
     */
    private fun currentValue2(): Int = min2 + wheelView2.getCurrentItem()

    private fun updateSecondWheel(value2: Int) {
        val config1 = config1 ?: return
        val config2 = config2 ?: return
        // The key is the first wheel's value; e.g. 20 with a key of 5..9 limits the second wheel
        // to 5..9 and turns a value of 2 into 5. SparseArray.get gives null for a missing key, so
        // config2's range applies.
        val key = adapters?.get(config1.min + wheelView1.getCurrentItem())
        val min = key?.min ?: config2.min
        val max = key?.max ?: config2.max
        val cyclic = key?.cyclic ?: config2.cyclic
        if (wheelView2.adapter == null || min != min2 || max != max2 || cyclic != wheelView2.isCyclic) {
            min2 = min
            max2 = max
            wheelView2.isCyclic = cyclic
            wheelView2.adapter = IntWheelAdapter(min, max, config2.formatter)
        }
        // Clamped to the current bounds, not wrapped.
        wheelView2.setCurrentItem(value2.coerceIn(min, max) - min)
    }
}
