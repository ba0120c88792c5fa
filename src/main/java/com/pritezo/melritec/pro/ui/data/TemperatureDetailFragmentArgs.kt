/*
 * Packs a friend id and a default date string for a destination and moves them into or out of a
 * Bundle or a SavedStateHandle, keyed "friendId" and "defaultDate". Writing always stores both
 * keys. The companion readers require both keys and raise IllegalArgumentException for an absent
 * key or a null value, so writing and then reading back gives an equal instance.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TemperatureDetailFragmentArgs(
  val friendId: Long,
  val defaultDate: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("friendId", this.friendId)
    result.putString("defaultDate", this.defaultDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("friendId", this.friendId)
    result.set("defaultDate", this.defaultDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemperatureDetailFragmentArgs {
      // The class loader is set ahead of the reads so that unparcelling uses this class's loader.
      bundle.setClassLoader(TemperatureDetailFragmentArgs::class.java.classLoader)
      val __friendId : Long
      // Checked before reading since getLong yields 0 for an absent key, which could not be told
      // apart from a real id of 0.
      if (bundle.containsKey("friendId")) {
        __friendId = bundle.getLong("friendId")
      } else {
        throw IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue")
      }
      val __defaultDate : String?
      if (bundle.containsKey("defaultDate")) {
        __defaultDate = bundle.getString("defaultDate")
        // getString also returns null for a missing key, but presence was checked above, so null
        // here means a null was stored.
        if (__defaultDate == null) {
          throw IllegalArgumentException("Argument \"defaultDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultDate\" is missing and does not have an android:defaultValue")
      }
      return TemperatureDetailFragmentArgs(__friendId, __defaultDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TemperatureDetailFragmentArgs {
      val __friendId : Long?
      if (savedStateHandle.contains("friendId")) {
        __friendId = savedStateHandle["friendId"]
        if (__friendId == null) {
          // Values come back boxed from the handle, so a null stored under this key must be
          // rejected here.
          throw IllegalArgumentException("Argument \"friendId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue")
      }
      val __defaultDate : String?
      if (savedStateHandle.contains("defaultDate")) {
        __defaultDate = savedStateHandle["defaultDate"]
        if (__defaultDate == null) {
          throw IllegalArgumentException("Argument \"defaultDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultDate\" is missing and does not have an android:defaultValue")
      }
      return TemperatureDetailFragmentArgs(__friendId, __defaultDate)
    }
  }
}
