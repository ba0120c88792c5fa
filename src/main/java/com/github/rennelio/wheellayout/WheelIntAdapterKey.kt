package com.github.rennelio.wheellayout

/**
 * Range that the second wheel of a [TwoWheelLayout] takes while the first wheel shows a given
 * value: [min] to [max] (both included), wrapping around when [cyclic].
 */
class WheelIntAdapterKey(
    val min: Int,
    val max: Int,
    val cyclic: Boolean,
)
