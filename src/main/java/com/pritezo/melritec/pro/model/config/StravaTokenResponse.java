/*
 * Immutable token response holding two strings and two longs, decoded by a generated adapter that
 * refuses null or missing values for all four. equals compares the strings null-tolerantly and the
 * longs by value. hashCode folds each long to 32 bits and combines all four with the multiplier
 * 31.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class StravaTokenResponse {
    public final String access_token;
    public final String refresh_token;
    public final long expires_in;
    public final long expires_at;

    /**
     * Parameter order (access_token, expires_in, refresh_token, expires_at) differs from the field
     * order, so positional calls must follow this signature.
     */
    public StravaTokenResponse(String access_token, long expires_in, String refresh_token, long expires_at) {
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.expires_in = expires_in;
        this.expires_at = expires_at;
    }

    @Override
    public String toString() {
        return "StravaTokenResponse(access_token=" + this.access_token + ", refresh_token=" + this.refresh_token + ", expires_in=" + this.expires_in + ", expires_at=" + this.expires_at + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StravaTokenResponse)) {
            return false;
        }
        StravaTokenResponse stravaTokenResponse = (StravaTokenResponse) other;
        if (!Intrinsics.areEqual(this.access_token, stravaTokenResponse.access_token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refresh_token, stravaTokenResponse.refresh_token)) {
            return false;
        }
        if (this.expires_in != stravaTokenResponse.expires_in) {
            return false;
        }
        if (this.expires_at != stravaTokenResponse.expires_at) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on both strings directly, so it expects them non-null, as the adapter always
     * provides. Each long is folded as its high 32 bits XOR its low 32 bits, so expires_in=3600
     * contributes 3600.
     */
    @Override
    public int hashCode() {
        return (((((this.access_token.hashCode() * 31) + this.refresh_token.hashCode()) * 31) + ((int) (this.expires_in ^ (this.expires_in >>> 32)))) * 31) + ((int) (this.expires_at ^ (this.expires_at >>> 32)));
    }
}
