/*
 * Value object pairing an old and a new password, with equality, hash and text form over both.
 */
package app.data.sync;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChange {
    public final String newPassword;
    public final String oldPassword;

    public PasswordChange(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordChange)) {
            return false;
        }
        PasswordChange ParametersHolder = (PasswordChange) obj;
        // Field order matters: an instance built as (a, b) is not equal to one built as (b, a)
        // unless a and b are equal.
        if (!Intrinsics.areEqual(this.oldPassword, ParametersHolder.oldPassword) || !Intrinsics.areEqual(this.newPassword, ParametersHolder.newPassword)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is old*31 + new over the two string hashes, so both fields must be non-null; with
        // old "a" (97) and new "b" (98) it is 97*31 + 98 = 3105.
        return (this.oldPassword.hashCode() * 31) + this.newPassword.hashCode();
    }

    public String toString() {
        return "Params(oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }
}
