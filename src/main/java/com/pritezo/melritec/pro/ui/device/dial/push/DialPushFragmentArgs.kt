/*
 * Carries one required boolean argument, "aigc", and converts it to and from a Bundle or a
 * SavedStateHandle under that same key. Both reading functions throw IllegalArgumentException when
 * the key is absent, because no default value exists, so callers must always supply it.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DialPushFragmentArgs(
    val aigc: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("aigc", this.aigc)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("aigc", this.aigc)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialPushFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(DialPushFragmentArgs::class.java.classLoader)
            val __aigc : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide an absent argument.
            if (bundle.containsKey("aigc")) {
                __aigc = bundle.getBoolean("aigc")
            } else {
                throw IllegalArgumentException("Required argument \"aigc\" is missing and does not have an android:defaultValue")
            }
            return DialPushFragmentArgs(__aigc)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DialPushFragmentArgs {
            val __aigc : Boolean?
            if (savedStateHandle.contains("aigc")) {
                __aigc = savedStateHandle["aigc"]
                // A key that is present may still hold null, and a Boolean argument cannot accept
                // that.
                if (__aigc == null) {
                    throw IllegalArgumentException("Argument \"aigc\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aigc\" is missing and does not have an android:defaultValue")
            }
            return DialPushFragmentArgs(__aigc)
        }
    }
}
