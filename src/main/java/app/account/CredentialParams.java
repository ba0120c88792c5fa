/*
 * Immutable username and password pair with value equality over both fields and a "Params(...)"
 * text form.
 */
package app.account;

import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialParams {
    public final String password;
    public final String username;

    public CredentialParams(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Uses Intrinsics.areEqual, so null fields compare equal to each other instead of throwing.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialParams)) {
            return false;
        }
        CredentialParams credentialParams = (CredentialParams) other;
        String otherUsername = credentialParams.username;
        if (!Intrinsics.areEqual(this.username, otherUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, credentialParams.password)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields must be non-null or this throws; example: username "a" (97) and password "b"
     * (98) give 97 * 31 + 98 = 3105.
     */
    public final int hashCode() {
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(username=").append(this.username).append(", password=");
        return StringBuilders.appendAndBuild(this.password, ")", builder);
    }
}
