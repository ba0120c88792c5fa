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

public final class AnswerInfo_DataJsonAdapter extends AnswerStore {

    /**
     * message is the only recognised key, at index 0.
     */
    public final DeviceState options = DeviceState.of("message");
    public final AnswerStore stringAdapter;

    public AnswerInfo_DataJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptyList.INSTANCE, "message");
    }

    @Override // json.AnswerStore
    public final Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            // Unrecognised keys and their values are skipped.
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.stringAdapter.fromJson(reader);
                if (fromJson != null) {
                    str = (String) fromJson;
                } else {
                    throw StoreFlags.unexpectedNull("message", "message", reader);
                }
            }
        }
        reader.endObject();
        // An absent message throws after the object is closed rather than defaulting to an empty
        // string.
        if (str != null) {
            return new AnswerInfo.Data(str);
        }
        throw StoreFlags.missingProperty("message", "message", reader);
    }

    @Override // json.AnswerStore
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AnswerInfo.Data data = (AnswerInfo.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, data.message);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return a_2.g(37, "GeneratedJsonAdapter(AnswerInfo.Data)", "toString(...)");
    }
}
