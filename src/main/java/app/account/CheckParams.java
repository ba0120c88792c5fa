/*
 * Immutable value pairing a username with an assumeExist flag, with field-by-field equality,
 * hashing and a readable form; the constructor rejects a null username, so hashCode can call
 * username.hashCode() directly.
 */
package app.account;

import com.realsil.sdk.bbpro.equalizer.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckParams {
    public final boolean assumeExist;
    public final String username;

    public CheckParams(String username, boolean assumeExist) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.assumeExist = assumeExist;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckParams) {
                CheckParams checkParams = (CheckParams) other;
                String otherUsername = checkParams.username;
                if (Intrinsics.areEqual(this.username, otherUsername) && this.assumeExist == checkParams.assumeExist) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Example: username "ab" hashes to 3105, times 31 gives 96255, plus 1 when assumeExist is true
     * gives 96256.
     */
    public final int hashCode() {
        return (this.username.hashCode() * 31) + (this.assumeExist ? 1 : 0);
    }

    /**
     * Builds the prefix here and passes the flag and ")" to MiscUtils.appendBoolAndString to
     * finish it.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(username=").append(this.username).append(", assumeExist=");
        return MiscUtils.appendBoolAndString(builder, this.assumeExist, ")");
    }
}
