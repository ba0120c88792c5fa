/*
 * Builds the navigation action that carries a device address, a dial shape, a generation result,
 * edit parameters and an event value to the result screen. Callers get a NavDirections only
 * through the companion factory; the private data class holds the five values and, whenever its
 * arguments are read, packs them into a Bundle under fixed string keys, choosing Parcelable or
 * Serializable storage per type at runtime.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the
 * companion factory.
 */
class AigcEditFragmentDirections private constructor() {

    /**
     * Being a data class gives value equality, so two directions built from equal arguments
     * compare equal.
     */
    private data class ToAigcResult(
        val deviceAddress: String,
        val deviceShape: FcShape,
        val taskResult: AigcTaskResult,
        val editParams: AigcEditParams,
        val eventValue: String
    ) : NavDirections {

        override val actionId: Int = R.id.toAigcResult

        /**
         * A computed getter, so every read builds a new Bundle from the stored values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("deviceAddress", this@ToAigcResult.deviceAddress)
                // The check tests the declared class rather than the runtime object, and
                // Parcelable is tried first, so a type implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
                    putParcelable("deviceShape", this@ToAigcResult.deviceShape as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
                    putSerializable("deviceShape", this@ToAigcResult.deviceShape as Serializable)
                } else {
                    // This throws only when the arguments are read, not when the directions object
                    // is created.
                    throw UnsupportedOperationException("${FcShape::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
                    putParcelable("taskResult", this@ToAigcResult.taskResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
                    putSerializable("taskResult", this@ToAigcResult.taskResult as Serializable)
                } else {
                    throw UnsupportedOperationException("${AigcTaskResult::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
                    putParcelable("editParams", this@ToAigcResult.editParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
                    putSerializable("editParams", this@ToAigcResult.editParams as Serializable)
                } else {
                    throw UnsupportedOperationException("${AigcEditParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("eventValue", this@ToAigcResult.eventValue)
            }
    }

    companion object {
        /**
         * Returns the interface type, so callers never see the private implementation class.
         */
        fun toAigcResult(deviceAddress: String, deviceShape: FcShape, taskResult: AigcTaskResult, editParams: AigcEditParams, eventValue: String): NavDirections =
            ToAigcResult(deviceAddress, deviceShape, taskResult, editParams, eventValue)
    }
}
