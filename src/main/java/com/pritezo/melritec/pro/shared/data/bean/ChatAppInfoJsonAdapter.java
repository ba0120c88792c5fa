/*
 * Converts ChatAppInfo to and from a JSON object with three required string keys, all served by
 * one string adapter from Moshi. Reading stores each value in its own local as keys arrive in any
 * order and skips unknown keys. The object is built only when all three are present after the
 * object closes. Writing emits the keys in a fixed order.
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

public final class ChatAppInfoJsonAdapter extends JsonAdapter {

    /**
     * Indexes are 0 encrypt, 1 type, 2 private_key; the branches below depend on this order, so
     * inserting a key here would shift them.
     */
    public final Options options = Options.of("encrypt", "type", "private_key");
    public final JsonAdapter stringAdapter;

    public ChatAppInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Although requested under the encrypt name, this single instance also reads and writes
        // type and private_key.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "encrypt");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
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
                    throw Util.unexpectedNull("encrypt", "encrypt", reader);
                }
            } else if (u0 != 1) {
                if (u0 == 2) {
                    Object fromJson2 = this.stringAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        str3 = (String) fromJson2;
                    } else {
                        throw Util.unexpectedNull("private_key", "private_key", reader);
                    }
                }
            } else {
                Object fromJson3 = this.stringAdapter.fromJson(reader);
                if (fromJson3 != null) {
                    str2 = (String) fromJson3;
                } else {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            }
        }
        reader.endObject();
        // Missing keys are reported in the order encrypt, type, private_key; an object holding
        // only private_key fails on encrypt.
        if (str == null) {
            throw Util.missingProperty("encrypt", "encrypt", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (str3 != null) {
            return new ChatAppInfo(str, str2, str3);
        } else {
            throw Util.missingProperty("private_key", "private_key", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ChatAppInfo info = (ChatAppInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output order is always encrypt, type, private_key, so a read and write round trip may
        // reorder keys but keeps the values.
        writer.beginObject();
        writer.name("encrypt");
        this.stringAdapter.toJson(writer, info.encrypt);
        writer.name("type");
        this.stringAdapter.toJson(writer, info.type);
        writer.name("private_key");
        this.stringAdapter.toJson(writer, info.private_key);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(33).append("GeneratedJsonAdapter(ChatAppInfo)").toString();
    }
}
