/*
 * Moshi adapter for LoversWSBean in which socket_url, socket_token and api_token are all required
 * and must be non-null strings. fromJson fills locals in whatever order the keys arrive and builds
 * the bean only after the object closes, so no mask or reflective constructor is needed. toJson
 * writes the three fields directly in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean.lovers;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import com.squareup.moshi.internal.Util;

public final class LoversWSBeanJsonAdapter extends JsonAdapter {
    
    public final Options options;
    
    public final JsonAdapter stringAdapter;
    
    public LoversWSBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 follow this key order and drive the branches in fromJson.
        this.options = Options.of("socket_url", "socket_token", "api_token");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "socket_url");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String socketUrl = null;
        String socketToken = null;
        String apiToken = null;
        while (reader.hasNext()) {
            // -1 means the key is not one of the three options.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            // The nested ifs dispatch in reverse order. Index 2 reads api_token, index 1 falls
            // through to socket_token, and index 0 skips both blocks to reach socket_url. Each
            // branch rejects a JSON null immediately.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) continue;
                    apiToken = (String)this.stringAdapter.fromJson(reader);
                    if (apiToken != null) continue;
                    throw Util.unexpectedNull("api_token", "api_token", reader);
                }
                socketToken = (String)this.stringAdapter.fromJson(reader);
                if (socketToken != null) continue;
                throw Util.unexpectedNull("socket_token", "socket_token", reader);
            }
            socketUrl = (String)this.stringAdapter.fromJson(reader);
            if (socketUrl != null) continue;
            throw Util.unexpectedNull("socket_url", "socket_url", reader);
        }
        reader.endObject();
        // Absent keys are checked in the order socket_url, socket_token, api_token, so only the
        // first missing key appears in the error.
        if (socketUrl == null) throw Util.missingProperty("socket_url", "socket_url", reader);
        if (socketToken == null) throw Util.missingProperty("socket_token", "socket_token", reader);
        if (apiToken != null) return new LoversWSBean(socketUrl, socketToken, apiToken);
        throw Util.missingProperty("api_token", "api_token", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoversWSBean bean = (LoversWSBean)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null beans are refused; wrap this adapter with nullSafe() to write a JSON null.
        if (bean == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("socket_url");
        this.stringAdapter.toJson(writer, bean.socketUrl);
        writer.name("socket_token");
        this.stringAdapter.toJson(writer, bean.socketToken);
        writer.name("api_token");
        this.stringAdapter.toJson(writer, bean.apiToken);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 34 equals the length of the label.
        return new StringBuilder(34).append("GeneratedJsonAdapter(LoversWSBean)").toString();
    }
}
