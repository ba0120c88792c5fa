/*
 * Holds three navigation arguments (device address, device shape and AigcType) and converts them
 * to and from a Bundle or a SavedStateHandle under the fixed keys "deviceAddress", "deviceShape"
 * and "aigcType". When writing, the code checks at run time which interface each object argument's
 * class implements and stores it as Parcelable or Serializable, throwing
 * UnsupportedOperationException if the class implements neither. When reading, every key must be
 * present and non-null, otherwise IllegalArgumentException is thrown, so the read methods accept
 * exactly what the write methods produce.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pritezo.melritec.pro.model.aigc.AigcType
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.io.Serializable

data class AigcEditFragmentArgs(
    val deviceAddress: String,
    val deviceShape: FcShape,
    val aigcType: AigcType
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a class that implements both is stored with
     * putParcelable. The check is made on the declared class, so it gives the same result for
     * every instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceAddress", this.deviceAddress)
        if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
            result.putParcelable("deviceShape", this.deviceShape as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
            result.putSerializable("deviceShape", this.deviceShape as Serializable)
        } else {
            // This branch runs only when the class implements neither interface. Kotlin enums are
            // always Serializable, which is why the message lists Enum as acceptable: enums take
            // the second branch.
            throw UnsupportedOperationException(FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AigcType::class.java)) {
            result.putParcelable("aigcType", this.aigcType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AigcType::class.java)) {
            result.putSerializable("aigcType", this.aigcType as Serializable)
        } else {
            throw UnsupportedOperationException(AigcType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This uses the same keys and branch order as toBundle. The casts do not change the stored
     * value. They keep the same type check, so an unsupported class fails here just as it does in
     * toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceAddress"] = this.deviceAddress
        if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
            result["deviceShape"] = this.deviceShape as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
            result["deviceShape"] = this.deviceShape as Serializable
        } else {
            throw UnsupportedOperationException(FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AigcType::class.java)) {
            result["aigcType"] = this.aigcType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AigcType::class.java)) {
            result["aigcType"] = this.aigcType as Serializable
        } else {
            throw UnsupportedOperationException(AigcType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AigcEditFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's
            // Parcelable argument classes. Without it, a Bundle restored from a Parcel may fail to
            // find those classes.
            bundle.classLoader = AigcEditFragmentArgs::class.java.classLoader
            // Each argument is checked in two steps: a missing key and a key present with a null
            // value each throw IllegalArgumentException, with different messages.
            val deviceAddress : String?
            if (bundle.containsKey("deviceAddress")) {
                deviceAddress = bundle.getString("deviceAddress")
                if (deviceAddress == null) {
                    throw IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue")
            }
            // The arguments are checked in the order address, shape, type. When several are bad,
            // only the first failing one is reported.
            val aigcType : AigcType?
            val deviceShape : FcShape?
            if (bundle.containsKey("deviceShape")) {
                deviceShape = if (Parcelable::class.java.isAssignableFrom(FcShape::class.java) || Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it, so one
                    // read covers both the Parcelable and the Serializable case. A non-null value
                    // of another type fails this cast with ClassCastException, not
                    // IllegalArgumentException.
                    bundle.get("deviceShape") as FcShape?
                } else {
                    throw UnsupportedOperationException(FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (deviceShape == null) {
                    throw IllegalArgumentException("Argument \"deviceShape\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceShape\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("aigcType")) {
                aigcType = if (Parcelable::class.java.isAssignableFrom(AigcType::class.java) || Serializable::class.java.isAssignableFrom(AigcType::class.java)) {
                    bundle.get("aigcType") as AigcType?
                } else {
                    throw UnsupportedOperationException(AigcType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (aigcType == null) {
                    throw IllegalArgumentException("Argument \"aigcType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aigcType\" is missing and does not have an android:defaultValue")
            }
            // All three values are smart-cast to non-null here, because every path that left one
            // null has already thrown.
            return AigcEditFragmentArgs(deviceAddress, deviceShape, aigcType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AigcEditFragmentArgs {
            val deviceAddress : String?
            val deviceShape : FcShape?
            val aigcType : AigcType?
            if (savedStateHandle.contains("deviceAddress")) {
                deviceAddress = savedStateHandle["deviceAddress"]
                if (deviceAddress == null) {
                    throw IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("deviceShape")) {
                deviceShape = if (Parcelable::class.java.isAssignableFrom(FcShape::class.java) || Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
                    savedStateHandle["deviceShape"]
                } else {
                    throw UnsupportedOperationException(FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (deviceShape == null) {
                    throw IllegalArgumentException("Argument \"deviceShape\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceShape\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("aigcType")) {
                aigcType = if (Parcelable::class.java.isAssignableFrom(AigcType::class.java) || Serializable::class.java.isAssignableFrom(AigcType::class.java)) {
                    savedStateHandle["aigcType"]
                } else {
                    throw UnsupportedOperationException(AigcType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (aigcType == null) {
                    throw IllegalArgumentException("Argument \"aigcType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aigcType\" is missing and does not have an android:defaultValue")
            }
            return AigcEditFragmentArgs(deviceAddress, deviceShape, aigcType)
        }
    }
}
