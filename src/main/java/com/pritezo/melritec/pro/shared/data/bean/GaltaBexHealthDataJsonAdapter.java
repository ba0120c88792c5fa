/*
 * Decodes and encodes GaltaBexHealthData from a fourteen-key JSON object. fromJson reads keys in
 * any order into local variables, which fall into three groups. Five required strings fail on null
 * or absence; four nullable values (hr, step, sleep and sao2) are taken as read or left null; and
 * five nullable strings have their presence tracked in a bit mask. When all five tracked keys were
 * read it calls the public constructor; otherwise it calls a cached reflective constructor that
 * takes the mask, so the class's defaults fill the absent ones. toJson writes all fourteen keys in
 * a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;



import kotlin.collections.EmptySet;

/**
 * Reads and writes GaltaBexHealthData: five required strings, then hr, step, sleep and sao2, which
 * are nullable with no defaults, then five pressure, stress and temperature strings, which have
 * defaults.
 */
public final class GaltaBexHealthDataJsonAdapter extends
        JsonAdapter<GaltaBexHealthData> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Used for step and sleep, which are Integer rather than String; a JSON null is accepted and
     * kept as null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    /**
     * Looked up on the first read that lacks a defaulted key and reused after that; it is volatile
     * so other threads see the cached value.
     */
    public volatile Constructor<GaltaBexHealthData> constructorRef;

    public GaltaBexHealthDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // For the defaulted keys the option index equals the mask bit: pressureAvg is index 9 and
        // bit 9, through temperature at index 13 and bit 13.
        this.options = JsonReader.Options.of("age", "date", "gender", "height",
                "weight", "hr", "step", "sleep", "sao2", "pressureAvg",
                "pressureHigh", "pressureLow", "stress", "temperature");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "age");
        // This single adapter serves hr, sao2 and the five defaulted strings, not only hr.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "hr");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "step");
    }

    @Override
    public GaltaBexHealthData fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each optional property with a default value that is read clears its bit in this mask.
            int i = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            Integer num = null;
            Integer num2 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            String str10 = null;
            String str11 = null;
            String str12 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("age", "age",
                                    reader);
                        }
                        break;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("date", "date",
                                    reader);
                        }
                        break;
                    case 2:
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.unexpectedNull("gender", "gender",
                                    reader);
                        }
                        break;
                    case 3:
                        str4 = this.stringAdapter.fromJson(reader);
                        if (str4 == null) {
                            throw Util.unexpectedNull("height", "height",
                                    reader);
                        }
                        break;
                    case 4:
                        str5 = this.stringAdapter.fromJson(reader);
                        if (str5 == null) {
                            throw Util.unexpectedNull("weight", "weight",
                                    reader);
                        }
                        break;
                    case 5:
                        // The keys hr through sao2 touch no mask bit, so an absent key and an
                        // explicit null both leave the value null.
                        str6 = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        num = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 7:
                        num2 = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 8:
                        str7 = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 9:
                        str8 = this.nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even for a null value, so an explicit null replaces
                        // the default with null.
                        i &= -513;
                        break;
                    case 10:
                        str9 = this.nullableStringAdapter.fromJson(reader);
                        i &= -1025;
                        break;
                    case 11:
                        str10 = this.nullableStringAdapter.fromJson(reader);
                        i &= -2049;
                        break;
                    case 12:
                        str11 = this.nullableStringAdapter.fromJson(reader);
                        i &= -4097;
                        break;
                    case 13:
                        str12 = this.nullableStringAdapter.fromJson(reader);
                        i &= -8193;
                        break;
                }
            }
            reader.endObject();
            // All properties with default values were present, so no defaults are needed.
            if (i == -15873) {
                // Among missing required keys, the one reported is the first in the order age,
                // date, gender, height, weight.
                if (str == null) {
                    throw Util.missingProperty("age", "age", reader);
                } else if (str2 == null) {
                    throw Util.missingProperty("date", "date", reader);
                } else if (str3 == null) {
                    throw Util.missingProperty("gender", "gender", reader);
                } else if (str4 == null) {
                    throw Util.missingProperty("height", "height", reader);
                } else if (str5 != null) {
                    return new GaltaBexHealthData(str, str2, str3, str4, str5, str6, num, num2, str7, str8, str9, str10, str11, str12);
                } else {
                    throw Util.missingProperty("weight", "weight", reader);
                }
            } else {
                // For example, if only pressureAvg and stress were read, i is -1 - 512 - 4096 =
                // -4609. That value takes this path, so pressureHigh, pressureLow and temperature
                // receive their defaults.
                Constructor<GaltaBexHealthData> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list is six Strings, two Integers, six Strings, the int mask
                    // and the marker type, and it must match the data class's defaulting
                    // constructor exactly. Changing a property means updating this list and the
                    // array below.
                    constructor = GaltaBexHealthData.class.getDeclaredConstructor(String.class, String.class,
                            String.class, String.class, String.class, String.class, Integer.class, Integer.class,
                            String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "GaltaBexHealthData::class.…his.constructorRef = it }");
                }
                // Holds the fourteen property values at indexes 0 to 13, the mask at index 14 and
                // a null marker at index 15.
                Object[] objArr = new Object[16];
                if (str == null) {
                    throw Util.missingProperty("age", "age", reader);
                }
                objArr[0] = str;
                if (str2 == null) {
                    throw Util.missingProperty("date", "date", reader);
                }
                objArr[1] = str2;
                if (str3 == null) {
                    throw Util.missingProperty("gender", "gender", reader);
                }
                objArr[2] = str3;
                if (str4 == null) {
                    throw Util.missingProperty("height", "height", reader);
                }
                objArr[3] = str4;
                if (str5 == null) {
                    throw Util.missingProperty("weight", "weight", reader);
                }
                objArr[4] = str5;
                objArr[5] = str6;
                objArr[6] = num;
                objArr[7] = num2;
                objArr[8] = str7;
                objArr[9] = str8;
                objArr[10] = str9;
                objArr[11] = str10;
                objArr[12] = str11;
                objArr[13] = str12;
                objArr[14] = Integer.valueOf(i);
                objArr[15] = null;
                GaltaBexHealthData newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
        } catch (Throwable thrown) {
            // The original exception is rethrown unwrapped, whether it came from reflection or
            // from reading.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GaltaBexHealthData galtaBexHealthData) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object throws rather than being written as JSON null; nullable values need the
        // nullSafe wrapper.
        if (galtaBexHealthData != null) {
            writer.beginObject();
            writer.name("age");
            this.stringAdapter.toJson(writer, galtaBexHealthData.getAge());
            writer.name("date");
            this.stringAdapter.toJson(writer, galtaBexHealthData.getDate());
            writer.name("gender");
            this.stringAdapter.toJson(writer, galtaBexHealthData.getGender());
            writer.name("height");
            this.stringAdapter.toJson(writer, galtaBexHealthData.getHeight());
            writer.name("weight");
            this.stringAdapter.toJson(writer, galtaBexHealthData.getWeight());
            writer.name("hr");
            // Nullable values are passed as they are; whether a key with a null value is emitted
            // depends on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(writer, galtaBexHealthData.getHr());
            writer.name("step");
            this.nullableIntAdapter.toJson(writer, galtaBexHealthData.getStep());
            writer.name("sleep");
            this.nullableIntAdapter.toJson(writer, galtaBexHealthData.getSleep());
            writer.name("sao2");
            this.nullableStringAdapter.toJson(writer, galtaBexHealthData.getSao2());
            writer.name("pressureAvg");
            this.nullableStringAdapter.toJson(writer,
                    galtaBexHealthData.getPressureAvg());
            writer.name("pressureHigh");
            this.nullableStringAdapter.toJson(writer,
                    galtaBexHealthData.getPressureHigh());
            writer.name("pressureLow");
            this.nullableStringAdapter.toJson(writer,
                    galtaBexHealthData.getPressureLow());
            writer.name("stress");
            this.nullableStringAdapter.toJson(writer,
                    galtaBexHealthData.getStress());
            writer.name("temperature");
            this.nullableStringAdapter.toJson(writer,
                    galtaBexHealthData.getTemperature());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return new StringBuilder(38).append("GeneratedJsonAdapter(GaltaBexHealthData)").toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original Throwable propagate without a checked-exception
        // declaration.
        throw (T) thrown;
    }
}
