/*
 * Builds the navigation action to the rename destination, passing only the friend id through a
 * private NavDirections class.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class FriendInfoFragmentDirections private constructor() {
  companion object {
    fun toRename(friendId: Long): NavDirections = ToRename(friendId)
  }

  private data class ToRename(
    val friendId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.toRename

    /**
     * friendId is put as a Long under the key "friendId", so the receiving screen must read it
     * back with that key and type.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("friendId", this.friendId)
        return result
      }
  }
}
