/*
 * Directions object for the toGameDetail navigation action whose argument bundle holds a single
 * SMGameInfo under "game". Two objects built from equal games are equal and hash alike.
 */
package app.melnorel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brinotor.smlibrary.entity.SMGameInfo
import com.pritezo.melritec.pro.R
import java.io.Serializable

class ToGameDetailDirections(val game: SMGameInfo) : NavDirections {
    override fun getActionId(): Int {
        return R.id.toGameDetail
    }

    override fun getArguments(): Bundle {
        val sMGameInfo = SMGameInfo::class.java
        val result = Bundle()
        // This runs on every call: if SMGameInfo is Parcelable it is stored that way, otherwise it
        // must be Serializable or an UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(sMGameInfo)) {
            result.putParcelable("game", game as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(sMGameInfo)) {
                throw UnsupportedOperationException(SMGameInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("game", game as Serializable)
        }
        return result
    }

    /**
     * Only the game field decides equality, matching the hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToGameDetailDirections) {
            return false
        }
        val otherArg = other.game
        if (this.game != otherArg) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return game.hashCode()
    }

    override fun toString(): String {
        return "ToGameDetail(game=" + game + ")"
    }
}
