package com.pritezo.melritec.pro.model.config;

import Ff.Intrinsics;

import state.DeviceState;

import json.BoxStore;
import json.AnswerStore;
import json.LocationListener2;
import json.JsonWriter;

import util.StoreFlags;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import collections.EmptySet;

public final class IpInfoJsonAdapter extends AnswerStore {
    public final DeviceState options;
    public final AnswerStore intAdapter;
    public final AnswerStore ipLocationDataAdapter;

    public IpInfoJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = DeviceState.of("ret", "data", "qt");
        EmptySet annotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(int.class, annotations, "ret");
        this.ipLocationDataAdapter = moshi.adapter(IpLocationData.class, annotations, "data");
    }

    @Override
    public final Object fromJson(LocationListener2 reader) {
        reader.beginObject();
        Integer returnCode = null;
        IpLocationData locationData = null;
        Integer centerPoint = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    returnCode = (Integer) this.intAdapter.fromJson(reader);
                    if (returnCode == null) {
                        throw StoreFlags.unexpectedNull("ret", "ret", reader);
                    }
                    break;
                case 1:
                    locationData = (IpLocationData) this.ipLocationDataAdapter.fromJson(reader);
                    if (locationData == null) {
                        throw StoreFlags.unexpectedNull("data_", "data", reader);
                    }
                    break;
                case 2:
                    centerPoint = (Integer) this.intAdapter.fromJson(reader);
                    if (centerPoint == null) {
                        throw StoreFlags.unexpectedNull("qt", "qt", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (returnCode == null) {
            throw StoreFlags.missingProperty("ret", "ret", reader);
        }
        if (locationData == null) {
            throw StoreFlags.missingProperty("data_", "data", reader);
        }
        if (centerPoint == null) {
            throw StoreFlags.missingProperty("qt", "qt", reader);
        }
        IpInfo ipInfo = new IpInfo(returnCode.intValue(), locationData, centerPoint.intValue());
        return ipInfo;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        IpInfo info = (IpInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("ret");
        this.intAdapter.toJson(jsonWriter, info.returnCode);
        jsonWriter.name("data");
        this.ipLocationDataAdapter.toJson(jsonWriter, info.locationData);
        jsonWriter.name("qt");
        this.intAdapter.toJson(jsonWriter, info.centerPoint);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return a_2.g(28, "GeneratedJsonAdapter(IpInfo)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
