/*
 * Immutable holder for three strings, a socket URL, a socket token and an API token, marked with
 * @JsonClass for a generated Moshi adapter. The constructor stores its arguments as given;
 * equality, hashing and toString cover all three strings.
 */
package com.pritezo.melritec.pro.shared.data.bean.lovers;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LoversWSBean {

    public final String socketUrl;
    public final String socketToken;
    public final String apiToken;

    public LoversWSBean(String socketUrl, String socketToken, String apiToken) {
        super();
        this.socketUrl = socketUrl;
        this.socketToken = socketToken;
        this.apiToken = apiToken;
    }

    @Override
    public final int hashCode() {
        // socketUrl's hash times 31 and socketToken are combined by the shared combineHash helper,
        // and apiToken's hash is then added.
        return this.apiToken.hashCode() + DateColumnBinder.combineHash(this.socketUrl.hashCode() * 31, 31, this.socketToken);
    }

    @Override
    public final String toString() {
        // The labels use the JSON key spellings, such as socket_url, rather than the Java field
        // names.
        StringBuilder stringBuilder = new StringBuilder("LoversWSBean(socket_url=");
        stringBuilder.append(this.socketUrl);
        stringBuilder.append(", socket_token=");
        stringBuilder.append(this.socketToken);
        stringBuilder.append(", api_token=");
        return StringBuilders.appendString(this.apiToken, ")", stringBuilder);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoversWSBean)) {
            return false;
        }
        LoversWSBean other = (LoversWSBean) object;
        // Fields are compared in declaration order using null-safe equals.
        if (!Intrinsics.areEqual(this.socketUrl, other.socketUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socketToken, other.socketToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.apiToken, other.apiToken);
    }
}
