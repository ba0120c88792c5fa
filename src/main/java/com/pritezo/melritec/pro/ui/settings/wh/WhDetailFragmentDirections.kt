/*
 * Offers the only navigation action from the Wh detail screen. It is a direction to the Wh home
 * page with no arguments, identified by R.id.toWhHomePage.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class WhDetailFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toWhHomePage(): NavDirections = ActionOnlyNavDirections(R.id.toWhHomePage)
    }
}
