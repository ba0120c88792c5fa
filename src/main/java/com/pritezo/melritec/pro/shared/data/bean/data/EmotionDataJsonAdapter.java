/*
 * Reads and writes EmotionData as a JSON object with the keys "date" and "detail". The constructor
 * fetches a String adapter qualified by DateFieldAnnotation for the date and a List-of-EmotionItem
 * adapter for detail. fromJson accepts the keys in any order and throws if either one is null or
 * absent. toJson writes both keys in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import app.moshi.fields.DateFieldAnnotation;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;



import kotlin.collections.EmptySet;

public final class EmotionDataJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is "date" and index 1 is "detail", which are the cases handled in fromJson.
     */
    public final Options options = Options.of("date", "detail");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listAdapter;

    public EmotionDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Because of the qualifier annotation, Moshi looks up an adapter registered for that
        // qualifier instead of the plain String one, so how date is read and written depends on
        // that registration.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.setOf(new DateFieldAnnotation(1)), "date");
        // Types.newParameterizedType builds the List<EmotionItem> type, so each element goes
        // through the EmotionItem adapter.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, EmotionItem.class), EmptySet.INSTANCE, "detail");
    }

    @Override
    public final String toString() {
        return new StringBuilder(33).append("GeneratedJsonAdapter(EmotionData)").toString();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String date = null;
        List detail = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys have their name and value skipped, so extra fields are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    date = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null throws at once, reporting the field name and the
                    // reader's path.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                    break;
                case 1:
                    detail = (List) this.listAdapter.fromJson(reader);
                    if (detail == null) {
                        throw Util.unexpectedNull("detail", "detail", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // This catches keys that never appeared; for example {"date":"x"} alone throws
        // missingProperty for detail.
        if (date == null) {
            throw Util.missingProperty("date", "date", reader);
        }
        if (detail == null) {
            throw Util.missingProperty("detail", "detail", reader);
        }
        return new EmotionData(date, detail);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EmotionData data = (EmotionData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected, so nullable values need the adapter wrapped with nullSafe().
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("date");
            this.stringAdapter.toJson(writer, data.date);
            writer.name("detail");
            this.listAdapter.toJson(writer, data.detail);
            writer.endObject();
        }
    }
}
