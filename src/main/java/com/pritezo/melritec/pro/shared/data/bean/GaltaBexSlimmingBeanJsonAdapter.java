/*
 * Reads and writes GaltaBexSlimmingBean as a JSON object with a required integer "analysisType"
 * and a required nested "data" object. The key scan stores each value as it arrives, ignores
 * unknown keys and rejects null values. Once the object closes, presence is checked with
 * analysisType first before the bean is built. Writing emits both keys in a fixed order.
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

public final class GaltaBexSlimmingBeanJsonAdapter extends JsonAdapter {

    /**
     * Index 0 maps to analysisType and index 1 to data.
     */
    public final Options options = Options.of("analysisType", "data");
    public final JsonAdapter intAdapter;
    public final JsonAdapter dataAdapter;

    public GaltaBexSlimmingBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "analysisType");
        // Nested data is parsed by the adapter registered for GaltaBexSlimmingData, so its own
        // required-field rules also apply here.
        this.dataAdapter = moshi.adapter(GaltaBexSlimmingData.class, emptySet, "data");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        GaltaBexSlimmingData galtaBexSlimmingData = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            // Skipping both the name and its value keeps the reader aligned on the next key,
            // whatever shape the unknown value has.
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw Util.unexpectedNull("analysisType", "analysisType", reader);
                }
            } else if (u0 == 1) {
                Object fromJson2 = this.dataAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    galtaBexSlimmingData = (GaltaBexSlimmingData) fromJson2;
                } else {
                    // The report names the property as data_ with JSON key data.
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }
        }
        reader.endObject();
        // With both keys absent, analysisType is the one reported; data is checked only once a
        // number has been read.
        if (num == null) {
            throw Util.missingProperty("analysisType", "analysisType", reader);
        } else if (galtaBexSlimmingData != null) {
            return new GaltaBexSlimmingBean(num.intValue(), galtaBexSlimmingData);
        } else {
            throw Util.missingProperty("data_", "data", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GaltaBexSlimmingBean bean = (GaltaBexSlimmingBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean throws before anything is written, so no partial object reaches the writer.
        if (bean == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("analysisType");
        this.intAdapter.toJson(writer, Integer.valueOf(bean.analysisType));
        writer.name("data");
        // The nested object is handed to the data adapter, which writes it as one complete JSON
        // value under the data key.
        this.dataAdapter.toJson(writer, bean.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity argument is only a size hint for the builder.
        return new StringBuilder(40).append("GeneratedJsonAdapter(GaltaBexSlimmingBean)").toString();
    }
}
