/*
 * Provides the one navigation action from the AIGC home page to the edit screen. All three
 * arguments of that action are required. The only way to build it is the companion factory
 * toAigcEdit, because the outer constructor is private. The factory returns a NavDirections whose
 * action id is R.id.toAigcEdit and whose Bundle is built fresh each time arguments is read.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.aigc.AigcType
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.io.Serializable

public class AigcHomePageFragmentDirections private constructor() {
  private data class ToAigcEdit(
    public val deviceAddress: String,
    public val deviceShape: FcShape,
    public val aigcType: AigcType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAigcEdit

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("deviceAddress", this.deviceAddress)
        // The casts are non-null because these fields can't be null. Unlike the home-page
        // arguments, a type that is neither Parcelable nor Serializable throws here, at the moment
        // the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
          result.putParcelable("deviceShape", this.deviceShape as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
          result.putSerializable("deviceShape", this.deviceShape as Serializable)
        } else {
          throw UnsupportedOperationException(FcShape::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // AigcType goes through the same Parcelable-then-Serializable choice, under the key
        // aigcType.
        if (Parcelable::class.java.isAssignableFrom(AigcType::class.java)) {
          result.putParcelable("aigcType", this.aigcType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AigcType::class.java)) {
          result.putSerializable("aigcType", this.aigcType as Serializable)
        } else {
          throw UnsupportedOperationException(AigcType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toAigcEdit(
      deviceAddress: String,
      deviceShape: FcShape,
      aigcType: AigcType,
    ): NavDirections = ToAigcEdit(deviceAddress, deviceShape, aigcType)
  }
}
