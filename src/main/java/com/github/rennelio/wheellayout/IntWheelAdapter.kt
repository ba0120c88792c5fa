/*
 * Maps wheel indices to consecutive ints, e.g. min 5 and max 9 give five items, with index 2
 * showing 7; a range whose max is below its min has no items.
 */
package com.github.rennelio.wheellayout

import com.github.rennelio.wheelview.WheelView

/**
 * Items of an int wheel: the values [min] to [max]; item i shows min + i, written by [formatter]
 * (which gets the item index and the value) or as the plain number.
 */
internal class IntWheelAdapter(
    val min: Int,
    val max: Int,
    private val formatter: WheelIntFormatter?,
) : WheelView.Adapter {

    override fun getItemCount(): Int = if (max >= min) max - min + 1 else 0

    override fun getItemText(index: Int): String {
        val value = min + index
        return formatter?.format(index, value) ?: value.toString()
    }
}
