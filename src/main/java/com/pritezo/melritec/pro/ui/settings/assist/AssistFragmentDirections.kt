/*
 * Supplies navigation directions from the assist screen, each wrapping one navigation action id
 * with no arguments for the NavController to follow.
 */
package com.pritezo.melritec.pro.ui.settings.assist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class AssistFragmentDirections private constructor() {
    companion object {
        fun toDeviceInfo(): NavDirections {
            return ActionOnlyNavDirections(R.id.toDeviceInfo)
        }

        fun toWeather(): NavDirections {
            return ActionOnlyNavDirections(R.id.toWeather)
        }
    }
}
