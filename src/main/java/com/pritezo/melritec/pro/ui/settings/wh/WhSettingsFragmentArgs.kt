/*
 * Carries the one required integer argument "mode" for the Wh settings screen, as sent by
 * WhHomePageFragmentDirections.toWhSettings. It converts that argument to and from a Bundle or a
 * SavedStateHandle under the same key. Both readers throw IllegalArgumentException when the key is
 * missing, and the handle reader also throws on a stored null.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhSettingsFragmentArgs(
    val mode: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("mode", this.mode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mode", this.mode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhSettingsFragmentArgs {
            // The class loader is set before reading, so values unparceled from the bundle resolve
            // against this app's classes.
            bundle.classLoader = WhSettingsFragmentArgs::class.java.classLoader
            val __mode : Int
            // Without this check a missing key would quietly read as 0 and pass for a valid mode.
            if (bundle.containsKey("mode")) {
                __mode = bundle.getInt("mode")
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return WhSettingsFragmentArgs(__mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhSettingsFragmentArgs {
            val __mode : Int?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle["mode"]
                // SavedStateHandle lookups are nullable, so a present key holding null is rejected
                // here rather than turned into an Int.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return WhSettingsFragmentArgs(__mode)
        }
    }
}
