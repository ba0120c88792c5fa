/*
 * Carries the ECG detail's single argument between the navigation Bundle, the SavedStateHandle and
 * a typed object. toBundle and toSavedStateHandle write it under the key "ecgId", and the two from
 * methods read the same key back. They throw IllegalArgumentException when the key is absent or
 * holds null, so a built object always has a non-null id.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the ECG record detail: the record's id as a UUID string.
 */
data class EcgDetailFragmentArgs(
    public val ecgId: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ecgId", this.ecgId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ecgId", this.ecgId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EcgDetailFragmentArgs {
            // The class loader is set before reading, so the bundle can unparcel its contents.
            bundle.classLoader = EcgDetailFragmentArgs::class.java.classLoader
            val __ecgId : String?
            if (bundle.containsKey("ecgId")) {
                __ecgId = bundle.getString("ecgId")
                if (__ecgId == null) {
                    throw IllegalArgumentException("Argument \"ecgId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ecgId\" is missing and does not have an android:defaultValue")
            }
            return EcgDetailFragmentArgs(__ecgId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EcgDetailFragmentArgs {
            // This follows the same rules as fromBundle, but reads from the saved state instead of
            // the bundle.
            val __ecgId : String?
            if (savedStateHandle.contains("ecgId")) {
                __ecgId = savedStateHandle["ecgId"]
                if (__ecgId == null) {
                    throw IllegalArgumentException("Argument \"ecgId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ecgId\" is missing and does not have an android:defaultValue")
            }
            return EcgDetailFragmentArgs(__ecgId)
        }
    }
}
