/*
 * Supplies argument-free navigation actions from the bind screen, one to connection help and one
 * to background-run settings.
 */
package com.pritezo.melritec.pro.ui.device.bind

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritezo.melritec.pro.R

class DeviceBindFragmentDirections private constructor() {
    companion object {
        fun toConnectHelp(): NavDirections = ActionOnlyNavDirections(R.id.toConnectHelp)
        fun toBgRunSettings(): NavDirections = ActionOnlyNavDirections(R.id.toBgRunSettings)
    }
}
