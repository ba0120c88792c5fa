/*
 * Builds the R.id.toDetail navigation action from the heart-rate screen. toDetail wraps friendId
 * and defaultDate in a private NavDirections whose arguments use the keys that
 * HeartRateDetailFragmentArgs.fromBundle reads.
 */
package com.pritezo.melritec.pro.ui.data

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class HeartRateFragmentDirections private constructor() {
  private data class ToDetail(
    public val friendId: Long,
    public val defaultDate: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toDetail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("friendId", this.friendId)
        result.putString("defaultDate", this.defaultDate)
        return result
      }
  }

  public companion object {
    public fun toDetail(friendId: Long, defaultDate: String): NavDirections = ToDetail(friendId,
        defaultDate)
  }
}
