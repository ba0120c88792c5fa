/*
 * Converts between a JSON object and GaltaBexHealthAnalyzeBean, which pairs an integer analysis
 * type with a list of health records. The constructor resolves an int adapter and a List adapter
 * whose elements go through Moshi's adapter for GaltaBexHealthData. fromJson reads the two keys in
 * any order, skips any others, and fails if either key is missing or null. toJson writes both keys
 * in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;



import kotlin.collections.EmptySet;

/**
 * Reads and writes GaltaBexHealthAnalyzeBean with the keys "analysisType" and "data", where data is
 * a list of GaltaBexHealthData.
 */
public final class GaltaBexHealthAnalyzeBeanJsonAdapter extends
        JsonAdapter<GaltaBexHealthAnalyzeBean> {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> analysisTypeAdapter;

    public final JsonAdapter<List<GaltaBexHealthData>> listAdapter;

    public GaltaBexHealthAnalyzeBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 and 1 from these options select the matching branches in fromJson.
        this.options = JsonReader.Options.of("analysisType", "data");
        this.analysisTypeAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE,
                "analysisType");
        // The list adapter is built for List<GaltaBexHealthData>, so each element is decoded by that
        // type's adapter.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, GaltaBexHealthData.class),
                EmptySet.INSTANCE, "data");
    }

    @Override
    public GaltaBexHealthAnalyzeBean fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Set only after a non-null list is read, and checked after the loop to tell a present
        // data key from a missing one.
        boolean z = false;
        reader.beginObject();
        Integer num = null;
        List<GaltaBexHealthData> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                // Skipping both the name and the value keeps the reader positioned on the next
                // key.
                reader.skipValue();
            } else if (selectName == 0) {
                num = this.analysisTypeAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.unexpectedNull("analysisType",
                            "analysisType", reader);
                }
            } else if (selectName == 1) {
                list = this.listAdapter.fromJson(reader);
                // An empty JSON array gives an empty list and is accepted; only a JSON null is
                // rejected here.
                if (list == null) {
                    throw Util.unexpectedNull("data_", "data",
                            reader);
                }
                z = true;
            } else {
                continue;
            }
        }
        reader.endObject();
        // A missing analysisType is reported before a missing data key.
        if (num == null) {
            throw Util.missingProperty("analysisType",
                    "analysisType", reader);
        }
        int intValue = num.intValue();
        if (z) {
            return new GaltaBexHealthAnalyzeBean(intValue,
                    list);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public void toJson(JsonWriter writer, GaltaBexHealthAnalyzeBean galtaBexHealthAnalyzeBean) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean throws rather than being written as JSON null, so nullable values need the
        // nullSafe wrapper.
        if (galtaBexHealthAnalyzeBean != null) {
            writer.beginObject();
            writer.name("analysisType");
            this.analysisTypeAdapter.toJson(writer,
                    Integer.valueOf(galtaBexHealthAnalyzeBean.getAnalysisType()));
            writer.name("data");
            this.listAdapter.toJson(writer,
                    galtaBexHealthAnalyzeBean.getData());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return new StringBuilder(45).append("GeneratedJsonAdapter(GaltaBexHealthAnalyzeBean)").toString();
    }
}
