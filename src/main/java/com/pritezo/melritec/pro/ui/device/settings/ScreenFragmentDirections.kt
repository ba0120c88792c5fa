/*
 * Exposes navigation directions through companion functions only, since the constructor is
 * private.
 */
package com.pritezo.melritec.pro.ui.device.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class ScreenFragmentDirections private constructor() {
    companion object {
        /**
         * No arguments are passed, only the toLongTime action id.
         */
        fun toLongTime(): NavDirections = ActionOnlyNavDirections(R.id.toLongTime)
    }
}
