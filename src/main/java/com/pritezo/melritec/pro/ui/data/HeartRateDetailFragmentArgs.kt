/*
 * Holds the two arguments of the heart-rate detail screen: a friendId and a non-null defaultDate.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "friendId" and
 * "defaultDate". Both readers require both keys and throw IllegalArgumentException when one is
 * absent or its value is null. Output of toBundle or toSavedStateHandle therefore reads back
 * unchanged.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HeartRateDetailFragmentArgs(
    val friendId: Long,
    val defaultDate: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("friendId", this.friendId)
        result.putString("defaultDate", this.defaultDate)
        return result
    }

    /**
     * Values are stored under the same keys that fromSavedStateHandle looks up.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("friendId", this.friendId)
        result.set("defaultDate", this.defaultDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HeartRateDetailFragmentArgs {
            bundle.classLoader = HeartRateDetailFragmentArgs::class.java.classLoader
            val __friendId : Long
            // The key is checked first because getLong returns 0 for a missing key, and that would
            // look the same as a real id of 0.
            if (bundle.containsKey("friendId")) {
                __friendId = bundle.getLong("friendId")
            } else {
                throw IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue")
            }
            val __defaultDate : String?
            if (bundle.containsKey("defaultDate")) {
                __defaultDate = bundle.getString("defaultDate")
                // getString gives null both for a stored null and for a non-String value under
                // this key, and either case is rejected.
                if (__defaultDate == null) {
                    throw IllegalArgumentException("Argument \"defaultDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultDate\" is missing and does not have an android:defaultValue")
            }
            return HeartRateDetailFragmentArgs(__friendId, __defaultDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HeartRateDetailFragmentArgs {
            val __friendId : Long?
            if (savedStateHandle.contains("friendId")) {
                // A SavedStateHandle holds boxed values, so unlike the Bundle path, friendId can
                // be present yet null and must be checked.
                __friendId = savedStateHandle.get<Long?>("friendId")
                if (__friendId == null) {
                    throw IllegalArgumentException("Argument \"friendId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue")
            }
            val __defaultDate : String?
            if (savedStateHandle.contains("defaultDate")) {
                __defaultDate = savedStateHandle.get<String?>("defaultDate")
                if (__defaultDate == null) {
                    throw IllegalArgumentException("Argument \"defaultDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultDate\" is missing and does not have an android:defaultValue")
            }
            return HeartRateDetailFragmentArgs(__friendId, __defaultDate)
        }
    }
}
