/*
 * Converts the two optional arguments of the AIGC home page between this data class and the Bundle
 * or SavedStateHandle that carries them. The to-methods write both values under fixed keys and the
 * from-methods read those same keys back, so a key renamed on one side reads as null on the other.
 * An absent key and a stored null both come back as null. FcShape is stored as Parcelable if it
 * implements that, otherwise as Serializable, and this choice is made at runtime by reflection.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.io.Serializable

public data class AigcHomePageFragmentArgs(
  public val deviceAddress: String? = null,
  public val deviceShape: FcShape? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceAddress", this.deviceAddress)
    // Parcelable is checked first. If FcShape implements neither interface, no deviceShape entry
    // is written at all, so fromBundle later returns null for it.
    if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
      // The cast is nullable, so a null deviceShape is still stored, under a key that is present
      // but holds null.
      result.putParcelable("deviceShape", this.deviceShape as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
      result.putSerializable("deviceShape", this.deviceShape as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceAddress", this.deviceAddress)
    if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
      result.set("deviceShape", this.deviceShape as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
      result.set("deviceShape", this.deviceShape as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AigcHomePageFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values whose
      // classes belong to the app.
      bundle.classLoader = AigcHomePageFragmentArgs::class.java.classLoader
      val __deviceAddress : String?
      if (bundle.containsKey("deviceAddress")) {
        __deviceAddress = bundle.getString("deviceAddress")
      } else {
        __deviceAddress = null
      }
      val __deviceShape : FcShape?
      if (bundle.containsKey("deviceShape")) {
        if (Parcelable::class.java.isAssignableFrom(FcShape::class.java) ||
            Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
          // If the key holds a value of another type, the cast throws ClassCastException. A stored
          // null passes through as null.
          __deviceShape = bundle.get("deviceShape") as FcShape?
        } else {
          // This is reached only when the key is present and FcShape implements neither Parcelable
          // nor Serializable.
          throw UnsupportedOperationException(FcShape::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deviceShape = null
      }
      return AigcHomePageFragmentArgs(__deviceAddress, __deviceShape)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AigcHomePageFragmentArgs {
      val __deviceAddress : String?
      if (savedStateHandle.contains("deviceAddress")) {
        __deviceAddress = savedStateHandle["deviceAddress"]
      } else {
        __deviceAddress = null
      }
      val __deviceShape : FcShape?
      if (savedStateHandle.contains("deviceShape")) {
        if (Parcelable::class.java.isAssignableFrom(FcShape::class.java) ||
            Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
          // The value is read untyped and assigned as FcShape?, so a wrong stored type is not
          // reported until the value is used.
          __deviceShape = savedStateHandle["deviceShape"]
        } else {
          throw UnsupportedOperationException(FcShape::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deviceShape = null
      }
      return AigcHomePageFragmentArgs(__deviceAddress, __deviceShape)
    }
  }
}
