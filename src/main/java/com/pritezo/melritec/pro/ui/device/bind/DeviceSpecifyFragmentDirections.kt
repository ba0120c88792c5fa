/*
 * Builds navigation actions from the specify screen: two plain actions, and one to the bind screen
 * that carries its arguments in a Bundle.
 */
package com.pritezo.melritec.pro.ui.device.bind

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritezo.melritec.pro.R

class DeviceSpecifyFragmentDirections private constructor() {
    companion object {
        fun toConnectHelp(): NavDirections = ActionOnlyNavDirections(R.id.toConnectHelp)
        fun toBgRunSettings(): NavDirections = ActionOnlyNavDirections(R.id.toBgRunSettings)
        fun toDeviceBind(isAfterFillUser: Boolean, nameSpecify: String?): NavDirections =
            ToDeviceBind(isAfterFillUser, nameSpecify)
    }

    /**
     * Because this is a data class, two actions with equal arguments compare equal.
     */
    private data class ToDeviceBind(
        val isAfterFillUser: Boolean,
        val nameSpecify: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.toDeviceBind

        /**
         * A fresh Bundle is built on each read, and a null nameSpecify is still stored under its
         * key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isAfterFillUser", this.isAfterFillUser)
                result.putString("nameSpecify", this.nameSpecify)
                return result
            }
    }
}
