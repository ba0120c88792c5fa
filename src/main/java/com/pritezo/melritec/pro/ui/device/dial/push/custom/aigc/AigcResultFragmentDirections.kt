/*
 * Provides navigation from the result screen to the custom dial destination through an action that
 * carries no arguments.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class AigcResultFragmentDirections private constructor() {
  companion object {
    fun toDialCustom(): NavDirections = ActionOnlyNavDirections(R.id.toDialCustom)
  }
}
