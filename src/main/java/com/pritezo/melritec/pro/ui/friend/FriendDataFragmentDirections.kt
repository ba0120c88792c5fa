/*
 * Builds the navigation actions that leave the friend data screen. Each companion factory wraps
 * its arguments in a private data class implementing NavDirections, which pairs a fixed action id
 * with a Bundle rebuilt on every read of arguments. Callers pass the returned object to a
 * navigation controller, and the destination must read back the same keys: "friend", "friendId" or
 * "defaultDate". Actions that carry a Friend choose Parcelable or Serializable at runtime and
 * throw if Friend is neither.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.friend.Friend
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so only the companion factories are usable.
 */
class FriendDataFragmentDirections private constructor() {
    /**
     * Being a data class, two ToInfo values holding equal Friend objects compare equal.
     */
    private data class ToInfo(
        val friend: Friend
    ) : NavDirections {
        override val actionId: Int = R.id.toInfo

        /**
         * The cast warning is silenced because the isAssignableFrom checks guard each cast, which
         * the compiler cannot see.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle on each read means a caller that mutates one result does not
                // change later results.
                val result = Bundle()
                // This tests the Friend class rather than the instance. Parcelable is checked
                // first, so a Friend implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Friend::class.java)) {
                    result.putParcelable("friend", this.friend as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Friend::class.java)) {
                    result.putSerializable("friend", this.friend as Serializable)
                } else {
                    // This throws only when arguments is read, not when toInfo is called.
                    throw UnsupportedOperationException(Friend::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToRename(
        val friendId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.toRename

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "friendId" must match the argument name the destination reads.
                result.putLong("friendId", this.friendId)
                return result
            }
    }

    /**
     * The heart rate, oxygen, blood pressure, temperature and pressure actions share this layout
     * and differ only in action id.
     */
    private data class ToHeartRateDetail(
        val friendId: Long,
        val defaultDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.toHeartRateDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("friendId", this.friendId)
                // defaultDate is stored exactly as given, with no parsing or format check.
                result.putString("defaultDate", this.defaultDate)
                return result
            }
    }

    private data class ToOxygenDetail(
        val friendId: Long,
        val defaultDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.toOxygenDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("friendId", this.friendId)
                result.putString("defaultDate", this.defaultDate)
                return result
            }
    }

    private data class ToBloodPressureDetail(
        val friendId: Long,
        val defaultDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.toBloodPressureDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("friendId", this.friendId)
                result.putString("defaultDate", this.defaultDate)
                return result
            }
    }

    private data class ToTemperatureDetail(
        val friendId: Long,
        val defaultDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.toTemperatureDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("friendId", this.friendId)
                result.putString("defaultDate", this.defaultDate)
                return result
            }
    }

    private data class ToPressureDetail(
        val friendId: Long,
        val defaultDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.toPressureDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("friendId", this.friendId)
                result.putString("defaultDate", this.defaultDate)
                return result
            }
    }

    /**
     * This action packs its Friend in the same way as ToInfo but targets the toEcg action id.
     */
    private data class ToEcg(
        val friend: Friend
    ) : NavDirections {
        override val actionId: Int = R.id.toEcg

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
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

    /**
     * The factories return the NavDirections interface, so callers never see the private action
     * classes.
     */
    companion object {
        fun toInfo(friend: Friend): NavDirections = ToInfo(friend)

        fun toRename(friendId: Long): NavDirections = ToRename(friendId)

        fun toHeartRateDetail(friendId: Long, defaultDate: String): NavDirections =
                ToHeartRateDetail(friendId, defaultDate)

        fun toOxygenDetail(friendId: Long, defaultDate: String): NavDirections =
                ToOxygenDetail(friendId, defaultDate)

        fun toBloodPressureDetail(friendId: Long, defaultDate: String): NavDirections =
                ToBloodPressureDetail(friendId, defaultDate)

        fun toTemperatureDetail(friendId: Long, defaultDate: String): NavDirections =
                ToTemperatureDetail(friendId, defaultDate)

        fun toPressureDetail(friendId: Long, defaultDate: String): NavDirections =
                ToPressureDetail(friendId, defaultDate)

        fun toEcg(friend: Friend): NavDirections = ToEcg(friend)
    }
}
