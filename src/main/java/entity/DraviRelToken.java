/*
 * Holds an access token for a user with its timestamp, an int expiresIn value and a context
 * string, as an immutable value with equality over all five fields.
 */
package entity;

import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class DraviRelToken {

    public final int userId;

    public final String accessToken;

    public final long timestamp;

    public final int expiresIn;

    public final String context;

    /**
     * Parameters come in the order accessToken, timestamp, context, userId, expiresIn, unlike the
     * fields; userId and expiresIn are both ints, so swapping them still compiles.
     */
    public DraviRelToken(String accessToken, long timestamp,
            String context, int userId, int expiresIn) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(context, "context");
        this.userId = userId;
        this.accessToken = accessToken;
        this.timestamp = timestamp;
        this.expiresIn = expiresIn;
        this.context = context;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraviRelToken)) {
            return false;
        }
        DraviRelToken draviRelToken = (DraviRelToken) other;
        if (this.userId != draviRelToken.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, draviRelToken.accessToken)) {
            return false;
        }
        if (this.timestamp != draviRelToken.timestamp) {
            return false;
        }
        if (this.expiresIn != draviRelToken.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, draviRelToken.context)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = DateColumnBinder.mixString(this.userId * 31, 31, this.accessToken);
        long time = this.timestamp;
        // Starting from userId times 31 mixed with accessToken, the folded timestamp is added and
        // multiplied by 31, then expiresIn is added and multiplied by 31, then context's hash is
        // added; context is dereferenced directly, which the constructor's null check permits.
        return this.context.hashCode() + ((((hash + ((int) (time ^ (time >>> 32)))) * 31) + this.expiresIn) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DraviRelToken(userId=").append(this.userId).append(", accessToken=").append(this.accessToken).append(", timestamp=").append(this.timestamp).append(", expiresIn=").append(this.expiresIn).append(", context=");
        return StringBuilders.appendTail(this.context, ")", builder);
    }
}
