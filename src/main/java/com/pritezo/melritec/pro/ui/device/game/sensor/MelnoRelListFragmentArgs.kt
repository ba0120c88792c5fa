/*
 * Carries the single required category argument of the list screen, a SMGameListParent, under the
 * key "category". The to-methods move it from this data class into a Bundle or SavedStateHandle,
 * and the from-factories read it back. Both pick Parcelable before Serializable from the declared
 * type. The readers throw IllegalArgumentException when the key is absent or holds null.
 * MelnoRelCategoryFragmentDirections writes the same key when navigating here.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brinotor.smlibrary.entity.SMGameListParent
import java.io.Serializable

data class MelnoRelListFragmentArgs(
  val category: SMGameListParent
) : NavArgs {
  /**
   * Produces the same single-entry Bundle that the toGameList action supplies.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(SMGameListParent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes through the handle's set, so the value becomes an entry that fromSavedStateHandle can
   * read back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(SMGameListParent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MelnoRelListFragmentArgs {
      // The class loader must be set before reading so the Parcelable category can be unmarshalled
      // into this app's classes.
      bundle.setClassLoader(MelnoRelListFragmentArgs::class.java.classLoader)
      val __category : SMGameListParent?
      if (bundle.containsKey("category")) {
        // The type check comes before the read, so if SMGameListParent were neither Parcelable nor
        // Serializable, reading is refused even when the key exists.
        if (Parcelable::class.java.isAssignableFrom(SMGameListParent::class.java) ||
            Serializable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
          __category = bundle.get("category") as SMGameListParent?
        } else {
          throw UnsupportedOperationException(SMGameListParent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without the key, such as one built by hand, fails
        // here.
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return MelnoRelListFragmentArgs(__category)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MelnoRelListFragmentArgs {
      val __category : SMGameListParent?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(SMGameListParent::class.java) ||
            Serializable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
          __category = savedStateHandle.get<SMGameListParent?>("category")
        } else {
          throw UnsupportedOperationException(SMGameListParent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          // A key that is present with a null value is treated as an error, the same as in
          // fromBundle.
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return MelnoRelListFragmentArgs(__category)
    }
  }
}
