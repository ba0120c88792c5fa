/*
 * Moshi adapter for StravaTokenResponse that enforces all four properties as required and
 * non-null. fromJson collects values into nullable locals while scanning keys and rejects an
 * explicit JSON null as soon as it is read. After the object closes, it reports the first missing
 * property in declaration order before calling the constructor. toJson writes the four keys in the
 * same fixed order, boxing the two longs for the shared Long adapter.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class StravaTokenResponseJsonAdapter extends JsonAdapter<StravaTokenResponse> {
    /**
     * Indices: 0 access_token, 1 refresh_token, 2 expires_in, 3 expires_at, matched by selectName
     * in fromJson.
     */
    private final Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Resolved for primitive long (Long.TYPE) and shared by expires_in and expires_at.
     */
    private final JsonAdapter<Long> longAdapter;

    public StravaTokenResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("access_token", "refresh_token", "expires_in", "expires_at");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "access_token");
        this.stringAdapter = adapter;
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, emptySet, "expires_in");
        this.longAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public StravaTokenResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long l = null;
        Long l2 = null;
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown key: skip both its name and its value so the reader lands on the next
            // property.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                String fromJson = this.stringAdapter.fromJson(reader);
                if (fromJson != null) {
                    str = fromJson;
                } else {
                    // Throws immediately for an explicit null, before any later key is read;
                    // unexpectedNull builds an exception naming the property and the reader's
                    // position.
                    throw Util.unexpectedNull("access_token", "access_token", reader);
                }
            } else if (selectName == 1) {
                String fromJson2 = this.stringAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    str2 = fromJson2;
                } else {
                    throw Util.unexpectedNull("refresh_token", "refresh_token", reader);
                }
            } else if (selectName == 2) {
                Long fromJson3 = this.longAdapter.fromJson(reader);
                if (fromJson3 != null) {
                    // Rewraps the value; if the key repeats, the last value read is kept.
                    l = Long.valueOf(fromJson3.longValue());
                } else {
                    throw Util.unexpectedNull("expires_in", "expires_in", reader);
                }
            } else if (selectName == 3) {
                Long fromJson4 = this.longAdapter.fromJson(reader);
                if (fromJson4 != null) {
                    l2 = Long.valueOf(fromJson4.longValue());
                } else {
                    throw Util.unexpectedNull("expires_at", "expires_at", reader);
                }
            }
        }
        reader.endObject();
        // Checks run in declaration order, so with both access_token and expires_at absent the
        // error names access_token.
        if (str == null) {
            throw Util.missingProperty("access_token", "access_token", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("refresh_token", "refresh_token", reader);
        } else if (l == null) {
            throw Util.missingProperty("expires_in", "expires_in", reader);
        } else if (l2 != null) {
            // Unboxes the longs and passes them in the constructor's (access_token, expires_in,
            // refresh_token, expires_at) order, not the field order.
            return new StravaTokenResponse(str, l.longValue(), str2, l2.longValue());
        } else {
            throw Util.missingProperty("expires_at", "expires_at", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, StravaTokenResponse stravaTokenResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (stravaTokenResponse != null) {
            writer.beginObject();
            writer.name("access_token");
            this.stringAdapter.toJson(writer, stravaTokenResponse.access_token);
            writer.name("refresh_token");
            this.stringAdapter.toJson(writer, stravaTokenResponse.refresh_token);
            writer.name("expires_in");
            this.longAdapter.toJson(writer, Long.valueOf(stravaTokenResponse.expires_in));
            writer.name("expires_at");
            this.longAdapter.toJson(writer, Long.valueOf(stravaTokenResponse.expires_at));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 41 = 21 for "GeneratedJsonAdapter(" + 19 for "StravaTokenResponse" + 1 for ')'.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("StravaTokenResponse");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
