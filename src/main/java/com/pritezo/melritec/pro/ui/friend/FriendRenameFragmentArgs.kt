/*
 * Carries the friendId Long and converts it to and from a Bundle or a SavedStateHandle, always
 * under the key "friendId". Both readers reject a missing key with IllegalArgumentException, and
 * there is no default value, so the sender must always set it.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FriendRenameFragmentArgs(
    public val friendId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("friendId", this.friendId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("friendId", this.friendId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FriendRenameFragmentArgs {
            bundle.classLoader = FriendRenameFragmentArgs::class.java.classLoader
            val __friendId : Long
            // containsKey is checked first because getLong returns 0 for an absent key, which
            // would otherwise pass as an id.
            if (bundle.containsKey("friendId")) {
                __friendId = bundle.getLong("friendId")
            } else {
                throw IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue")
            }
            return FriendRenameFragmentArgs(__friendId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FriendRenameFragmentArgs {
            val __friendId : Long?
            if (savedStateHandle.contains("friendId")) {
                __friendId = savedStateHandle["friendId"]
                // A SavedStateHandle can hold an explicit null under the key, so presence alone is
                // not enough. A null value is rejected with its own message, separate from the
                // missing-key case.
                if (__friendId == null) {
                    throw IllegalArgumentException("Argument \"friendId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __friendId is smart-cast to Long, so it fits the non-null
            // constructor parameter.
            return FriendRenameFragmentArgs(__friendId)
        }
    }
}
