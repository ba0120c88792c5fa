package com.pritezo.melritec.pro.shared.data.bean;

import Ff.Intrinsics;

import selection.DeviceState;

import json.AnswerStore;
import json.BoxStore;
import json.JsonWriter;
import json.LocationListener2;
import json.Types;

import java.io.IOException;
import java.util.List;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import collections.Util;

/**
 * JSON adapter for {@link GamePayInfoWrap}.
 */
public final class GamePayInfoWrapJsonAdapter extends AnswerStore<GamePayInfoWrap> {

    public final DeviceState options;

    public final AnswerStore<List<GamePayInfo>> listAdapter;

    public GamePayInfoWrapJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = DeviceState.of("games");

        // A parameterized List type is needed so each element is read through the GamePayInfo
        // adapter.
        AnswerStore<List<GamePayInfo>> adapter = moshi.adapter(Types.newParameterizedType(List.class, GamePayInfo.class), Util.NO_ANNOTATIONS, "games");
        this.listAdapter = adapter;

    }

    @Override
    public GamePayInfoWrap fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // games is optional: a missing or null "games" key produces a wrapper holding null.
        List games = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    games = listAdapter.fromJson(reader);
                }

                case -1 -> {
// Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return new GamePayInfoWrap(games);
    }

    @Override
    public void toJson(JsonWriter writer, GamePayInfoWrap value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("games");
        // Writes "games" even when the list is null, producing a JSON null.
        listAdapter.toJson(writer, value_.games);
        writer.endObject();
    }

    @Override
    public String toString() {
        return a_2.g(37, "GeneratedJsonAdapter(GamePayInfoWrap)", "toString(...)");
    }
}
