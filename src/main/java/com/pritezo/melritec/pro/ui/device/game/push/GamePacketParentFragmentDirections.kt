/*
 * Navigation directions from the game push parent screen: toGameDetail wraps a game type into the
 * toGameDetail action, with that type as its only argument.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class GamePacketParentFragmentDirections private constructor() {
  companion object {
    fun toGameDetail(type: Int): NavDirections = ToGameDetail(type)
  }

  private data class ToGameDetail(
    val type: Int
  ) : NavDirections {
    override val actionId: Int = R.id.toGameDetail

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
      get() {
          val result = Bundle()
          // The "type" key must match what GameDetailFragmentArgs.fromBundle reads.
          result.putInt("type", this.type)
          return result
      }
  }
}
