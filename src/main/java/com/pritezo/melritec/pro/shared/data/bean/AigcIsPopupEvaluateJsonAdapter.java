/*
 * Reads and writes AigcIsPopupEvaluate as a JSON object with a single required integer key, popup.
 * During reading the value is held in a nullable local while keys are scanned, and unknown keys
 * are ignored. The object is constructed only if the key was seen with a non-null value. Writing
 * always produces exactly one key.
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

public final class AigcIsPopupEvaluateJsonAdapter extends JsonAdapter {

    /**
     * "popup" is the only entry, at index 0; selectName returns -1 for every other key.
     */
    public final Options options = Options.of("popup");
    public final JsonAdapter intAdapter;

    public AigcIsPopupEvaluateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "popup");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            // Both the unknown name and its value must be consumed so the reader stays aligned on
            // the next key.
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                // An explicit JSON null fails immediately rather than being treated as absent;
                // repeated keys keep the last value.
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw Util.unexpectedNull("popup", "popup", reader);
                }
            }
        }
        reader.endObject();
        // An empty object {} reaches this point with num still null and fails as a missing popup
        // property.
        if (num != null) {
            return new AigcIsPopupEvaluate(num.intValue());
        }
        throw Util.missingProperty("popup", "popup", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AigcIsPopupEvaluate evaluate = (AigcIsPopupEvaluate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws before anything is written, so the writer never receives a half-opened
        // object.
        if (evaluate == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("popup");
        this.intAdapter.toJson(writer, Integer.valueOf(evaluate.popup));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 41 matches the length of the returned text.
        return new StringBuilder(41).append("GeneratedJsonAdapter(AigcIsPopupEvaluate)").toString();
    }
}
