/*
 * Builds navigation directions for three actions: one without arguments, one carrying a Friend
 * under "friend" and one carrying a UserInfo under "user". Each action with an argument is a
 * private data class whose arguments getter packs its value into a new Bundle on every read. The
 * private constructor leaves the companion factories as the only entry points.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.friend.Friend
import java.io.Serializable

class FriendSearchFragmentDirections private constructor() {
    /**
     * As a data class, two ToInfo values holding equal friends compare equal.
     */
    private data class ToInfo(
        val friend: Friend
    ) : NavDirections {
        override val actionId = R.id.toInfo

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a Friend implementing both goes in as
            // Parcelable. A type implementing neither throws only when arguments is read, not when
            // toInfo is called.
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

    private data class ToAdd(
        val user: UserInfo
    ) : NavDirections {
        override val actionId = R.id.toAdd

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The same class-level check as for Friend decides the branch here from UserInfo
            // alone. Once a branch is chosen, its cast matches the interface just tested.
            if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(UserInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toEditUser(): NavDirections = ActionOnlyNavDirections(R.id.toEditUser)

        fun toInfo(friend: Friend): NavDirections = ToInfo(friend)

        fun toAdd(user: UserInfo): NavDirections = ToAdd(user)
    }
}
