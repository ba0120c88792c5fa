/*
 * Builds the navigation action to the blood pressure detail screen, carrying a friend id and a
 * default date.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class BloodPressureFragmentDirections private constructor() {
  private data class ToDetail(
    val friendId: Long,
    val defaultDate: String
  ) : NavDirections {
    override val actionId: Int = R.id.toDetail

    /**
     * Rebuilt on each read, under the same keys that BloodPressureDetailFragmentArgs.fromBundle
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("friendId", this.friendId)
        result.putString("defaultDate", this.defaultDate)
        return result
      }
  }

  companion object {
    public fun toDetail(friendId: Long, defaultDate: String): NavDirections = ToDetail(friendId,
        defaultDate)
  }
}
