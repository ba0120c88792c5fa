/*
 * Adapts a TwoWheelLayout to one-decimal numbers: the integer part and tenths are split on the way
 * in and joined on the way out, and only the boundary integers get a narrowed tenths range through
 * the adapter keys.
 */
package com.github.rennelio.wheellayout

import android.util.SparseArray
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Makes this layout pick a number with one decimal: the first wheel holds the integer part, the
 * second the tenths, limited at both ends of the range (e.g. 20.5 to 350.0 allows 20.5 to 20.9 and
 * only 350.0).
 */
fun TwoWheelLayout.setFloatConfig(config: WheelFloatConfig) {
    val intMin = floor(config.min).toInt()
    val intMax = floor(config.max).toInt()
    // roundToInt absorbs float error, and coerceIn keeps a tenth that rounds up to 10 on the
    // wheel, e.g. 20.96 gives 9.
    val minTenths = ((config.min - intMin) * 10).roundToInt().coerceIn(0, 9)
    val maxTenths = ((config.max - intMax) * 10).roundToInt().coerceIn(0, 9)
    val adapters = SparseArray<WheelIntAdapterKey>()
    // A range inside one integer, e.g. 3.2 to 3.7, gives that integer a single key of 2..7.
    if (intMin == intMax) {
        adapters.put(intMin, WheelIntAdapterKey(minTenths, maxTenths, false))
    } else {
        if (minTenths > 0) adapters.put(intMin, WheelIntAdapterKey(minTenths, 9, false))
        if (maxTenths < 9) adapters.put(intMax, WheelIntAdapterKey(0, maxTenths, false))
    }
    wheelView1.minTextSample = if (config.integerNeedTwoWidth) "00" else null
    setConfig(
        WheelIntConfig(intMin, intMax, false, config.intPartDes, config.intPartFormatter),
        WheelIntConfig(0, 9, config.floatPartCyclic, config.floatPartDes, config.floatPartFormatter),
        adapters,
    )
}

/**
 * Shows [value] rounded to one decimal.
 */
fun TwoWheelLayout.setFloatValue(value: Float) {
    var intPart = floor(value).toInt()
    // A tenth that rounds to 10 carries into the integer part, e.g. 2.96 shows 3.0.
    var tenths = ((value - intPart) * 10).roundToInt()
    if (tenths >= 10) {
        intPart += 1
        tenths = 0
    }
    setValue(intPart, tenths)
}

/**
 * The number shown, integer part plus tenths.
 */
fun TwoWheelLayout.getFlowValue(): Float {
    val value = value
    return value[0] + value[1] / 10f
}
