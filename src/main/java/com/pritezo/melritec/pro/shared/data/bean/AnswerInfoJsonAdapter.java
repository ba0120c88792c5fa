/*
 * Reads and writes AnswerInfo as a JSON object with a required integer "code" and a required
 * nested object "data". The number goes through an int adapter. The nested object goes through
 * whatever adapter Moshi supplies for AnswerInfo.Data, so that adapter's own required-key checks
 * run inside this read. Values are gathered while keys are scanned and are checked only after the
 * object closes.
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

public final class AnswerInfoJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is "code" and index 1 is "data"; selectName returns -1 for anything else.
     */
    public final Options options = Options.of("code", "data");
    public final JsonAdapter intAdapter;
    public final JsonAdapter dataAdapter;

    public AnswerInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "code");
        this.dataAdapter = moshi.adapter(AnswerInfo.Data.class, emptySet, "data");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        AnswerInfo.Data data = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw Util.unexpectedNull("code", "code", reader);
                }
            } else if (u0 == 1) {
                Object fromJson2 = this.dataAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    data = (AnswerInfo.Data) fromJson2;
                } else {
                    // The error names the Java property data_ alongside the JSON key data.
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }
        }
        reader.endObject();
        // Code is checked first, so an object lacking both keys reports code as missing, not data.
        if (num == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (data != null) {
            return new AnswerInfo(num.intValue(), data);
        } else {
            throw Util.missingProperty("data_", "data", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AnswerInfo info = (AnswerInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are always written in the order code then data, whatever order they were read in.
        writer.beginObject();
        writer.name("code");
        this.intAdapter.toJson(writer, Integer.valueOf(info.code));
        writer.name("data");
        this.dataAdapter.toJson(writer, info.data_);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(AnswerInfo)").toString();
    }
}
