/*
 * Holds the five navigation arguments of the AIGC result screen and converts them to and from a
 * Bundle and a SavedStateHandle. The two strings are stored directly. Each of the three model
 * objects is stored as Parcelable if its class implements that interface, or as Serializable
 * otherwise, and the write fails with UnsupportedOperationException if it is neither. The readers
 * check the same string keys in a fixed order and throw on the first argument that is absent or
 * null. The keys each writer produces are therefore exactly the ones its matching reader expects.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.io.Serializable

/**
 * All five properties are non-null and have no defaults, so every reader requires every key.
 * deviceAddress and eventValue are plain strings; the other three are model objects whose storage
 * form is chosen at runtime.
 */
data class AigcResultFragmentArgs(
    val deviceAddress: String,
    val deviceShape: FcShape,
    val taskResult: AigcTaskResult,
    val editParams: AigcEditParams,
    val eventValue: String
) : NavArgs {
    /**
     * Builds a fresh Bundle with one entry per property. Each isAssignableFrom test depends only
     * on the declared class, so the same branch is taken on every call. The cast after a passing
     * test cannot fail, because every instance of that class already satisfies the check.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceAddress", this.deviceAddress)
        // Parcelable is tried before Serializable, so a class that implements both is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
            result.putParcelable("deviceShape", this.deviceShape as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
            result.putSerializable("deviceShape", this.deviceShape as Serializable)
        } else {
            // This branch runs only when the class implements neither interface. The whole
            // conversion then aborts and no Bundle is returned.
            throw UnsupportedOperationException(FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
            result.putParcelable("taskResult", this.taskResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
            result.putSerializable("taskResult", this.taskResult as Serializable)
        } else {
            throw UnsupportedOperationException(AigcTaskResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
            result.putParcelable("editParams", this.editParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
            result.putSerializable("editParams", this.editParams as Serializable)
        } else {
            throw UnsupportedOperationException(AigcEditParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("eventValue", this.eventValue)
        return result
    }

    /**
     * Mirrors toBundle with identical keys and the same Parcelable-then-Serializable order. It
     * writes through the SavedStateHandle indexed setter instead of typed put calls.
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
        if (Parcelable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
            result["taskResult"] = this.taskResult as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
            result["taskResult"] = this.taskResult as Serializable
        } else {
            throw UnsupportedOperationException(AigcTaskResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
            result["editParams"] = this.editParams as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
            result["editParams"] = this.editParams as Serializable
        } else {
            throw UnsupportedOperationException(AigcEditParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["eventValue"] = this.eventValue
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AigcResultFragmentArgs {
            val deviceAddress: String
            val deviceShape: FcShape
            val taskResult: AigcTaskResult
            val editParams: AigcEditParams
            val eventValue: String
            // This is set before any read so that stored Parcelable or Serializable objects are
            // rebuilt with this class's loader, which can see the app's model classes. The
            // caller's Bundle is modified by this assignment.
            bundle.classLoader = AigcResultFragmentArgs::class.java.classLoader
            if (bundle.containsKey("deviceAddress")) {
                // getString returns null both for a stored null and for a non-string value under
                // this key, so both cases end in the non-null error below.
                val deviceAddress1 = bundle.getString("deviceAddress")
                if (deviceAddress1 != null) {
                    deviceAddress = deviceAddress1
                } else {
                    throw IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue")
            }
            @Suppress("UNCHECKED_CAST")
            if (!bundle.containsKey("deviceShape")) {
                throw IllegalArgumentException("Required argument \"deviceShape\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(FcShape::class.java) || Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
                // bundle.get returns the stored object whatever its form. The cast to the nullable
                // type throws ClassCastException if another type sits under this key, while a null
                // value falls through to the elvis throw.
                deviceShape = bundle.get("deviceShape") as FcShape?
                    ?: throw IllegalArgumentException("Argument \"deviceShape\" is marked as non-null but was passed a null value.")
                @Suppress("UNCHECKED_CAST")
                if (!bundle.containsKey("taskResult")) {
                    throw IllegalArgumentException("Required argument \"taskResult\" is missing and does not have an android:defaultValue")
                } else if (Parcelable::class.java.isAssignableFrom(AigcTaskResult::class.java) || Serializable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
                    taskResult = bundle.get("taskResult") as AigcTaskResult?
                        ?: throw IllegalArgumentException("Argument \"taskResult\" is marked as non-null but was passed a null value.")
                    @Suppress("UNCHECKED_CAST")
                    if (!bundle.containsKey("editParams")) {
                        throw IllegalArgumentException("Required argument \"editParams\" is missing and does not have an android:defaultValue")
                    } else if (Parcelable::class.java.isAssignableFrom(AigcEditParams::class.java) || Serializable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
                        editParams = bundle.get("editParams") as AigcEditParams?
                            ?: throw IllegalArgumentException("Argument \"editParams\" is marked as non-null but was passed a null value.")
                        // eventValue needs no storage-type test because it is a plain string.
                        if (!bundle.containsKey("eventValue")) {
                            throw IllegalArgumentException("Required argument \"eventValue\" is missing and does not have an android:defaultValue")
                        } else {
                            val eventValue2 = bundle.getString("eventValue")
                            if (eventValue2 != null) {
                                eventValue = eventValue2
                            } else {
                                throw IllegalArgumentException("Argument \"eventValue\" is marked as non-null but was passed a null value.")
                            }
                        }
                    } else {
                        throw UnsupportedOperationException(AigcEditParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw UnsupportedOperationException(AigcTaskResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw UnsupportedOperationException(FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Execution reaches this line only when all five values were read; every other path
            // has already thrown.
            return AigcResultFragmentArgs(deviceAddress, deviceShape, taskResult, editParams, eventValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AigcResultFragmentArgs {
            val deviceAddress: String
            val deviceShape: FcShape
            val taskResult: AigcTaskResult
            val editParams: AigcEditParams
            val eventValue: String
            // deviceAddress is checked first, and its missing-key error sits in the final else at
            // the bottom. Every later read is nested inside this branch.
            if (savedStateHandle.contains("deviceAddress")) {
                deviceAddress = savedStateHandle["deviceAddress"] as String? ?: throw IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("deviceShape")) {
                    throw IllegalArgumentException("Required argument \"deviceShape\" is missing and does not have an android:defaultValue")
                } else if (Parcelable::class.java.isAssignableFrom(FcShape::class.java) || Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
                    deviceShape = savedStateHandle["deviceShape"] as FcShape?
                        ?: throw IllegalArgumentException("Argument \"deviceShape\" is marked as non-null but was passed a null value")
                    if (!savedStateHandle.contains("taskResult")) {
                        throw IllegalArgumentException("Required argument \"taskResult\" is missing and does not have an android:defaultValue")
                    } else if (Parcelable::class.java.isAssignableFrom(AigcTaskResult::class.java) || Serializable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
                        taskResult = savedStateHandle["taskResult"] as AigcTaskResult?
                            ?: throw IllegalArgumentException("Argument \"taskResult\" is marked as non-null but was passed a null value")
                        if (!savedStateHandle.contains("editParams")) {
                            throw IllegalArgumentException("Required argument \"editParams\" is missing and does not have an android:defaultValue")
                        } else if (Parcelable::class.java.isAssignableFrom(AigcEditParams::class.java) || Serializable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
                            editParams = savedStateHandle["editParams"] as AigcEditParams?
                                ?: throw IllegalArgumentException("Argument \"editParams\" is marked as non-null but was passed a null value")
                            if (!savedStateHandle.contains("eventValue")) {
                                throw IllegalArgumentException("Required argument \"eventValue\" is missing and does not have an android:defaultValue")
                            } else {
                                eventValue = savedStateHandle["eventValue"] as String? ?: throw IllegalArgumentException("Argument \"eventValue\" is marked as non-null but was passed a null value")
                            }
                        } else {
                            throw UnsupportedOperationException(AigcEditParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw UnsupportedOperationException(AigcTaskResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw UnsupportedOperationException(FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue")
            }
            return AigcResultFragmentArgs(deviceAddress, deviceShape, taskResult, editParams, eventValue)
        }
    }
}
