/*
 * Immutable holder of a username, password and authCode for a code-based login, compared and
 * hashed on all three fields; no field is checked for null at construction.
 */
package app.account;

import helpers.DateColumnBinder;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class CodeLoginParams {
    public final String authCode;
    public final String password;
    public final String username;

    public CodeLoginParams(String username, String password, String authCode) {
        this.username = username;
        this.password = password;
        this.authCode = authCode;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeLoginParams)) {
            return false;
        }
        CodeLoginParams codeLoginParams = (CodeLoginParams) other;
        String otherUsername = codeLoginParams.username;
        if (!Intrinsics.areEqual(this.username, otherUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, codeLoginParams.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCode, codeLoginParams.authCode)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode() on username and authCode directly, so both must be non-null or a
     * NullPointerException is thrown; the password is folded in through DateColumnBinder.mixString
     * together with the username's hash times 31.
     */
    public final int hashCode() {
        return this.authCode.hashCode() + DateColumnBinder.mixString(this.username.hashCode() * 31, 31, this.password);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(username=").append(this.username).append(", password=");
        builder.append(this.password).append(", authCode=");
        return StringBuilders.appendAndBuild(this.authCode, ")", builder);
    }
}
