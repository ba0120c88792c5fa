/*
 * Converts between EkInfo and JSON objects of the form {"code": int, "data": object}. The
 * constructor asks Moshi for an int adapter and for the adapter it resolves for EkInfo.Data.
 * fromJson accepts the two keys in any order, skips unknown keys, and requires both keys to be
 * present and non-null. toJson always writes code and then data.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class EkInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter dataAdapter;

    public EkInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the index in this list, 0 for "code" and 1 for "data", or -1 for any
        // other key.
        this.options = Options.of("code", "data");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "code");
        this.dataAdapter = moshi.adapter(EkInfo.Data.class, emptySet, "data");
    }

    @Override
    public String toString() {
        return new StringBuilder(28).append("GeneratedJsonAdapter(EkInfo)").toString();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        EkInfo.Data data = null;
        // If a key repeats, each read overwrites the local, so the last occurrence wins.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // On -1 the name and its whole value are skipped, so extra fields in the reply do not
            // break parsing.
            if (selectName != -1) {
                if (selectName != 0) {
                    // An explicit JSON null fails at once with unexpectedNull, while a key that is
                    // missing entirely is reported only after endObject, as missingProperty.
                    if (selectName == 1 && (data = (EkInfo.Data) this.dataAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                } else if ((num = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("code", "code", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // code is checked before data, so an object lacking both reports "code" as the missing
        // property.
        if (num == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        int intValue = num.intValue();
        if (data != null) {
            return new EkInfo(intValue, data);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, Object obj) throws IOException {
        EkInfo ekInfo = (EkInfo) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (ekInfo != null) {
            writer.beginObject();
            writer.name("code");
            this.intAdapter.toJson(writer, Integer.valueOf(ekInfo.code));
            writer.name("data");
            this.dataAdapter.toJson(writer, ekInfo.data);
            writer.endObject();
            return;
        }
        // A null EkInfo is rejected; callers must wrap this adapter with nullSafe() to write
        // nulls.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
