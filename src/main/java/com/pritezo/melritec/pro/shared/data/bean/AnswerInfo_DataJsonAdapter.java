/*
 * Reads and writes AnswerInfo.Data as a JSON object with one required string key, "message".
 * Reading skips unknown keys, refuses a null message and fails if the key never appears. Writing
 * emits just that key.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class AnswerInfo_DataJsonAdapter extends JsonAdapter {

    public final Options options = Options.of("message");
    public final JsonAdapter stringAdapter;

    public AnswerInfo_DataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The string adapter from Moshi handles the message in both directions.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.stringAdapter.fromJson(reader);
                if (fromJson != null) {
                    str = (String) fromJson;
                } else {
                    throw Util.unexpectedNull("message", "message", reader);
                }
            }
        }
        reader.endObject();
        // When "message" appears more than once, the last value read is the one stored.
        if (str != null) {
            return new AnswerInfo.Data(str);
        }
        throw Util.missingProperty("message", "message", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AnswerInfo.Data data = (AnswerInfo.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Data is rejected with an exception whose text points to nullSafe as the way to
        // allow nulls.
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, data.message);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 37 matches the returned text length.
        return new StringBuilder(37).append("GeneratedJsonAdapter(AnswerInfo.Data)").toString();
    }
}
