/*
 * Converts between a JSON object with the keys id, name and algorithm and an AigcType, using
 * Moshi. The constructor resolves one delegate adapter per value type from the given Moshi
 * instance. fromJson reads the keys in any order, hands each value to its delegate, and only after
 * the closing brace checks that all three keys appeared. toJson writes the three keys back in a
 * fixed order from the object's getters. Unknown keys are skipped, while a JSON null for a known
 * key, an absent key, or a null object passed to toJson throws.
 */
package com.pritezo.melritec.pro.model.aigc;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;



import kotlin.collections.EmptySet;

public final class AigcTypeJsonAdapter extends JsonAdapter<AigcType> {
    public final JsonAdapter<Long> longAdapter;
    public final Options options;
    public final JsonAdapter<List<AigcAlgorithm>> listAdapter;
    public final JsonAdapter<String> stringAdapter;

    public AigcTypeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each string sets the index that selectName returns: id is 0, name 1 and
        // algorithm 2. Reordering these strings requires the same change to the branches in
        // fromJson.
        this.options = Options.of("id", "name", "algorithm");
        EmptySet annotations = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "name");
        // Types.newParameterizedType builds the List<AigcAlgorithm> type, so Moshi resolves a list
        // adapter whose elements are handled by the AigcAlgorithm adapter.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, AigcAlgorithm.class), annotations, "algorithm");
    }

    @Override
    public final AigcType fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start as null, so after the loop a null means the key never appeared. A key
        // that appears twice simply overwrites the earlier value.
        Long id = null;
        String name = null;
        List<AigcAlgorithm> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // selectName returns -1 for a key that is not in options. It returns 0, 1 or 2 for the
            // matching entry.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2 && (list = this.listAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("algorithm", "algorithm", reader);
                        }
                    } else if ((name = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if ((id = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                // Both the name and the value must be consumed so that the reader is positioned on
                // the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These presence checks run in declaration order, so the first missing key in the order
        // id, name, algorithm is the one reported. For example, {"name":"x"} fails on id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = id.longValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        // The AigcType is built only when all three values were read. An absent algorithm key
        // falls through to missingProperty.
        if (list != null) {
            return new AigcType(longValue, name, list);
        }
        throw Util.missingProperty("algorithm", "algorithm", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, AigcType aigcType) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (aigcType != null) {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, Long.valueOf(aigcType.getId()));
            writer.name("name");
            this.stringAdapter.toJson(writer, aigcType.getName());
            writer.name("algorithm");
            this.listAdapter.toJson(writer, aigcType.getAlgorithm());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(30).append("GeneratedJsonAdapter(AigcType)").toString();
    }
}
