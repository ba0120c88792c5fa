/*
 * Immutable registration data (username, password, authCode and mobile), compared and hashed over
 * all four fields; nothing is null-checked at construction.
 */
package app.account;

import helpers.DateColumnBinder;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterParams {
    public final String authCode;
    public final String mobile;
    public final String password;
    public final String username;

    public RegisterParams(String username, String password, String authCode, String mobile) {
        this.username = username;
        this.password = password;
        this.authCode = authCode;
        this.mobile = mobile;
    }

    /**
     * Each field is compared with the null-safe Intrinsics.areEqual, so two instances with a null
     * authCode still match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterParams)) {
            return false;
        }
        RegisterParams registerParams = (RegisterParams) other;
        String otherUsername = registerParams.username;
        if (!Intrinsics.areEqual(this.username, otherUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, registerParams.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCode, registerParams.authCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, registerParams.mobile)) {
            return false;
        }
        return true;
    }

    /**
     * username.hashCode() is called directly, so username must be non-null; password goes through
     * DateColumnBinder.mixString, while a null authCode or mobile adds 0. Example: with h from
     * mixString and both trailing fields null, the result is (h + 0) * 31 + 0 = 31 * h.
     */
    public final int hashCode() {
        int hash = DateColumnBinder.mixString(this.username.hashCode() * 31, 31, this.password);
        String str = this.authCode;
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.mobile;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * The text form lists all four fields in constructor order, the password included.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(username=").append(this.username).append(", password=");
        builder.append(this.password).append(", authCode=").append(this.authCode).append(", mobile=");
        return StringBuilders.appendAndBuild(this.mobile, ")", builder);
    }
}
