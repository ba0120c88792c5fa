package com.pritezo.melritec.pro.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

/**
 * Builds navigation actions from the settings screen. Each one wraps a single action id in
 * ActionOnlyNavDirections, which carries no arguments, for passing to a NavController. The private
 * constructor means these are used only through the companion functions.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun toAccountManage(): NavDirections = ActionOnlyNavDirections(R.id.toAccountManage)

    fun toAbout(): NavDirections = ActionOnlyNavDirections(R.id.toAbout)

    fun toBgRunSettings(): NavDirections = ActionOnlyNavDirections(R.id.toBgRunSettings)

    fun toConnectHelp(): NavDirections = ActionOnlyNavDirections(R.id.toConnectHelp)

    fun toNotificationHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.toNotificationHelp)
  }
}
