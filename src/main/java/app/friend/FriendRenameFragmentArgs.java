/*
 * Navigation arguments for the rename screen, holding one long friendId. fromBundle reads it and
 * fails when it is absent. Equality and hashing depend only on the id.
 */
package app.friend;

import android.os.Bundle;

import app.util.helpers.HelperUtils;
import androidx.navigation.NavArgs;

public final class FriendRenameFragmentArgs implements NavArgs {
    public final long friendId;

    public FriendRenameFragmentArgs(long j) {
        this.friendId = j;
    }

    public static FriendRenameFragmentArgs fromBundle(Bundle bundle) {
        // The argument has no default, so a bundle without friendId throws
        // IllegalArgumentException instead of producing an instance.
        if (!HelperUtils.containsArgument(bundle, "bundle", FriendRenameFragmentArgs.class, "friendId")) {
            throw new IllegalArgumentException("Required argument \"friendId\" is missing and does not have an android:defaultValue");
        }
        return new FriendRenameFragmentArgs(bundle.getLong("friendId"));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FriendRenameFragmentArgs)) {
            return false;
        }
        return this.friendId == ((FriendRenameFragmentArgs) obj).friendId;
    }

    public int hashCode() {
        long j = this.friendId;
        // Folds the 64-bit id into an int by XOR of its high and low halves; for example
        // 0x100000002 hashes to 1 ^ 2 = 3.
        return (int) (j ^ (j >>> 32));
    }

    public String toString() {
        return "FriendRenameFragmentArgs(friendId=" + this.friendId + ")";
    }
}
