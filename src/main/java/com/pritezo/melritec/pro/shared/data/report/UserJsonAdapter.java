package com.pritezo.melritec.pro.shared.data.report;

import Ff.Intrinsics;

import Wa.DeviceState;

import ga.JsonAdapter;
import ga.JsonReader;
import ga.JsonWriter;
import ga.Moshi;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import rf.EmptySet;

/**
 * Moshi adapter for User; no key is required, and a null or missing value leaves that field null.
 */
public final class UserJsonAdapter extends JsonAdapter {

    public final DeviceState options;

    public final JsonAdapter sexAdapter;

    public final JsonAdapter birthdayAdapter;

    public final JsonAdapter floatAdapter;

    public UserJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f(moshi, "moshi");
        // Index order matches the switch below: sex=0, birthday=1, height=2, weight=3.
        options = DeviceState.of(new String[]{"sex", "birthday", "height", "weight"});
        sexAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "sex");
        birthdayAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "birthday");
        // height and weight both use this single Float adapter.
        floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "height");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        Integer sex = null;
        String birthday = null;
        Float height = null;
        Float weight = null;
        while (reader.h()) {
            switch (reader.u(this.options)) {
                // An unknown key is skipped together with its value.
                case -1:
                    reader.v();
                    reader.y();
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
        reader.f();


        // No missing-field checks are needed because the User constructor accepts null for every
        // field.
        return new User(sex, birthday, height, weight);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        User user = (User) value;
        Intrinsics.f(writer, "writer");
        if (user == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All keys are always written, including those whose value is null.
        writer.b();
        writer.g("sex");
        sexAdapter.toJson(writer, user.sex);
        writer.g("birthday");
        birthdayAdapter.toJson(writer, user.birthday);
        writer.g("height");
        floatAdapter.toJson(writer, user.height);
        writer.g("weight");
        floatAdapter.toJson(writer, user.weight);
        writer.c();
    }

    public String toString() {
        return a_2.g(26, "GeneratedJsonAdapter(User)", "toString(...)");
    }
}
