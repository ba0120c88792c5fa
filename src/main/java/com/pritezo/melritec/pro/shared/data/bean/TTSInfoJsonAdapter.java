/*
 * Reads and writes TTSInfo as a JSON object with the single key speech. Reading skips any other
 * key and rejects a null or absent speech. It builds the object only after the closing brace.
 * Writing emits the one key through a String adapter taken from Moshi at construction.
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



import com.squareup.moshi.internal.Util;

public final class TTSInfoJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter stringAdapter;

    public TTSInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        options = Options.of("speech");

        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "speech");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject throws if the next token is not an object, so arrays or bare strings fail
        // before any field is read.
        reader.beginObject();

        String speech = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // Index 0 is "speech", the only entry in the options table; a repeated key keeps
                // its last value.
                case 0:
                    speech = (String) stringAdapter.fromJson(reader);
                    if (speech == null) {
                        throw Util.unexpectedNull("speech", "speech", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Reached only when the key never appeared, since a null value already threw inside the
        // loop.
        if (speech == null) {
            throw Util.missingProperty("speech", "speech", reader);
        }
        return new TTSInfo(speech);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        TTSInfo tTSInfo = (TTSInfo) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values throw here; Moshi's nullSafe() wrapper is the way to allow them.
        if (tTSInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("speech");
            stringAdapter.toJson(writer, tTSInfo.speech);

            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // Capacity 29 matches the length of the literal.
        return new StringBuilder(29).append("GeneratedJsonAdapter(TTSInfo)").toString();
    }
}
