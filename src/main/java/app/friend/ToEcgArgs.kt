/*
 * Navigation directions for R.id.toEcg that carry one Friend under the key "friend"; each read of
 * arguments builds a new Bundle.
 */
package app.friend

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.friend.Friend
import java.io.Serializable

data class ToEcgArgs(val friend: Friend) : NavDirections {
    override val actionId: Int
        get() = R.id.toEcg

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the Friend class, not the instance: Parcelable is preferred over
            // Serializable, and a class implementing neither throws UnsupportedOperationException
            // when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(Friend::class.java)) {
                result.putParcelable("friend", friend as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Friend::class.java)) {
                result.putSerializable("friend", friend as Serializable)
            } else {
                throw UnsupportedOperationException(Friend::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ToEcg(friend=$friend)"
}
