/*
 * Carries the one required integer argument "mode" for the Wh detail screen and converts it to and
 * from a Bundle or a SavedStateHandle, both under the key "mode". Reading it back fails with
 * IllegalArgumentException when the key is absent. The SavedStateHandle path also rejects a stored
 * null, so a built instance always holds a plain Int.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhDetailFragmentArgs(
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
        fun fromBundle(bundle: Bundle): WhDetailFragmentArgs {
            // The class loader is set before anything is read, so values unparceled from this
            // bundle resolve against this app's classes.
            bundle.classLoader = WhDetailFragmentArgs::class.java.classLoader
            val __mode : Int
            // The key is checked first because getInt returns 0 for a missing key, which could not
            // be told apart from a real mode of 0.
            if (bundle.containsKey("mode")) {
                __mode = bundle.getInt("mode")
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return WhDetailFragmentArgs(__mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhDetailFragmentArgs {
            val __mode : Int?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle["mode"]
                // The handle returns values untyped and nullable, so a key that is present but
                // holds null has to be rejected separately.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return WhDetailFragmentArgs(__mode)
        }
    }
}
