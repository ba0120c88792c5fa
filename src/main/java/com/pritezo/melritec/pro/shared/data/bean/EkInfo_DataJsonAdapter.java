/*
 * Converts between EkInfo.Data and JSON objects shaped like {"ek": string, "expire": number}. It
 * does this by delegating each value to String and long adapters obtained from Moshi. fromJson
 * reads the keys in any order, discards unknown keys, and builds the Data only when both keys were
 * seen with non-null values. toJson writes "ek" first and then "expire".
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

public final class EkInfo_DataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;

    public EkInfo_DataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON names "ek" and "expire" map to encryptionKey and expireTime; their indexes 0
        // and 1 drive the branches in fromJson.
        this.options = Options.of("ek", "expire");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "ek");
        // Long.TYPE asks for the primitive long adapter, so a JSON value that does not fit a long
        // fails inside that adapter rather than here.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "expire");
    }

    @Override
    public String toString() {
        return new StringBuilder(33).append("GeneratedJsonAdapter(EkInfo.Data)").toString();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Long l = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // When selectName gives -1, the unrecognised pair is skipped whole. When a key
            // repeats, the later value replaces the earlier one.
            if (selectName != -1) {
                if (selectName != 0) {
                    // A present but null "expire" throws unexpectedNull right away. An absent one
                    // falls through to the missingProperty check after endObject.
                    if (selectName == 1 && (l = (Long) this.longAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("expire", "expire", reader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("ek", "ek", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // "ek" is checked before "expire", so when both are missing the error names "ek".
        if (str == null) {
            throw Util.missingProperty("ek", "ek", reader);
        } else if (l != null) {
            return new EkInfo.Data(str, l.longValue());
        } else {
            throw Util.missingProperty("expire", "expire", reader);
        }
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, Object obj) throws IOException {
        EkInfo.Data data = (EkInfo.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (data != null) {
            writer.beginObject();
            writer.name("ek");
            this.stringAdapter.toJson(writer, data.encryptionKey);
            writer.name("expire");
            this.longAdapter.toJson(writer, Long.valueOf(data.expireTime));
            writer.endObject();
            return;
        }
        // Writing null is refused unless the adapter is wrapped with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
