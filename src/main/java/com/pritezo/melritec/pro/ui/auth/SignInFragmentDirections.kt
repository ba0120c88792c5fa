/*
 * Builds navigation actions that leave the sign-in screen. Two actions carry no arguments, while
 * the fill-user action puts a FillUserInfo into its bundle. ToFillUser is private, so callers
 * reach it only through toFillUser on the companion.
 */
package com.pritezo.melritec.pro.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.auth.FillUserInfo
import java.io.Serializable

class SignInFragmentDirections private constructor() {
  private data class ToFillUser(
    val parcelArgs: FillUserInfo
  ) : NavDirections {
    override val actionId: Int = R.id.to_fill_user

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable. If neither matches, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(FillUserInfo::class.java)) {
          result.putParcelable("parcelArgs", this.parcelArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FillUserInfo::class.java)) {
          result.putSerializable("parcelArgs", this.parcelArgs as Serializable)
        } else {
          throw UnsupportedOperationException(FillUserInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toSignUp(): NavDirections = ActionOnlyNavDirections(R.id.toSignUp)

    fun toResetPwd(): NavDirections = ActionOnlyNavDirections(R.id.toResetPwd)

    fun toFillUser(parcelArgs: FillUserInfo): NavDirections = ToFillUser(parcelArgs)
  }
}
