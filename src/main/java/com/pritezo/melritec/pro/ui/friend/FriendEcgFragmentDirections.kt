/*
 * Builds the navigation action to the detail report, carrying an ECG id, an optional report URL
 * and a friend id; callers go through the companion factory because the action class is private.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class FriendEcgFragmentDirections private constructor() {
  companion object {
    fun toDetailReport(
      ecgId: String,
      reportUrl: String?,
      friendId: Long
    ): NavDirections = ToDetailReport(ecgId, reportUrl, friendId)
  }

  private data class ToDetailReport(
    val ecgId: String,
    val reportUrl: String?,
    val friendId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.toDetailReport

    /**
     * A new Bundle is built on each read, and a null reportUrl is still put under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ecgId", this.ecgId)
        result.putString("reportUrl", this.reportUrl)
        result.putLong("friendId", this.friendId)
        return result
      }
  }
}
