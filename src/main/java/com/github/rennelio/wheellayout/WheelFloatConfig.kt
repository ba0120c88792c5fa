/*
 * Holds the settings that setFloatConfig turns into the two int wheel configs of a TwoWheelLayout.
 */
package com.github.rennelio.wheellayout

/**
 * A number with one decimal between [min] and [max], picked on a [TwoWheelLayout]: the first
 * wheel holds the integer part, the second the tenths.
 */
class WheelFloatConfig(
    val min: Float,
    val max: Float,
) {
    /**
     * Text beside the integer part wheel; none when null.
     */
    @JvmField var intPartDes: String? = null

    /**
     * Text beside the tenths wheel (e.g. the unit); none when null.
     */
    @JvmField var floatPartDes: String? = null

    /**
     * Whether the tenths wheel wraps from 9 to 0.
     */
    @JvmField var floatPartCyclic: Boolean = true

    /**
     * Whether the integer part wheel is kept at least two digits wide, so that its width does not
     * jump between one and two digit values.
     */
    @JvmField var integerNeedTwoWidth: Boolean = true

    /**
     * Writes the integer part wheel's values; plain numbers when null.
     */
    @JvmField var intPartFormatter: WheelIntFormatter? = null

    /**
     * Writes the tenths wheel's values, which run from 0 to 9; plain digits when null.
     */
    @JvmField var floatPartFormatter: WheelIntFormatter? = null
}
