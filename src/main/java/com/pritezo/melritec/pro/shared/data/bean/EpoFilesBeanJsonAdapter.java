package com.pritezo.melritec.pro.shared.data.bean;

import Ff.Intrinsics;

import adapters.ValueAdapterFactory;

import options.DeviceState;

import json.Moshi;
import json.AnswerStore;
import json.LocationListener2;
import json.JsonWriter;

import sets.SetUtils;

import jsonsupport.StoreFlags;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

public final class EpoFilesBeanJsonAdapter extends AnswerStore {
    public final DeviceState options;
    public final AnswerStore stringAdapter;

    public EpoFilesBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = DeviceState.of("url_1", "url_2");
        this.stringAdapter = moshi.adapter(String.class, SetUtils.setOf(new ValueAdapterFactory(0)), "url_1");
    }

    @Override
    public String toString() {
        return a_2.g(34, "GeneratedJsonAdapter(EpoFilesBean)", "toString(...)");
    }

    @Override
    public Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                AnswerStore jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName == 1 && (str2 = (String) jsonAdapter.fromJson(reader)) == null) {
                        throw StoreFlags.unexpectedNull("url_2", "url_2", reader);
                    }
                } else if ((str = (String) jsonAdapter.fromJson(reader)) == null) {
                    throw StoreFlags.unexpectedNull("url_1", "url_1", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (str == null) {
            throw StoreFlags.missingProperty("url_1", "url_1", reader);
        } else if (str2 != null) {
            return new EpoFilesBean(str, str2);
        } else {
            throw StoreFlags.missingProperty("url_2", "url_2", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EpoFilesBean epoFilesBean = (EpoFilesBean) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (epoFilesBean != null) {
            writer.beginObject();
            writer.name("url_1");
            AnswerStore jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(writer, epoFilesBean.url1);
            writer.name("url_2");
            jsonAdapter.toJson(writer, epoFilesBean.url2);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
