/*
 * Converts between a JSON object and GaltaBexDietBean, passing the integer to Moshi's int adapter
 * and the payload to whatever adapter Moshi resolves for GaltaBexDietData. The constructor builds
 * the key options and both delegate adapters once. fromJson then accepts the keys in any order,
 * skips unknown ones and checks that both are present before building the bean. toJson writes the
 * two keys back in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

/**
 * Reads and writes GaltaBexDietBean as an object with exactly the keys "analysisType" and "data";
 * any other key is skipped.
 */
public final class GaltaBexDietBeanJsonAdapter extends JsonAdapter<GaltaBexDietBean> {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> analysisTypeAdapter;

    public final JsonAdapter<GaltaBexDietData> dataAdapter;

    public GaltaBexDietBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key order fixes the indexes that selectName returns, 0 for analysisType and 1 for
        // data, and the branches in fromJson depend on those indexes.
        this.options = JsonReader.Options.of("analysisType", "data");
        this.analysisTypeAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE,
                "analysisType");
        this.dataAdapter = moshi.adapter(GaltaBexDietData.class, EmptySet.INSTANCE,
                "data");
    }

    @Override
    public GaltaBexDietBean fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Records that data was seen, since galtaBexDietData alone is the value checked afterwards.
        boolean z = false;
        reader.beginObject();
        Integer num = null;
        GaltaBexDietData galtaBexDietData = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Both the name and its value must be skipped to keep the reader positioned on the
                // next key.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If a key appears twice, the later value replaces the earlier one.
                num = this.analysisTypeAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.unexpectedNull("analysisType",
                            "analysisType", reader);
                }
            } else if (selectName == 1) {
                galtaBexDietData = this.dataAdapter.fromJson(reader);
                if (galtaBexDietData == null) {
                    throw Util.unexpectedNull("data_", "data",
                            reader);
                }
                z = true;
            } else {
                continue;
            }
        }
        reader.endObject();
        // When both keys are absent, the missing analysisType is the one reported, not data.
        if (num == null) {
            throw Util.missingProperty("analysisType",
                    "analysisType", reader);
        }
        int intValue = num.intValue();
        if (z) {
            return new GaltaBexDietBean(intValue,
                    galtaBexDietData);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public void toJson(JsonWriter writer, GaltaBexDietBean galtaBexDietBean) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean is not written as JSON null; it throws instead, so callers with nullable
        // values need the nullSafe wrapper.
        if (galtaBexDietBean != null) {
            writer.beginObject();
            writer.name("analysisType");
            this.analysisTypeAdapter.toJson(writer,
                    Integer.valueOf(galtaBexDietBean.analysisType));
            writer.name("data");
            this.dataAdapter.toJson(writer, galtaBexDietBean.data);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return new StringBuilder(36).append("GeneratedJsonAdapter(GaltaBexDietBean)").toString();
    }
}
