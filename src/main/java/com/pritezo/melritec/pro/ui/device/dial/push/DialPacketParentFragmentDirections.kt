/*
 * Builds the argument-free navigation action with the id R.id.toDialCustom; the private
 * constructor leaves the companion function as the only way in.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritezo.melritec.pro.R

class DialPacketParentFragmentDirections private constructor() {
    companion object {

        fun toDialCustom(): NavDirections {
            val action = ActionOnlyNavDirections(R.id.toDialCustom)

            return action
        }
    }
}
