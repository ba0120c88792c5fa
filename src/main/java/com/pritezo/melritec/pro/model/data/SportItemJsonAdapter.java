/*
 * Converts a SportItem to and from a JSON object with the keys dur, step, meters, cal and hr
 * through Moshi. The constructor fetches four adapters once: primitive int for dur and step,
 * primitive double for meters, and boxed Float and Integer for cal and hr. fromJson requires dur,
 * step and meters with non-null values but lets cal and hr be absent or null, passing null on to
 * the SportItem constructor. toJson writes all five keys in a fixed order, handing cal and hr to
 * the nullable adapters as they are.
 */
package com.pritezo.melritec.pro.model.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;



import kotlin.collections.EmptySet;

/** @noinspection ALL*/
public final class SportItemJsonAdapter extends JsonAdapter {
    /**
     * Each name's position is the index selectName returns and must match cases 0 to 4 in
     * fromJson.
     */
    public final Options options = Options.of("dur", "step", "meters", "cal", "hr");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Float> nullableFloatAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;

    public SportItemJsonAdapter( Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        // dur and step share this one int adapter; the name "dur" only labels errors.
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "dur");
        this.doubleAdapter = moshi.adapter(Double.TYPE, set, "meters");
        // The boxed classes give adapters that accept JSON null, which is why cal and hr below
        // need no null check.
        this.nullableFloatAdapter = moshi.adapter(Float.class, set, "cal");
        this.nullableIntAdapter = moshi.adapter(Integer.class, set, "hr");
    }

    @Override
    public final Object fromJson( JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Null means the key has not been seen yet; a repeated key overwrites the earlier value.
        Integer dur = null;
        Integer step = null;
        Double meters = null;
        Float cal = null;
        Integer hr = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<Integer> adapter;
                switch (index) {
                    case 0:
                        adapter = this.intAdapter;
                        Object value = adapter.fromJson(jsonReader);
                        if (value != null) {
                            dur = (Integer) value;
                            break;
                        }
                        throw Util.unexpectedNull("dur", "dur", jsonReader);
                    case 1:
                        adapter = this.intAdapter;
                        value = adapter.fromJson(jsonReader);
                        if (value != null) {
                            step = (Integer) value;
                            break;
                        }
                        throw Util.unexpectedNull("step", "step", jsonReader);
                    case 2:
                        JsonAdapter metersAdapter = this.doubleAdapter;
                        Object metersValue = metersAdapter.fromJson(jsonReader);
                        if (metersValue != null) {
                            meters = (Double) metersValue;
                            break;
                        }
                        throw Util.unexpectedNull("meters", "meters", jsonReader);
                    case 3:
                        // Unlike the required fields, an explicit JSON null is kept here as null
                        // instead of throwing.
                        cal = this.nullableFloatAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        hr = this.nullableIntAdapter.fromJson(jsonReader);
                        break;
                    default:
                        break;
                }
            } else {
                // An unknown key and its whole value are consumed so the loop resumes at the next
                // key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required keys are checked in the order dur, step, meters, so only the first absent one
        // is reported; for example {"dur":5,"meters":1.5} fails on step, while absent cal and hr
        // pass.
        if (dur == null) {
            throw Util.missingProperty("dur", "dur", jsonReader);
        } else if (step == null) {
            throw Util.missingProperty("step", "step", jsonReader);
        } else if (meters != null) {
            return new SportItem(dur.intValue(), step.intValue(), meters.doubleValue(), cal, hr);
        } else {
            throw Util.missingProperty("meters", "meters", jsonReader);
        }
    }

    @Override
    public final void toJson( JsonWriter jsonWriter, Object value) throws IOException {
        SportItem sportItem = (SportItem) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (sportItem != null) {
            jsonWriter.beginObject();
            jsonWriter.name("dur");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(sportItem.dur));
            jsonWriter.name("step");
            // step is boxed automatically here, the same way dur is boxed explicitly above.
            this.intAdapter.toJson(jsonWriter, sportItem.step); jsonWriter.name("meters");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(sportItem.meters));
            jsonWriter.name("cal");
            // cal and hr may be null here and are handed to the nullable adapters without a check.
            this.nullableFloatAdapter.toJson(jsonWriter, sportItem.cal);
            jsonWriter.name("hr");
            this.nullableIntAdapter.toJson(jsonWriter, sportItem.hr);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 31 is the exact length of the literal: 21 characters for
        // "GeneratedJsonAdapter(", 9 for "SportItem" and 1 for ")".
        return new StringBuilder(31).append("GeneratedJsonAdapter(SportItem)").toString();
    }
}
