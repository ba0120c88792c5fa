/*
 * Converts between a JSON object and GamePayInfo using the keys game_id, game_name, pay_type and
 * pay_money, all of which are required. Reading collects each value into a nullable local so that
 * a missing key can be told apart from a zero or empty value. An explicit JSON null fails at once
 * inside the loop, while a key that never appeared fails only after the object closes. Writing
 * emits all four keys in order.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for {@link GamePayInfo}.
 */
public final class GamePayInfoJsonAdapter extends JsonAdapter<GamePayInfo> {

    public final Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    public GamePayInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("game_id", "game_name", "pay_type", "pay_money");

        // One int adapter serves both game_id and pay_type, and one String adapter serves both
        // text fields.
        JsonAdapter<Integer> adapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "game_id");
        this.intAdapter = adapter;

        JsonAdapter<String> adapter1 = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "game_name");
        this.stringAdapter = adapter1;

    }

    @Override
    public GamePayInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Boxed locals start as null, so a key that was never seen can be detected after the loop;
        // an int starting at 0 could not be told apart from a real 0.
        Integer gameId = null;
        String gameName = null;
        Integer payType = null;
        String payMoney = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    gameId = intAdapter.fromJson(reader);
                    if (gameId == null) {
                        // unexpectedNull reports a key that was present with a null value, unlike
                        // missingProperty below, which reports an absent key.
                        throw Util.unexpectedNull("game_id", "game_id", reader);
                    }
                }

                case 1 -> {
                    gameName = stringAdapter.fromJson(reader);
                    if (gameName == null) {
                        throw Util.unexpectedNull("game_name", "game_name", reader);
                    }
                }

                case 2 -> {
                    payType = intAdapter.fromJson(reader);
                    if (payType == null) {
                        throw Util.unexpectedNull("pay_type", "pay_type", reader);
                    }
                }

                case 3 -> {
                    payMoney = stringAdapter.fromJson(reader);
                    if (payMoney == null) {
                        throw Util.unexpectedNull("pay_money", "pay_money", reader);
                    }
                }

                case -1 -> {
// Unknown name, skip it.
                    reader.skipName();
                    // Unknown keys are skipped, so extra fields in the input never make parsing
                    // fail.
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // Checks run in key order, so when several keys are missing only the first is reported.
        // For {"game_id":1,"game_name":"a","pay_type":2} the error names pay_money.
        if (gameId == null) {
            throw Util.missingProperty("game_id", "game_id", reader);
        }
        int unbox_gameid = gameId.intValue();
        if (gameName == null) {
            throw Util.missingProperty("game_name", "game_name", reader);
        }
        if (payType == null) {
            throw Util.missingProperty("pay_type", "pay_type", reader);
        }
        int unbox_pay_Type = payType.intValue();
        if (payMoney == null) {
            throw Util.missingProperty("pay_money", "pay_money", reader);
        }
        // Arguments follow the constructor order: both ints first, then the name and the amount.
        return new GamePayInfo(unbox_gameid, unbox_pay_Type, gameName, payMoney);
    }

    @Override
    public void toJson(JsonWriter writer, GamePayInfo value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("game_id");
        // The int field is boxed to Integer for the shared adapter.
        intAdapter.toJson(writer, value_.gameId);
        writer.name("game_name");
        stringAdapter.toJson(writer, value_.gameName);
        writer.name("pay_type");
        intAdapter.toJson(writer, value_.payType);
        writer.name("pay_money");
        stringAdapter.toJson(writer, value_.payMoney);
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(33).append("GeneratedJsonAdapter(GamePayInfo)").toString();
    }
}
