package com.pritezo.melritec.pro.shared.data.bean;

import Ff.Intrinsics;

import state.DeviceState;

import json.AnswerStore;
import json.BoxStore;
import json.JsonWriter;
import json.LocationListener2;

import errors.StoreFlags;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import collections.Util;

/**
 * Converts TTSInfo to and from a JSON object with a single "speech" key.
 */
public final class TTSInfoJsonAdapter extends AnswerStore {

    public final DeviceState options;
    public final AnswerStore stringAdapter;

    public TTSInfoJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        options = DeviceState.of("speech");

        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "speech");
    }

    @Override
    public final Object fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String speech = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Any key other than "speech" is skipped along with its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    speech = (String) stringAdapter.fromJson(reader);
                    // A JSON null for "speech" is rejected, even though the TTSInfo constructor
                    // itself accepts null.
                    if (speech == null) {
                        throw StoreFlags.unexpectedNull("speech", "speech", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // If "speech" never appears, reading fails, so every TTSInfo produced here has a non-null
        // speech.
        if (speech == null) {
            throw StoreFlags.missingProperty("speech", "speech", reader);
        }
        return new TTSInfo(speech);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        TTSInfo tTSInfo = (TTSInfo) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused; wrap the adapter with nullSafe() to write them.
        if (tTSInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("speech");
            stringAdapter.toJson(writer, tTSInfo.speech);

            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return a_2.g(29, "GeneratedJsonAdapter(TTSInfo)", "toString(...)");
    }
}
