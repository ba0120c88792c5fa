/*
 * Implemented by callers to write an int wheel's values, index included.
 */
package com.github.rennelio.wheellayout

/**
 * Text of one value of an int wheel; [wheelIndex] is the position in the wheel, [value] the value
 * shown there.
 */
interface WheelIntFormatter {
    fun format(wheelIndex: Int, value: Int): String
}
