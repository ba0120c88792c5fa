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

public final class EkInfo_DataJsonAdapter extends AnswerStore {
    public final DeviceState options;
    public final AnswerStore stringAdapter;
    public final AnswerStore longAdapter;

    public EkInfo_DataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = DeviceState.of("ek", "expire");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "ek");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "expire");
    }

    @Override
    public String toString() {
        return a_2.g(33, "GeneratedJsonAdapter(EkInfo.Data)", "toString(...)");
    }

    @Override
    public Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Long l = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (l = (Long) this.longAdapter.fromJson(reader)) == null) {
                        throw StoreFlags.unexpectedNull("expire", "expire", reader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw StoreFlags.unexpectedNull("ek", "ek", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (str == null) {
            throw StoreFlags.missingProperty("ek", "ek", reader);
        } else if (l != null) {
            return new EkInfo.Data(str, l.longValue());
        } else {
            throw StoreFlags.missingProperty("expire", "expire", reader);
        }
    }

    @Override
    public void toJson(json.JsonWriter writer, Object obj) throws IOException {
        EkInfo.Data data = (EkInfo.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (data != null) {
            writer.beginObject();
            writer.name("ek");
            this.stringAdapter.toJson(writer, data.encryptionKey);
            writer.name("expire");
            this.longAdapter.toJson(writer, Long.valueOf(data.expireTime));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
