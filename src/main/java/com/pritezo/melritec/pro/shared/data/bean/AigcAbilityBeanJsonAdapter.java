/*
 * Converts AigcAbilityBean to and from a JSON object with one required integer key, show_type.
 * Reading walks the object key by key and hands the number to an int adapter obtained from Moshi.
 * The bean is built only after the object has closed and the value is known to be present. Writing
 * emits the same single key.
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

public final class AigcAbilityBeanJsonAdapter extends JsonAdapter {

    /**
     * Key table for selectName: "show_type" is index 0, and any other key comes back as -1.
     */
    public final Options options = Options.of("show_type");
    public final JsonAdapter intAdapter;

    public AigcAbilityBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "show_type");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // never cause a failure.
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                // A JSON null for the key is rejected at once; if the key appears twice, the later
                // value replaces the earlier one.
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw Util.unexpectedNull("show_type", "show_type", reader);
                }
            }
        }
        reader.endObject();
        // Checked after endObject, so the key may appear anywhere in the object; an object without
        // it fails as a missing property.
        if (num != null) {
            return new AigcAbilityBean(num.intValue());
        }
        throw Util.missingProperty("show_type", "show_type", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AigcAbilityBean bean = (AigcAbilityBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean is not written as JSON null; callers that need that must wrap the adapter.
        if (bean == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("show_type");
        this.intAdapter.toJson(writer, Integer.valueOf(bean.show_type));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 37 equals the length of the returned text.
        return new StringBuilder(37).append("GeneratedJsonAdapter(AigcAbilityBean)").toString();
    }
}
