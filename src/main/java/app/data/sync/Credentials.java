/*
 * Immutable value holding a username, an optional password and an auth code, with value equality
 * over all three fields and a text form that prints each of them.
 */
package app.data.sync;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public final String authCode;
    public final String password;
    public final String username;

    public Credentials(String username, String password, String authCode) {
        this.username = username;
        this.password = password;
        this.authCode = authCode;
    }

    /**
     * Compares all three fields through Intrinsics.areEqual, which also has to handle the nullable password.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials message = (Credentials) obj;
        if (!Intrinsics.areEqual(this.username, message.username) || !Intrinsics.areEqual(this.password, message.password) || !Intrinsics.areEqual(this.authCode, message.authCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is (username*31 + password)*31 + authCode over the fields' own hashes, with a null
        // password counting as 0; username and authCode are dereferenced, so both must be non-null
        // here.
        return (((this.username.hashCode() * 31) + (this.password == null ? 0 : this.password.hashCode())) * 31) + this.authCode.hashCode();
    }

    public String toString() {
        return "Params(username=" + this.username + ", password=" + this.password + ", authCode=" + this.authCode + ")";
    }
}
