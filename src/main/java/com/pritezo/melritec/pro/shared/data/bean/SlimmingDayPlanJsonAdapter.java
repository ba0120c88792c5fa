/*
 * Converts SlimmingDayPlan to and from a JSON object with the keys Date, DayTotalCalories,
 * Breakfast, Lunch and Dinner. Reading walks the object once, matching each key by its index in
 * the options table and storing its value in a local. The plan is built only after the object
 * closes and all five values are known to be present. Writing emits the five keys in a fixed
 * order, handing strings to one shared String adapter and each meal to one shared SlimmingMeal
 * adapter, both taken from the Moshi instance at construction.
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

public final class SlimmingDayPlanJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter mealAdapter;

    public SlimmingDayPlanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The position of each name here is the number selectName returns, so the case labels in
        // fromJson must follow this order exactly. Reordering one without the other would put
        // values into the wrong fields.
        options = Options.of("Date", "DayTotalCalories", "Breakfast", "Lunch", "Dinner");

        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "date");
        // One meal adapter serves breakfast, lunch and dinner alike.
        mealAdapter = moshi.adapter(SlimmingMeal.class, Util.NO_ANNOTATIONS, "breakfast");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String date = null;
        String dayTotalCalories = null;
        SlimmingMeal breakfast = null;
        SlimmingMeal lunch = null;
        SlimmingMeal dinner = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A key not in the options table is skipped together with its value, so payloads
                // with extra keys still parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null is rejected at once with a JsonDataException naming
                    // both the field and the JSON key. If a key repeats, the later value
                    // overwrites the earlier one.
                    date = (String) stringAdapter.fromJson(reader);
                    if (date == null) {
                        throw Util.unexpectedNull("date", "Date", reader);
                    }
                    break;
                case 1:
                    dayTotalCalories = (String) stringAdapter.fromJson(reader);
                    if (dayTotalCalories == null) {
                        throw Util.unexpectedNull("dayTotalCalories", "DayTotalCalories", reader);
                    }
                    break;
                case 2:
                    breakfast = (SlimmingMeal) mealAdapter.fromJson(reader);
                    if (breakfast == null) {
                        throw Util.unexpectedNull("breakfast", "Breakfast", reader);
                    }
                    break;
                case 3:
                    lunch = (SlimmingMeal) mealAdapter.fromJson(reader);
                    if (lunch == null) {
                        throw Util.unexpectedNull("lunch", "Lunch", reader);
                    }
                    break;
                case 4:
                    dinner = (SlimmingMeal) mealAdapter.fromJson(reader);
                    if (dinner == null) {
                        throw Util.unexpectedNull("dinner", "Dinner", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // These checks run after the loop, so they fire only for keys that never appeared; a key
        // given as null was already rejected inside the loop.
        if (date == null) {
            throw Util.missingProperty("date", "Date", reader);
        }
        if (dayTotalCalories == null) {
            throw Util.missingProperty("dayTotalCalories", "DayTotalCalories", reader);
        }
        if (breakfast == null) {
            throw Util.missingProperty("breakfast", "Breakfast", reader);
        }
        if (lunch == null) {
            throw Util.missingProperty("lunch", "Lunch", reader);
        }
        if (dinner == null) {
            throw Util.missingProperty("dinner", "Dinner", reader);
        }
        return new SlimmingDayPlan(date, dayTotalCalories, breakfast, lunch, dinner);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        SlimmingDayPlan slimmingDayPlan = (SlimmingDayPlan) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused here; wrapping this adapter with Moshi's nullSafe() makes it
        // write a JSON null instead.
        if (slimmingDayPlan == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("Date");
            stringAdapter.toJson(writer, slimmingDayPlan.date);

            writer.name("DayTotalCalories");
            stringAdapter.toJson(writer, slimmingDayPlan.dayTotalCalories);

            writer.name("Breakfast");
            mealAdapter.toJson(writer, slimmingDayPlan.breakfast);

            writer.name("Lunch");
            mealAdapter.toJson(writer, slimmingDayPlan.lunch);

            writer.name("Dinner");
            mealAdapter.toJson(writer, slimmingDayPlan.dinner);

            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The capacity 37 equals the length of the literal, so the builder never grows.
        return new StringBuilder(37).append("GeneratedJsonAdapter(SlimmingDayPlan)").toString();
    }
}
