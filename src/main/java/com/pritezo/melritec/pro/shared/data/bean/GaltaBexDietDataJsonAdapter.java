/*
 * Decodes and encodes GaltaBexDietData, enforcing five required strings and tracking which of the
 * four optional meal strings were present. fromJson reads keys in any order into local variables
 * and a bit mask. If every optional key was read, it calls the public constructor; otherwise it
 * calls a constructor found by reflection that takes the mask and fills in the class's defaults
 * for the absent keys. That reflective constructor is cached in constructorRef for later calls,
 * and toJson writes all nine keys in a fixed order.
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
 * Reads and writes GaltaBexDietData: age, date, gender, height and weight are required non-null
 * strings, and breakfast, lunch, dinner and snacks are optional and may be null.
 */
public final class GaltaBexDietDataJsonAdapter extends JsonAdapter<GaltaBexDietData> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Filled lazily on the first read that lacks an optional key. It is volatile so that a
     * constructor cached by one thread is visible to others; a race only means the lookup runs
     * twice.
     */
    public volatile Constructor<GaltaBexDietData> constructorRef;

    public GaltaBexDietDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // For the optional keys, the option index doubles as the mask bit position: breakfast is
        // index 5 and bit 5, through snacks at index 8 and bit 8.
        this.options = JsonReader.Options.of("age", "date", "gender", "height",
                "weight", "breakfast", "lunch", "dinner", "snacks");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "age");
        // Both adapters are for String; what makes the first one required is the null check that
        // follows each of its reads.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "breakfast");
    }

    @Override
    public GaltaBexDietData fromJson(JsonReader reader) throws IOException {
        // All the work sits inside the try, so reflection failures and read errors alike reach
        // sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each optional property that is read clears its bit in this mask.
            int i = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value, and a JSON null for a
                        // required key fails immediately rather than after the loop.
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
                        str6 = this.nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is null, so an explicit null
                        // counts as present and is passed on as null instead of taking the
                        // default.
                        i &= -33;
                        break;
                    case 6:
                        str7 = this.nullableStringAdapter.fromJson(reader);
                        i &= -65;
                        break;
                    case 7:
                        str8 = this.nullableStringAdapter.fromJson(reader);
                        i &= -129;
                        break;
                    case 8:
                        str9 = this.nullableStringAdapter.fromJson(reader);
                        i &= -257;
                        break;
                }
            }
            reader.endObject();
            // All optional properties were present, so no default values are needed.
            if (i == -481) {
                // When several required keys are missing, the one reported is the first in the
                // order age, date, gender, height, weight.
                if (str == null) {
                    throw Util.missingProperty("age", "age", reader);
                } else if (str2 == null) {
                    throw Util.missingProperty("date", "date", reader);
                } else if (str3 == null) {
                    throw Util.missingProperty("gender", "gender", reader);
                } else if (str4 == null) {
                    throw Util.missingProperty("height", "height", reader);
                } else if (str5 != null) {
                    return new GaltaBexDietData(str, str2, str3, str4, str5, str6, str7, str8, str9);
                } else {
                    throw Util.missingProperty("weight", "weight", reader);
                }
            } else {
                // This branch runs when at least one optional bit is still set. For example, if
                // only breakfast was read, i is -1 & -33 = -33, which leaves bits 6 to 8 set, so
                // lunch, dinner and snacks get their defaults.
                Constructor<GaltaBexDietData> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature here is nine Strings, then the int mask, then the marker type,
                    // and it must match the data class's defaulting constructor. Adding or
                    // reordering a property means changing this list and the array below.
                    constructor = GaltaBexDietData.class.getDeclaredConstructor(String.class, String.class,
                            String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "GaltaBexDietData::class.ja…his.constructorRef = it }");
                }
                // Holds the nine property values, then the mask, then a null marker argument,
                // matching the eleven parameters looked up above.
                Object[] objArr = new Object[11];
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
                objArr[6] = str7;
                objArr[7] = str8;
                objArr[8] = str9;
                objArr[9] = Integer.valueOf(i);
                // The marker slot exists only to select the defaulting constructor and carries no
                // value.
                objArr[10] = null;
                GaltaBexDietData newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unwrapped, so an IOException still reaches callers
            // of fromJson.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GaltaBexDietData galtaBexDietData) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object throws rather than being written as JSON null; nullable values need the
        // nullSafe wrapper.
        if (galtaBexDietData != null) {
            writer.beginObject();
            writer.name("age");
            this.stringAdapter.toJson(writer, galtaBexDietData.getAge());
            writer.name("date");
            this.stringAdapter.toJson(writer, galtaBexDietData.getDate());
            writer.name("gender");
            this.stringAdapter.toJson(writer, galtaBexDietData.getGender());
            writer.name("height");
            this.stringAdapter.toJson(writer, galtaBexDietData.getHeight());
            writer.name("weight");
            this.stringAdapter.toJson(writer, galtaBexDietData.getWeight());
            writer.name("breakfast");
            // Optional values are passed even when they are null; the writer's serializeNulls
            // setting decides whether such a key appears in the output.
            this.nullableStringAdapter.toJson(writer, galtaBexDietData.getBreakfast());
            writer.name("lunch");
            this.nullableStringAdapter.toJson(writer, galtaBexDietData.getLunch());
            writer.name("dinner");
            this.nullableStringAdapter.toJson(writer, galtaBexDietData.getDinner());
            writer.name("snacks");
            this.nullableStringAdapter.toJson(writer, galtaBexDietData.getSnacks());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return new StringBuilder(36).append("GeneratedJsonAdapter(GaltaBexDietData)").toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original Throwable while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
