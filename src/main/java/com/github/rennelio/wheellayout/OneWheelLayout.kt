/*
 * Wraps one WheelView in a row with an optional caption and converts between wheel indices and int
 * values using the stored config. The value is always config.min plus the wheel's index. Before
 * setConfig, value reports the bare index and setValue does nothing.
 */
package com.github.rennelio.wheellayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.rennelio.wheelview.WheelView

/**
 * One int wheel with its text beside it, for a dialog's view. Call [setConfig] before [value].
 */
class OneWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val wheelView = WheelView(context)
    private val desView = TextView(context)
    private var config: WheelIntConfig? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, 0)
        addView(wheelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        desView.setPadding(padding / 2, 0, 0, 0)
        desView.visibility = View.GONE
        addView(desView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setConfig(config: WheelIntConfig) {
        // Read before the config is replaced, because the value getter uses the old min. The first
        // call starts at the new min, and later calls keep the shown value, clamped to the new
        // range.
        val value = if (this.config != null) this.value else config.min
        this.config = config
        wheelView.isCyclic = config.cyclic
        wheelView.adapter = IntWheelAdapter(config.min, config.max, config.formatter)
        desView.text = config.des
        desView.visibility = if (config.des == null) View.GONE else View.VISIBLE
        setValue(value)
    }

    /**
     * The value shown.
     */
    val value: Int
        get() = (config?.min ?: 0) + wheelView.getCurrentItem()

    /**
     * Shows [value]; a value outside the configured range goes to the nearest end.
     */
    fun setValue(value: Int) {
        val config = config ?: return
        // Clamped rather than wrapped, even on a cyclic wheel; e.g. min 10 and max 20 turn 25 into
        // index 10.
        wheelView.setCurrentItem(value.coerceIn(config.min, config.max) - config.min)
    }
}
