/*
 * Builds navigation directions for the three actions leaving the friend list. Two of them carry no
 * arguments, and one packs a Friend into a Bundle under the key "friend". The private constructor
 * leaves the companion factory functions as the only entry points.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.friend.Friend
import java.io.Serializable

class FriendListFragmentDirections private constructor() {
    private data class ToData(
        val friend: Friend
    ) : NavDirections {
        override val actionId = R.id.toData

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the Friend class, not on the instance, so the branch is fixed for
            // every call. Parcelable wins if both interfaces apply. A type with neither throws
            // when arguments is read, not when toData is called.
            if (Parcelable::class.java.isAssignableFrom(Friend::class.java)) {
                result.putParcelable("friend", this.friend as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Friend::class.java)) {
                result.putSerializable("friend", this.friend as Serializable)
            } else {
                throw UnsupportedOperationException(Friend::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toPreSearch(): NavDirections = ActionOnlyNavDirections(R.id.toPreSearch)

        fun toData(friend: Friend): NavDirections = ToData(friend)

        fun toMsg(): NavDirections = ActionOnlyNavDirections(R.id.toMsg)
    }
}
