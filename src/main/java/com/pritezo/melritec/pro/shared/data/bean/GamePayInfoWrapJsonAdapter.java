/*
 * Converts between a JSON object and GamePayInfoWrap, whose only key, games, holds an array. Moshi
 * builds the list adapter for List<GamePayInfo>, and it runs each element through the GamePayInfo
 * adapter, so one bad element fails the whole read. A missing or null games key produces a wrapper
 * with a null list, and any other key is ignored.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;



import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for {@link GamePayInfoWrap}.
 */
public final class GamePayInfoWrapJsonAdapter extends JsonAdapter<GamePayInfoWrap> {

    public final Options options;

    public final JsonAdapter<List<GamePayInfo>> listAdapter;

    public GamePayInfoWrapJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("games");

        // Types.newParameterizedType gives Moshi the element type, which a plain List.class would
        // lose to erasure.
        JsonAdapter<List<GamePayInfo>> adapter = moshi.adapter(Types.newParameterizedType(List.class, GamePayInfo.class), Util.NO_ANNOTATIONS, "games");
        this.listAdapter = adapter;

    }

    @Override
    public GamePayInfoWrap fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starts as null and stays null if the key is absent; if games repeats, only the last
        // array is kept.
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
        // The list is written through the same element adapter, so each entry comes out with the
        // four snake_case keys.
        listAdapter.toJson(writer, value_.games);
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(37).append("GeneratedJsonAdapter(GamePayInfoWrap)").toString();
    }
}
