/*
 * Converts the single required boolean showPrivacyPolicy between a typed value and a Bundle or
 * SavedStateHandle. The to-methods write it under the key "showPrivacyPolicy", and the companion
 * from-methods read it back from that key, throwing IllegalArgumentException when it is absent.
 * Writers and readers must therefore agree on that exact key.
 */
package com.pritezo.melritec.pro.ui.policy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrivacyPolicyFragmentArgs(
    val showPrivacyPolicy: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showPrivacyPolicy", this.showPrivacyPolicy)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showPrivacyPolicy", this.showPrivacyPolicy)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyPolicyFragmentArgs {
            bundle.setClassLoader(PrivacyPolicyFragmentArgs::class.java.classLoader)
            val __showPrivacyPolicy : Boolean
            // There is no default, so a missing key throws rather than falling back to false; a
            // present key is read with getBoolean.
            if (bundle.containsKey("showPrivacyPolicy")) {
                __showPrivacyPolicy = bundle.getBoolean("showPrivacyPolicy")
            } else {
                throw IllegalArgumentException("Required argument \"showPrivacyPolicy\" is missing and does not have an android:defaultValue")
            }
            return PrivacyPolicyFragmentArgs(__showPrivacyPolicy)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyPolicyFragmentArgs {
            val __showPrivacyPolicy : Boolean?
            if (savedStateHandle.contains("showPrivacyPolicy")) {
                __showPrivacyPolicy = savedStateHandle["showPrivacyPolicy"]
                // contains is true even when null was stored under the key, so a null value is
                // rejected here before it can reach the non-null constructor parameter.
                if (__showPrivacyPolicy == null) {
                    throw IllegalArgumentException("Argument \"showPrivacyPolicy\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showPrivacyPolicy\" is missing and does not have an android:defaultValue")
            }
            return PrivacyPolicyFragmentArgs(__showPrivacyPolicy)
        }
    }
}
