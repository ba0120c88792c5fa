/*
 * Follows the unit config state and refreshes one section of UnitFragment, chosen by unitIndex.
 * Section 1 tints six setting icons and shows the clock mode. Section 2 shows the date style
 * index. Every emission is also stored in fragment.unitConfig.
 */
package com.pritezo.melritec.pro.ui.settings

import android.content.res.ColorStateList
import com.pritezo.melritec.pro.R

class UnitConfigUpdater(
    private val fragment: UnitFragment,
    private val unitIndex: Int,
    private val colorStateList: ColorStateList
) {

    suspend fun run() {
        // run returns only when this flow completes or the collecting scope is cancelled.
        fragment.unitConfigRepository.unitConfigState.collect {
            when (unitIndex) {
                1 -> {
                    // The tint does not depend on the emitted value, yet it is reapplied on every
                    // emission.
                    fragment.binding.iconClock.imageTintList = colorStateList
                    fragment.binding.iconDateStyle.imageTintList = colorStateList
                    fragment.binding.iconDistance.imageTintList = colorStateList
                    fragment.binding.iconWeight.imageTintList = colorStateList
                    fragment.binding.iconTemperature.imageTintList = colorStateList
                    fragment.binding.iconDay.imageTintList = colorStateList
                    // When isNull is true the label is skipped, but the icons above are still
                    // tinted.
                    if (!it.isNull) {
                        // Clock values other than 0 and 1 leave the current label unchanged.
                        when (it.data.clock) {
                            0 -> {//12小时制
                                fragment.binding.clockValue.setText(R.string.ftc_clock_12_hour)
                            }
                            1 -> {//24小时制
                                fragment.binding.clockValue.setText(R.string.ftc_clock_24_hour)
                            }
                            else -> {}
                        }
                    }
                }
                2 -> {
                    if (!it.isNull) {
                        // This shows the raw index, so 2 appears as the text "2".
                        fragment.binding.dateStyleValue.text = "${it.data.dateFormatIndex}"
                    }
                }

            }
            // This runs for any unitIndex, including values other than 1 or 2. It also runs when
            // isNull is true, so unitConfig still receives it.data.
            fragment.unitConfig = it.data
        }
    }
}
