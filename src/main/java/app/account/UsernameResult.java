/*
 * Immutable result pairing a non-null username with a flag saying whether it is a phone number,
 * compared and hashed over both fields.
 */
package app.account;

import com.realsil.sdk.bbpro.equalizer.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameResult {
    public final boolean isPhoneNumber;
    public final String username;

    public UsernameResult(String username, boolean isPhoneNumber) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.isPhoneNumber = isPhoneNumber;
    }

    /**
     * Identity returns true at once; otherwise the other object must be a UsernameResult with an
     * equal username and the same flag.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UsernameResult) {
                UsernameResult usernameResult = (UsernameResult) other;
                String otherUsername = usernameResult.username;
                if (Intrinsics.areEqual(this.username, otherUsername) && this.isPhoneNumber == usernameResult.isPhoneNumber) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Example: "ab" hashes to 3105, times 31 gives 96255, and isPhoneNumber true adds 1 for 96256;
     * false leaves 96255.
     */
    public final int hashCode() {
        return (this.username.hashCode() * 31) + (this.isPhoneNumber ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UsernameResult(username=").append(this.username).append(", isPhoneNumber=");
        return MiscUtils.appendBoolAndString(builder, this.isPhoneNumber, ")");
    }
}
