/*
 * Converts GaltaBexObesityDietBean to and from a JSON object with four required keys: an integer
 * analysisType and three strings, gender, height and weight. Reading tracks each key in a nullable
 * local, skips anything else and rejects JSON nulls immediately. After the object closes, presence
 * is checked in key order before the four-argument constructor is called. Writing emits all four
 * keys in that same order.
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



import kotlin.collections.EmptySet;

public final class GaltaBexObesityDietBeanJsonAdapter extends JsonAdapter {

    /**
     * Index positions are 0 analysisType, 1 gender, 2 height, 3 weight; the nested branches below
     * rely on them.
     */
    public final Options options = Options.of("analysisType", "gender", "height", "weight");
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;

    public GaltaBexObesityDietBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "analysisType");
        // One string adapter reads and writes gender, height and weight alike, so the three share
        // the same parsing rules.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "gender");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            int u0 = reader.selectName(this.options);
            if (u0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (u0 == 0) {
                Object fromJson = this.intAdapter.fromJson(reader);
                if (fromJson != null) {
                    num = (Integer) fromJson;
                } else {
                    throw Util.unexpectedNull("analysisType", "analysisType", reader);
                }
            } else if (u0 != 1) {
                if (u0 != 2) {
                    if (u0 == 3) {
                        Object fromJson2 = this.stringAdapter.fromJson(reader);
                        if (fromJson2 != null) {
                            str3 = (String) fromJson2;
                        } else {
                            throw Util.unexpectedNull("weight", "weight", reader);
                        }
                    }
                } else {
                    Object fromJson3 = this.stringAdapter.fromJson(reader);
                    if (fromJson3 != null) {
                        str2 = (String) fromJson3;
                    } else {
                        throw Util.unexpectedNull("height", "height", reader);
                    }
                }
            } else {
                Object fromJson4 = this.stringAdapter.fromJson(reader);
                if (fromJson4 != null) {
                    str = (String) fromJson4;
                } else {
                    throw Util.unexpectedNull("gender", "gender", reader);
                }
            }
        }
        reader.endObject();
        // Missing keys are reported one at a time in declaration order: an empty object {} fails
        // on analysisType, and {"analysisType":1} then fails on gender.
        if (num == null) {
            throw Util.missingProperty("analysisType", "analysisType", reader);
        } else if (str == null) {
            throw Util.missingProperty("gender", "gender", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("height", "height", reader);
        } else if (str3 != null) {
            // Constructor arguments go in the order analysisType, gender, height, weight.
            return new GaltaBexObesityDietBean(num.intValue(), str, str2, str3);
        } else {
            throw Util.missingProperty("weight", "weight", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GaltaBexObesityDietBean bean = (GaltaBexObesityDietBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (bean == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The written key order is fixed regardless of input order, and the integer is boxed
        // before going through the int adapter.
        writer.beginObject();
        writer.name("analysisType");
        this.intAdapter.toJson(writer, Integer.valueOf(bean.analysisType));
        writer.name("gender");
        this.stringAdapter.toJson(writer, bean.gender);
        writer.name("height");
        this.stringAdapter.toJson(writer, bean.height);
        writer.name("weight");
        this.stringAdapter.toJson(writer, bean.weight);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(43).append("GeneratedJsonAdapter(GaltaBexObesityDietBean)").toString();
    }
}
