/*
 * Moshi adapter for MyFeedbackInfo.Records, mapping five JSON keys onto the nested record's
 * constructor arguments. The constructor resolves Integer, String and Long adapters once. fromJson
 * reads keys in any order into locals and builds the record after the closing brace, while toJson
 * emits the keys in fixed order. No key is required, so a missing or null value simply stays null
 * in the record.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class MyFeedbackInfo_RecordsJsonAdapter extends JsonAdapter<MyFeedbackInfo.Records> {
    /**
     * Names at positions 0 to 4 correspond to the selectName branches in fromJson.
     */
    private final Options options;
    /**
     * Shared by feedback_id, fb_type and fb_status.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Boxed Long, so update_time may decode as null.
     */
    private final JsonAdapter<Long> longAdapter;

    public MyFeedbackInfo_RecordsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("feedback_id", "fb_type", "content", "update_time", "fb_status");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, emptySet, "feedback_id");
        this.intAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "content");
        this.stringAdapter = adapter2;
        JsonAdapter<Long> adapter3 = moshi.adapter(Long.class, emptySet, "update_time");
        this.longAdapter = adapter3;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public MyFeedbackInfo.Records fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        Integer num2 = null;
        String str = null;
        Long l = null;
        Integer num3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    num = this.intAdapter.fromJson(reader);
                } else if (selectName == 1) {
                    num2 = this.intAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    str = this.stringAdapter.fromJson(reader);
                } else if (selectName == 3) {
                    l = this.longAdapter.fromJson(reader);
                } else if (selectName == 4) {
                    num3 = this.intAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Argument order must follow the constructor: feedback_id, fb_type, content, update_time,
        // fb_status.
        return new MyFeedbackInfo.Records(num, num2, str, l, num3);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, MyFeedbackInfo.Records records) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (records != null) {
            writer.beginObject();
            writer.name("feedback_id");
            this.intAdapter.toJson(writer, records.feedback_id);
            writer.name("fb_type");
            this.intAdapter.toJson(writer, records.fb_type);
            writer.name("content");
            this.stringAdapter.toJson(writer, records.content);
            writer.name("update_time");
            this.longAdapter.toJson(writer, records.update_time);
            writer.name("fb_status");
            this.intAdapter.toJson(writer, records.fb_status);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 44 = 21 for "GeneratedJsonAdapter(" plus 22 for "MyFeedbackInfo.Records" plus 1 for ')'.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MyFeedbackInfo.Records");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
