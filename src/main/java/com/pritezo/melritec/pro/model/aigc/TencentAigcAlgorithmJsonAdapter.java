/*
 * Converts between a JSON object with the keys id, Url and name and a TencentAigcAlgorithm through
 * Moshi. id and name are strings and Url is an int. fromJson accepts the keys in any order and
 * skips unknown ones. It rejects a JSON null for a known key with unexpectedNull and, after the
 * object ends, rejects any absent key with missingProperty. toJson writes id, Url and name in that
 * order and refuses a null object.
 */
package com.pritezo.melritec.pro.model.aigc;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class TencentAigcAlgorithmJsonAdapter extends JsonAdapter<TencentAigcAlgorithm> {
    public final Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public TencentAigcAlgorithmJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options matches names exactly, so the JSON key must be spelled "Url" with a capital U. A
        // key written "url" would fall into the skip branch, and the object would then fail as
        // missing Url.
        this.options = Options.of("id", "Url", "name");
        EmptySet annotations = EmptySet.INSTANCE;
        // One String adapter serves both id and name. The field name given here only labels the
        // lookup.
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        // Integer.TYPE requests the primitive int adapter, so Url must be a JSON number that fits
        // in an int.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "Url");
    }

    @Override
    public final TencentAigcAlgorithm fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        Integer url = null;
        String name = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        // Index 2 maps to name, which reuses the String adapter that id also uses.
                        if (selectName == 2 && (name = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    } else if ((url = this.intAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("Url", "Url", reader);
                    }
                } else if ((id = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in the order id, Url, name, so the first absent key in that order is the
        // one named in the exception.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (url == null) {
            throw Util.missingProperty("Url", "Url", reader);
        }
        // Url is unboxed only after its null check. Without that order, a missing Url would raise
        // a NullPointerException instead of a missingProperty error.
        int intValue = url.intValue();
        if (name != null) {
            return new TencentAigcAlgorithm(id, intValue, name);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, TencentAigcAlgorithm tencentAigcAlgorithm) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (tencentAigcAlgorithm != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, tencentAigcAlgorithm.getId());
            writer.name("Url");
            // The primitive int from getUrl is boxed to match the JsonAdapter<Integer> signature.
            this.intAdapter.toJson(writer, Integer.valueOf(tencentAigcAlgorithm.getUrl()));
            writer.name("name");
            this.stringAdapter.toJson(writer, tencentAigcAlgorithm.getName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(42).append("GeneratedJsonAdapter(TencentAigcAlgorithm)").toString();
    }
}
