/*
 * Carries the format code and free space for the audio selection screen as navigation arguments.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "formats" and
 * "freeSpace". Both arguments are required: each reader throws IllegalArgumentException when a key
 * is absent, and the handle reader also throws when the stored value is null.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 *   文件选择Fragment传参对象
 */
data class AudioSelectFragmentArgs(
    val formats: Int,
    val freeSpace: Long,
) : NavArgs {
    /**
     * Keys written here must match the ones fromBundle looks up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("formats", this.formats)
        result.putLong("freeSpace", this.freeSpace)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("formats", this.formats)
        result.set("freeSpace", this.freeSpace)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioSelectFragmentArgs {
            // Lets the Bundle resolve classes through this class's loader before any value is
            // read.
            bundle.setClassLoader(AudioSelectFragmentArgs::class.java.classLoader)
            val __formats : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // hide an absent argument.
            if (bundle.containsKey("formats")) {
                __formats = bundle.getInt("formats")
            } else {
                throw IllegalArgumentException("Required argument \"formats\" is missing and does not have an android:defaultValue")
            }
            val __freeSpace : Long
            if (bundle.containsKey("freeSpace")) {
                __freeSpace = bundle.getLong("freeSpace")
            } else {
                throw IllegalArgumentException("Required argument \"freeSpace\" is missing and does not have an android:defaultValue")
            }
            return AudioSelectFragmentArgs(__formats, __freeSpace)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AudioSelectFragmentArgs {
            val __formats : Int?
            if (savedStateHandle.contains("formats")) {
                __formats = savedStateHandle["formats"]
                // A handle can store null under a key, so presence alone is not enough; after this
                // check the value is smart-cast to a non-null Int.
                if (__formats == null) {
                    throw IllegalArgumentException("Argument \"formats\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formats\" is missing and does not have an android:defaultValue")
            }
            val __freeSpace : Long?
            if (savedStateHandle.contains("freeSpace")) {
                __freeSpace = savedStateHandle["freeSpace"]
                if (__freeSpace == null) {
                    throw IllegalArgumentException("Argument \"freeSpace\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"freeSpace\" is missing and does not have an android:defaultValue")
            }
            return AudioSelectFragmentArgs(__formats, __freeSpace)
        }
    }
}
