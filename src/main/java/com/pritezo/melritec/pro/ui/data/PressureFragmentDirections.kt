/*
 * Builds the navigation action R.id.toDetail, packing a friend id and default date under the keys
 * that PressureDetailFragmentArgs reads back.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class PressureFragmentDirections private constructor() {
  private data class ToDetail(
    val friendId: Long,
    val defaultDate: String
  ) : NavDirections {
    override val actionId: Int = R.id.toDetail

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller can change it without affecting this
        // action.
        val result = Bundle()
        result.putLong("friendId", this.friendId)
        result.putString("defaultDate", this.defaultDate)
        return result
      }
  }

  companion object {
    fun toDetail(friendId: Long, defaultDate: String): NavDirections =
        ToDetail(friendId, defaultDate)
  }
}
