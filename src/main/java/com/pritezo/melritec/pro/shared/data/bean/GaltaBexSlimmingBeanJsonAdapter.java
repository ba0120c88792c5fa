package com.pritezo.melritec.pro.shared.data.bean;

import Ff.Intrinsics;

import state.DeviceState;

import json.AnswerStore;
import json.BoxStore;
import json.JsonWriter;
import json.LocationListener2;

import jsonutil.StoreFlags;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import collections.EmptyList;

public final class GaltaBexSlimmingBeanJsonAdapter extends AnswerStore {

    /**
     * Index 0 is analysisType and 1 is data; fromJson branches on these positions.
     */
    public final DeviceState options = DeviceState.of("analysisType", "data");
    public final AnswerStore intAdapter;
    public final AnswerStore dataAdapter;

    public GaltaBexSlimmingBeanJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptyList emptyList = EmptyList.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptyList, "analysisType");
        // Nested data is parsed by the adapter registered for GaltaBexSlimmingData, so its own
        // required-field rules also apply here.
        this.dataAdapter = moshi.adapter(GaltaBexSlimmingData.class, emptyList, "data");
    }

    @Override // json.AnswerStore
    public final Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        GaltaBexSlimmingData galtaBexSlimmingData = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            // Unknown keys are skipped, so extra server fields never break parsing.
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw StoreFlags.unexpectedNull("analysisType", "analysisType", reader);
                }
            } else if (u0 == 1) {
                Object fromJson2 = this.dataAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    galtaBexSlimmingData = (GaltaBexSlimmingData) fromJson2;
                } else {
                    // The property name data_ is reported with JSON name data; a null object for
                    // data is rejected, not left empty.
                    throw StoreFlags.unexpectedNull("data_", "data", reader);
                }
            }
        }
        reader.endObject();
        // analysisType is checked first, so a body missing both fields reports analysisType.
        if (num == null) {
            throw StoreFlags.missingProperty("analysisType", "analysisType", reader);
        } else if (galtaBexSlimmingData != null) {
            return new GaltaBexSlimmingBean(num.intValue(), galtaBexSlimmingData);
        } else {
            throw StoreFlags.missingProperty("data_", "data", reader);
        }
    }

    @Override // json.AnswerStore
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GaltaBexSlimmingBean bean = (GaltaBexSlimmingBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean throws; callers wanting JSON null must wrap the adapter.
        if (bean == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("analysisType");
        this.intAdapter.toJson(writer, Integer.valueOf(bean.analysisType));
        writer.name("data");
        this.dataAdapter.toJson(writer, bean.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return a_2.g(40, "GeneratedJsonAdapter(GaltaBexSlimmingBean)", "toString(...)");
    }
}
