/*
 * Moshi adapter for StravaUploadResponse that treats id, id_str, external_id and status as
 * required and non-null while letting error and activity_id be absent or null. fromJson scans keys
 * by index into nullable locals and throws at once when a required key carries JSON null. After
 * the object closes, it throws for the first required key never seen, in the order id, id_str,
 * external_id, status. toJson writes all six keys in fixed order, passing the two optional values
 * through their own adapters.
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

public final class StravaUploadResponseJsonAdapter extends JsonAdapter<StravaUploadResponse> {
    /**
     * Key positions 0 to 5 drive the switch in fromJson.
     */
    private final Options options;
    /**
     * Resolved for primitive long and used only for id.
     */
    private final JsonAdapter<Long> longAdapter;
    /**
     * Serves id_str, external_id and status; its results are null-checked in fromJson.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Resolved the same way as stringAdapter but kept for error, whose null is accepted as a
     * value.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Boxed Long for activity_id, so a null or absent value decodes to null.
     */
    private final JsonAdapter<Long> nullableLongAdapter;

    public StravaUploadResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("id", "id_str", "external_id", "error", "status", "activity_id");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.longAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "id_str");
        this.stringAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, emptySet, "error");
        this.nullableStringAdapter = adapter3;
        JsonAdapter<Long> adapter4 = moshi.adapter(Long.class, emptySet, "activity_id");
        this.nullableLongAdapter = adapter4;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public StravaUploadResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long l = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Long l2 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Long fromJson = this.longAdapter.fromJson(reader);
                    if (fromJson != null) {
                        l = Long.valueOf(fromJson.longValue());
                        break;
                    } else {
                        // An explicit null for id fails here, with a different message than the
                        // missing-property check after the loop.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    String fromJson2 = this.stringAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        str = fromJson2;
                        break;
                    } else {
                        throw Util.unexpectedNull("id_str", "id_str", reader);
                    }
                case 2:
                    String fromJson3 = this.stringAdapter.fromJson(reader);
                    if (fromJson3 != null) {
                        str2 = fromJson3;
                        break;
                    } else {
                        throw Util.unexpectedNull("external_id", "external_id", reader);
                    }
                // No null check: error may be null or absent.
                case 3:
                    str3 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    String fromJson4 = this.stringAdapter.fromJson(reader);
                    if (fromJson4 != null) {
                        str4 = fromJson4;
                        break;
                    } else {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                // No null check: activity_id may be null or absent.
                case 5:
                    l2 = this.nullableLongAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The first absent required property wins, e.g. a body with only error and status set
        // reports id.
        if (l == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (str == null) {
            throw Util.missingProperty("id_str", "id_str", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("external_id", "external_id", reader);
        } else if (str4 != null) {
            // Arguments follow the constructor order, so str3 (error) goes before str4 (status).
            return new StravaUploadResponse(l.longValue(), str, str2, str3, str4, l2);
        } else {
            throw Util.missingProperty("status", "status", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, StravaUploadResponse stravaUploadResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (stravaUploadResponse != null) {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, Long.valueOf(stravaUploadResponse.id));
            writer.name("id_str");
            this.stringAdapter.toJson(writer, stravaUploadResponse.id_str);
            writer.name("external_id");
            this.stringAdapter.toJson(writer, stravaUploadResponse.external_id);
            writer.name("error");
            this.nullableStringAdapter.toJson(writer, stravaUploadResponse.error);
            writer.name("status");
            this.stringAdapter.toJson(writer, stravaUploadResponse.status);
            writer.name("activity_id");
            this.nullableLongAdapter.toJson(writer, stravaUploadResponse.activity_id);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 42 = 21 for "GeneratedJsonAdapter(" + 20 for "StravaUploadResponse" + 1 for ')'.
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(");
        sb.append("StravaUploadResponse");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
