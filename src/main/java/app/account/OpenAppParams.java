/*
 * Identifies an open app by id, name and nickname, plus a mutable token that starts null and is
 * left out of equals, hashCode and toString, so setting it never changes equality or the hash of
 * an instance already stored in a hash-based collection.
 */
package app.account;

import helpers.DateColumnBinder;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAppParams {
    public final String nickName;
    public final String openAppId;
    public final String openAppName;
    public String token;

    public OpenAppParams(String openAppId, String openAppName, String nickName) {
        this.openAppId = openAppId;
        this.openAppName = openAppName;
        this.nickName = nickName;
    }

    /**
     * Compares only the three final fields, each with null-safe Intrinsics.areEqual.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenAppParams)) {
            return false;
        }
        OpenAppParams openAppParams = (OpenAppParams) other;
        String otherOpenAppId = openAppParams.openAppId;
        if (!Intrinsics.areEqual(this.openAppId, otherOpenAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openAppName, openAppParams.openAppName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, openAppParams.nickName)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode() on openAppId and nickName directly, so both must be non-null; openAppName
     * is mixed in through DateColumnBinder.mixString.
     */
    public final int hashCode() {
        String str = this.openAppId;
        return this.nickName.hashCode() + DateColumnBinder.mixString(str.hashCode() * 31, 31, this.openAppName);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(openAppId=").append(this.openAppId).append(", openAppName=");
        builder.append(this.openAppName).append(", nickName=");
        return StringBuilders.appendAndBuild(this.nickName, ")", builder);
    }
}
