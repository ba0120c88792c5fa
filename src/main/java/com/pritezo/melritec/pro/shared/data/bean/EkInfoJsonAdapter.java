package com.pritezo.melritec.pro.shared.data.bean;

import Ff.Intrinsics;

import options.DeviceState;

import json.Moshi;
import json.AnswerStore;
import json.LocationListener2;

import jsonsupport.StoreFlags;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import collections.EmptySet;

public final class EkInfoJsonAdapter extends AnswerStore {
    public final DeviceState options;
    public final AnswerStore intAdapter;
    public final AnswerStore dataAdapter;

    public EkInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = DeviceState.of("code", "data");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "code");
        this.dataAdapter = moshi.adapter(EkInfo.Data.class, emptySet, "data");
    }

    @Override
    public String toString() {
        return a_2.g(28, "GeneratedJsonAdapter(EkInfo)", "toString(...)");
    }

    @Override
    public Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        EkInfo.Data data = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (data = (EkInfo.Data) this.dataAdapter.fromJson(reader)) == null) {
                        throw StoreFlags.unexpectedNull("data_", "data", reader);
                    }
                } else if ((num = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw StoreFlags.unexpectedNull("code", "code", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (num == null) {
            throw StoreFlags.missingProperty("code", "code", reader);
        }
        int intValue = num.intValue();
        if (data != null) {
            return new EkInfo(intValue, data);
        }
        throw StoreFlags.missingProperty("data_", "data", reader);
    }

    @Override
    public void toJson(json.JsonWriter writer, Object obj) throws IOException {
        EkInfo ekInfo = (EkInfo) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (ekInfo != null) {
            writer.beginObject();
            writer.name("code");
            this.intAdapter.toJson(writer, Integer.valueOf(ekInfo.code));
            writer.name("data");
            this.dataAdapter.toJson(writer, ekInfo.data);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
