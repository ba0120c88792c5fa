/*
 * Holds an access token, a refresh token, their lifetime in seconds and an optional endpoint. It
 * stamps the wall-clock moment of creation to work out when the token expires. The JSON keys for
 * the first three come from the @Json annotations on the constructor; endpoint has none and may be
 * null. Equality, hashing and toString consider only the four constructor values, so two beans
 * built at different times still compare equal.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.pritezo.melritec.pro.shared.data.net.json.StringNotBlank;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TokenBean {

    public final String accessToken;
    public final int expiresIn;
    public final String refreshToken;
    public final String endpoint;

    /**
     * Set from System.currentTimeMillis() in the constructor, so every construction, including
     * copy() and each JSON parse, starts a fresh clock.
     */
    public final long issueTime;
    // Expiry moment in milliseconds, computed from the issue time and expiresIn seconds
    public final long expireTime;

    public TokenBean(@StringNotBlank @Json(name = "access_token") String accessToken,
                     @Json(name = "expires_in") int expiresIn,
                     @StringNotBlank @Json(name = "refresh_token") String refreshToken,
                     String endpoint) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.endpoint = endpoint;
        this.issueTime = System.currentTimeMillis();
        // The 1000L literal makes the product a long, so a large expiresIn cannot overflow int;
        // for example, expiresIn 3600 adds 3,600,000 ms.
        this.expireTime = issueTime + 1000L * expiresIn;
    }

    @Override
    public final int hashCode() {
        int result = DateColumnBinder.mixHash((accessToken.hashCode() * 31 + expiresIn) * 31, 31, refreshToken);
        String endpoint = this.endpoint;
        // A null endpoint contributes 0, while the two tokens, already checked as non-null, are
        // hashed directly.
        return result + (endpoint == null ? 0 : endpoint.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TokenBean(accessToken=").append(accessToken)
                .append(", expiresIn=").append(expiresIn)
                .append(", refreshToken=").append(refreshToken).append(", endpoint=");
        return StringBuilders.appendAndClose(endpoint, ")", builder);
    }

    /**
     * Goes through the constructor, so the result gets a new issueTime and expireTime rather than
     * those of this bean.
     */
    public final TokenBean copy(@StringNotBlank @Json(name = "access_token") String accessToken,
                                @Json(name = "expires_in") int expiresIn,
                                @StringNotBlank @Json(name = "refresh_token") String refreshToken,
                                String endpoint) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return new TokenBean(accessToken, expiresIn, refreshToken, endpoint);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenBean)) {
            return false;
        }
        TokenBean bean = (TokenBean) other;
        if (!Intrinsics.areEqual(accessToken, bean.accessToken)) {
            return false;
        }
        if (expiresIn != bean.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, bean.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(endpoint, bean.endpoint)) {
            return false;
        }
        return true;
    }
}
