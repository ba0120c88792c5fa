/*
 * Carries the blood pressure detail screen's two required arguments, a friend id and a default
 * date, to and from a Bundle or a SavedStateHandle. Both read paths demand both keys and reject a
 * null date, throwing IllegalArgumentException instead of falling back to a default.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BloodPressureDetailFragmentArgs(
  val friendId: Long,
  val defaultDate: String
) : NavArgs {
  /**
   * Writes under the keys fromBundle looks up; renaming one side alone would make fromBundle
   * throw.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("friendId", this.friendId)
    result.putString("defaultDate", this.defaultDate)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("friendId", this.friendId)
    result.set("defaultDate", this.defaultDate)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BloodPressureDetailFragmentArgs {
      bundle.setClassLoader(BloodPressureDetailFragmentArgs::class.java.classLoader)
      val __friendId : Long
      // A missing friendId throws, since no default value exists for it.
      if (bundle.containsKey("friendId")) {
        __friendId = bundle.getLong("friendId")
      } else {
        throw IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue")
      }
      val __defaultDate : String?
      if (bundle.containsKey("defaultDate")) {
        __defaultDate = bundle.getString("defaultDate")
        if (__defaultDate == null) {
          throw IllegalArgumentException("Argument \"defaultDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultDate\" is missing and does not have an android:defaultValue")
      }
      return BloodPressureDetailFragmentArgs(__friendId, __defaultDate)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BloodPressureDetailFragmentArgs {
      // Nullable because the handle can hold null under a present key; that case throws as well.
      val __friendId : Long?
      if (savedStateHandle.contains("friendId")) {
        __friendId = savedStateHandle["friendId"]
        if (__friendId == null) {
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
      return BloodPressureDetailFragmentArgs(__friendId, __defaultDate)
    }
  }
}
