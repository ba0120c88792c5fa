/*
 * Packs the bind screen's two navigation arguments into a Bundle and reads them back, using keys
 * that match the property names, so fromBundle(toBundle()) gives back equal arguments.
 */
package com.pritezo.melritec.pro.ui.device.bind

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of [DeviceBindFragment]: whether binding follows sign-up, and the device model chosen
 * on [DeviceSpecifyFragment] (only devices of that name are listed; null lists all).
 */
data class DeviceBindFragmentArgs(
    val isAfterFillUser: Boolean = false,
    val nameSpecify: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterFillUser", this.isAfterFillUser)
        // putString stores a null model as well, and fromBundle reads that back as null, the same
        // result as a missing key.
        result.putString("nameSpecify", this.nameSpecify)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceBindFragmentArgs {
            bundle.setClassLoader(DeviceBindFragmentArgs::class.java.classLoader)
            // A missing key falls back to the constructor's defaults, so an empty bundle gives
            // false and null.
            val isAfterFillUser = if (bundle.containsKey("isAfterFillUser")) bundle.getBoolean("isAfterFillUser") else false
            val nameSpecify = if (bundle.containsKey("nameSpecify")) bundle.getString("nameSpecify") else null
            return DeviceBindFragmentArgs(isAfterFillUser, nameSpecify)
        }
    }
}
