/*
 * Holds the single required game argument of the detail screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "game". toBundle and toSavedStateHandle write the
 * value and choose Parcelable before Serializable. fromBundle and fromSavedStateHandle read it
 * back and reject a missing key or a null value with IllegalArgumentException. The key must match
 * the one the Directions classes write, or fromBundle throws.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brinotor.smlibrary.entity.SMGameInfo
import java.io.Serializable

data class MelnoRelDetailFragmentArgs(
  val game: SMGameInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
      result.putParcelable("game", this.game as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
      result.putSerializable("game", this.game as Serializable)
    } else {
      throw UnsupportedOperationException(SMGameInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold the
   * value in the same form.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
      result.set("game", this.game as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
      result.set("game", this.game as Serializable)
    } else {
      throw UnsupportedOperationException(SMGameInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MelnoRelDetailFragmentArgs {
      // Set before any read so that the stored Parcelable is recreated with the class loader that
      // loaded this class.
      bundle.setClassLoader(MelnoRelDetailFragmentArgs::class.java.classLoader)
      val __game : SMGameInfo?
      if (bundle.containsKey("game")) {
        if (Parcelable::class.java.isAssignableFrom(SMGameInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
          // The cast succeeds only if the stored value is an SMGameInfo; any other type stored
          // under "game" throws ClassCastException.
          __game = bundle.get("game") as SMGameInfo?
        } else {
          throw UnsupportedOperationException(SMGameInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value still passes containsKey, so null is rejected
        // separately from a missing key.
        if (__game == null) {
          throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue")
      }
      return MelnoRelDetailFragmentArgs(__game)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MelnoRelDetailFragmentArgs {
      val __game : SMGameInfo?
      if (savedStateHandle.contains("game")) {
        if (Parcelable::class.java.isAssignableFrom(SMGameInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
          __game = savedStateHandle.get<SMGameInfo?>("game")
        } else {
          throw UnsupportedOperationException(SMGameInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle: the key may exist in the handle with a null value.
        if (__game == null) {
          throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue")
      }
      return MelnoRelDetailFragmentArgs(__game)
    }
  }
}
