/*
 * Builds the navigation actions that start from the category screen. Each companion factory wraps
 * its argument in a private NavDirections. Its actionId names the target destination, and its
 * arguments getter packs the value into a new Bundle each time it is read. A class check on the
 * declared type decides whether the value is stored as Parcelable or Serializable. A type that is
 * neither fails with UnsupportedOperationException only when arguments is read, not when the
 * direction is created.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.pritezo.melritec.pro.R
import java.io.Serializable

/**
 * Never instantiated; callers use only the companion factories.
 */
class MelnoRelCategoryFragmentDirections private constructor() {
  companion object {
    fun toGameList(category: SMGameListParent): NavDirections = ToGameList(category)

    fun toGameDetail(game: SMGameInfo): NavDirections = ToGameDetail(game)
  }

  private data class ToGameList(
    val category: SMGameListParent
  ) : NavDirections {
    override val actionId: Int = R.id.toGameList

    override val arguments: Bundle
      get() {
          val result = Bundle()
          // Parcelable is tested first, so a type that implements both interfaces is always stored
          // with putParcelable.
          if (Parcelable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
              // The "category" key must match what MelnoRelListFragmentArgs.fromBundle reads, or
              // the list screen fails with a missing-argument error.
              result.putParcelable("category", this.category as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SMGameListParent::class.java)) {
              result.putSerializable("category", this.category as Serializable)
          } else {
              throw UnsupportedOperationException(SMGameListParent::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }
  }

  private data class ToGameDetail(
    val game: SMGameInfo
  ) : NavDirections {
    /**
     * Shares the R.id.toGameDetail action id and the "game" key with
     * MelnoRelListFragmentDirections, so both routes feed the same MelnoRelDetailFragmentArgs.
     */
    override val actionId: Int = R.id.toGameDetail

    override val arguments: Bundle
      get() {
          val result = Bundle()
          // Same order of checks as ToGameList, but the value is written under the "game" key.
          if (Parcelable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
              result.putParcelable("game", this.game as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SMGameInfo::class.java)) {
              result.putSerializable("game", this.game as Serializable)
          } else {
              throw UnsupportedOperationException(SMGameInfo::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }
  }
}
