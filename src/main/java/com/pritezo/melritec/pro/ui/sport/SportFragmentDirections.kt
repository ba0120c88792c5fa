/*
 * Offers the only navigation action from the sport screen. It is a direction to the history screen
 * with no arguments, identified by R.id.toHistory.
 */
package com.pritezo.melritec.pro.ui.sport

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class SportFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toHistory(): NavDirections = ActionOnlyNavDirections(R.id.toHistory)
    }
}
