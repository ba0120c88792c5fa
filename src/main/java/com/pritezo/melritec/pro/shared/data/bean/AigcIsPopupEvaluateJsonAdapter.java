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

public final class AigcIsPopupEvaluateJsonAdapter extends AnswerStore {

    /**
     * popup is the only known name; its index 0 drives the branch in fromJson.
     */
    public final DeviceState options = DeviceState.of("popup");
    public final AnswerStore intAdapter;

    public AigcIsPopupEvaluateJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptyList.INSTANCE, "popup");
    }

    @Override // json.AnswerStore
    public final Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            // Any other key is skipped together with its value.
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw StoreFlags.unexpectedNull("popup", "popup", reader);
                }
            }
        }
        reader.endObject();
        // A missing popup throws after the object ends instead of defaulting to zero.
        if (num != null) {
            return new AigcIsPopupEvaluate(num.intValue());
        }
        throw StoreFlags.missingProperty("popup", "popup", reader);
    }

    @Override // json.AnswerStore
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AigcIsPopupEvaluate evaluate = (AigcIsPopupEvaluate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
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
        return a_2.g(41, "GeneratedJsonAdapter(AigcIsPopupEvaluate)", "toString(...)");
    }
}
