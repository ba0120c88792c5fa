/*
 * Holds the one required integer argument, "type", for the QR code settings screen and converts it
 * to and from a Bundle or a SavedStateHandle under the same key. The two companion readers undo
 * toBundle and toSavedStateHandle. Both throw IllegalArgumentException when the key is absent,
 * because the argument has no default.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class QrCodeSettingsFragmentArgs(
    val type: Int
) : NavArgs {
    @Suppress("CanBeVal", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    @Suppress("CanBeVal", "DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): QrCodeSettingsFragmentArgs {
            bundle.setClassLoader(QrCodeSettingsFragmentArgs::class.java.classLoader)
            val __type : Int
            // A Bundle's getInt returns 0 for a missing key, so presence is checked first to tell
            // "absent" apart from a real 0.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return QrCodeSettingsFragmentArgs(__type)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QrCodeSettingsFragmentArgs {
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                // The handle stores untyped values, so this read is nullable. A key that is
                // present but mapped to null is rejected, not replaced by a default.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return QrCodeSettingsFragmentArgs(__type)
        }
    }
}
