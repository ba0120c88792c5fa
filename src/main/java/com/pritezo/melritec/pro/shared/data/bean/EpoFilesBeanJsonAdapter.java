/*
 * Converts between EpoFilesBean and JSON objects with "url_1" and "url_2" string fields. Both
 * fields go through one String adapter that Moshi looks up with the @StringNotBlank qualifier, so
 * whatever adapter is registered for that qualifier decides which strings are accepted. fromJson
 * requires both keys with non-null values and ignores any others. toJson writes the two fields in
 * order through the same adapter.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.pritezo.melritec.pro.shared.data.net.json.StringNotBlank;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



public final class EpoFilesBeanJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public EpoFilesBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("url_1", "url_2");
        // Moshi matches qualifiers by annotation instance, so an anonymous implementation whose
        // annotationType is StringNotBlank stands in for the annotation. Any adapter registered
        // for String with that qualifier is then the one returned.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.setOf(new StringNotBlank() {
            // the @StringNotBlank qualifier of url_1/url_2, as Kotlin's StringNotBlank() makes it
            @Override
            public Class<? extends java.lang.annotation.Annotation> annotationType() {
                return StringNotBlank.class;
            }
        }), "url_1");
    }

    @Override
    public String toString() {
        return new StringBuilder(34).append("GeneratedJsonAdapter(EpoFilesBean)").toString();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Both URL fields share the single qualified adapter, so they are validated and
                // converted identically.
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    // Index 1 is "url_2" and index 0 is "url_1". A JSON null for either throws
                    // unexpectedNull immediately, and a repeated key keeps its last value.
                    if (selectName == 1 && (str2 = (String) jsonAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("url_2", "url_2", reader);
                    }
                } else if ((str = (String) jsonAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("url_1", "url_1", reader);
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported only after the whole object is consumed, "url_1" first, so an
        // object lacking both names "url_1".
        if (str == null) {
            throw Util.missingProperty("url_1", "url_1", reader);
        } else if (str2 != null) {
            return new EpoFilesBean(str, str2);
        } else {
            throw Util.missingProperty("url_2", "url_2", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EpoFilesBean epoFilesBean = (EpoFilesBean) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (epoFilesBean != null) {
            writer.beginObject();
            writer.name("url_1");
            // Writing also goes through the qualified adapter, so output follows the same rules
            // applied when reading.
            JsonAdapter jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(writer, epoFilesBean.url1);
            writer.name("url_2");
            jsonAdapter.toJson(writer, epoFilesBean.url2);
            writer.endObject();
            return;
        }
        // A null bean cannot be written directly; wrapping the adapter with nullSafe() is needed
        // to emit JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
