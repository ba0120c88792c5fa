/*
 * Reads and writes User as a JSON object with the keys sex, birthday, height and weight, every one
 * optional. fromJson scans keys in any order into nullable locals and builds the User from
 * whatever it found, with no checks for absent or null values. An empty object {} therefore yields
 * a User whose four fields are all null. toJson writes all four keys in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.report;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class UserJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter sexAdapter;

    public final JsonAdapter birthdayAdapter;

    /**
     * Shared by height and weight because both have the Float type; the "height" label only names
     * the lookup.
     */
    public final JsonAdapter floatAdapter;

    public UserJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of(new String[]{"sex", "birthday", "height", "weight"});
        sexAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "sex");
        birthdayAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "birthday");
        floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "height");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer sex = null;
        String birthday = null;
        Float height = null;
        Float weight = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped with their values, and a repeated key overwrites the
                // earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    sex = (Integer) sexAdapter.fromJson(reader);
                    break;
                case 1:
                    birthday = (String) birthdayAdapter.fromJson(reader);
                    break;
                case 2:
                    height = (Float) floatAdapter.fromJson(reader);
                    break;
                case 3:
                    weight = (Float) floatAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();


        // Unlike the Phone and DeviceReport adapters, this one has no missingProperty checks,
        // because every User field accepts null.
        return new User(sex, birthday, height, weight);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        User user = (User) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null User throws before any output is written; the nullSafe wrapper named in the
        // message is needed to write null.
        if (user == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("sex");
        sexAdapter.toJson(writer, user.sex);
        writer.name("birthday");
        birthdayAdapter.toJson(writer, user.birthday);
        writer.name("height");
        floatAdapter.toJson(writer, user.height);
        writer.name("weight");
        floatAdapter.toJson(writer, user.weight);
        writer.endObject();
    }

    public String toString() {
        // 26 equals the string's length: 21 for the prefix and its opening parenthesis, 4 for User
        // and 1 for the closing parenthesis.
        return new StringBuilder(26).append("GeneratedJsonAdapter(User)").toString();
    }
}
