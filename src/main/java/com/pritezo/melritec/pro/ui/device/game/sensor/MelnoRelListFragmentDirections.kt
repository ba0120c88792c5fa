/*
 * Defines the single navigation action from the list screen. toGameDetail wraps an SMGameInfo in a
 * private NavDirections that uses the action id R.id.toGameDetail. Its arguments getter builds a
 * Bundle holding the game on each read.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brinotor.smlibrary.entity.SMGameInfo
import com.pritezo.melritec.pro.R
import java.io.Serializable

class MelnoRelListFragmentDirections private constructor() {
  companion object {
    fun toGameDetail(game: SMGameInfo): NavDirections = ToGameDetail(game)
  }

  private data class ToGameDetail(
    val game: SMGameInfo
  ) : NavDirections {
    override val actionId: Int = R.id.toGameDetail

    override val arguments: Bundle
      get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
              // The "game" key must match MelnoRelDetailFragmentArgs.fromBundle.
              result.putParcelable("game", this.game as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
              result.putSerializable("game", this.game as Serializable)
          } else {
              // Reached only when SMGameInfo implements neither interface, and only at the moment
              // arguments is read.
              throw UnsupportedOperationException(SMGameInfo::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }
  }
}
