package com.github.rennelio.wheellayout

/**
 * Range of an int wheel: the values [min] to [max] (both included), whether the wheel wraps
 * around ([cyclic]), the text shown beside it ([des], e.g. a unit; none when null) and how each
 * value is written ([formatter]; the plain number when null).
 */
class WheelIntConfig(
    val min: Int,
    val max: Int,
    val cyclic: Boolean,
    val des: String?,
    val formatter: WheelIntFormatter?,
)
