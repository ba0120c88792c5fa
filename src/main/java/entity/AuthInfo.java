/*
 * Holds a user's access and refresh tokens with the times they were issued and expire, as an
 * immutable value whose equals, hashCode and toString cover all five fields.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class AuthInfo {

    public final long userId;

    public final long tokenAuthTime;

    public final String accessToken;

    public final String refreshToken;

    public final long tokenExpiresTime;

    /**
     * Parameter order differs from field order: the two token strings come before the two times,
     * so positional callers must keep tokenAuthTime fourth and tokenExpiresTime last.
     */
    public AuthInfo(long userId, String accessToken, String refreshToken,
            long tokenAuthTime, long tokenExpiresTime) {
        this.userId = userId;
        this.tokenAuthTime = tokenAuthTime;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenExpiresTime = tokenExpiresTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthInfo)) {
            return false;
        }
        AuthInfo authInfo = (AuthInfo) other;
        if (this.userId != authInfo.userId) {
            return false;
        }
        if (this.tokenAuthTime != authInfo.tokenAuthTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, authInfo.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, authInfo.refreshToken)) {
            return false;
        }
        if (this.tokenExpiresTime != authInfo.tokenExpiresTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.userId;
        long authTime = this.tokenAuthTime;
        String access = this.accessToken;
        // Each long is folded to an int by XORing its upper and lower 32 bits before it joins the
        // chain; e.g. a tokenAuthTime of 0x1_0000_0003 becomes 3 ^ 1 = 2.
        int hash = ((((int) (id ^ (id >>> 32))) * 31 + ((int) (authTime ^ (authTime >>> 32)))) * 31 + (access != null ? access.hashCode() : 0)) * 31;
        String refresh = this.refreshToken;
        int hashRefresh = (hash + (refresh != null ? refresh.hashCode() : 0)) * 31;
        long expiresTime = this.tokenExpiresTime;
        // tokenExpiresTime is added last with no further multiplication, matching its place as the
        // final field.
        return hashRefresh + ((int) (expiresTime ^ (expiresTime >>> 32)));
    }

    @Override
    public String toString() {
        return StringBuilders.appendTailLong(new StringBuilder("AuthInfo(userId=").append(this.userId).append(", tokenAuthTime=").append(this.tokenAuthTime)
                .append(", accessToken=").append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(", tokenExpiresTime="),
                ")", this.tokenExpiresTime);
    }
}
