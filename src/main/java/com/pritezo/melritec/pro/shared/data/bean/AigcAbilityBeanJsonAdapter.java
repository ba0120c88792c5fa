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

public final class AigcAbilityBeanJsonAdapter extends AnswerStore {

    /**
     * show_type is the only known name, so selectName yields 0 for it and -1 for anything else.
     */
    public final DeviceState options = DeviceState.of("show_type");
    public final AnswerStore intAdapter;

    public AigcAbilityBeanJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptyList.INSTANCE, "show_type");
    }

    @Override // json.AnswerStore
    public final Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            // Unrecognised keys are skipped so additional fields do not cause a failure.
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw StoreFlags.unexpectedNull("show_type", "show_type", reader);
                }
            }
        }
        reader.endObject();
        // After the object is consumed, an absent show_type throws instead of building a bean with
        // zero.
        if (num != null) {
            return new AigcAbilityBean(num.intValue());
        }
        throw StoreFlags.missingProperty("show_type", "show_type", reader);
    }

    @Override // json.AnswerStore
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AigcAbilityBean bean = (AigcAbilityBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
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
        return a_2.g(37, "GeneratedJsonAdapter(AigcAbilityBean)", "toString(...)");
    }
}
