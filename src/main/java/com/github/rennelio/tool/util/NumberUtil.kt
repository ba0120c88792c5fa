/*
 * Extension functions that round Float values half up to a fixed scale through BigDecimal.
 */
package com.github.rennelio.tool.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds half up to one decimal place (1.25 -> 1.3), through the decimal text of the value so that
 * float noise (1.2499999) does not change the result.
 */
fun Float.roundHalfUp1(): Float {
    return roundHalfUp(1)
}

/**
 * Rounds half up to three decimal places (0.0125 -> 0.013).
 */
fun Float.roundHalfUp3(): Float {
    return roundHalfUp(3)
}

private fun Float.roundHalfUp(scale: Int): Float {
    // BigDecimal cannot parse the text of NaN or infinity, so those values come back unchanged.
    if (isNaN() || isInfinite()) return this
    return BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
}
