/*
 * Moshi adapter that reads and writes SportTotalCache as a JSON object with seven named fields.
 * When reading, a bit mask tracks which of the first five fields were absent. With all five
 * present it calls the normal constructor. Otherwise it calls a defaults constructor found by
 * reflection and cached, which fills in the missing values. dirty and syncSuccessTime are
 * required, and a JSON null for any field throws.
 */
package com.pritezo.melritec.pro.shared.data.entity.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;



import kotlin.collections.EmptySet;

public final class SportTotalCacheJsonAdapter extends JsonAdapter {
    /**
     * The order of names here gives the indexes that selectName returns to the switch in fromJson.
     */
    public final Options options;

    /**
     * One adapter per primitive type serves several fields. The int adapter covers count, step,
     * duration and dirty, and the float adapter covers distance and calorie.
     */
    public final JsonAdapter intAdapter;

    public final JsonAdapter floatAdapter;

    public final JsonAdapter longAdapter;

    /**
     * Looked up on first use and then reused for later reads.
     */
    public volatile Constructor constructorRef;

    public SportTotalCacheJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("count", "distance", "calorie", "step", "duration", "dirty", "syncSuccessTime");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "count");
        this.floatAdapter = moshi.adapter(Float.TYPE, emptySet, "distance");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "syncSuccessTime");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all bits set. Each of the first five fields clears its own bit when
            // read: count bit 0, distance bit 1, calorie bit 2, step bit 3 and duration bit 4.
            int mask = -1;
            // Placeholder values passed to the defaults constructor for fields that were absent.
            Integer countNullable = 0;
            Float distanceNullable = 0.0f;
            Float calorieNullable = 0.0f;
            Integer stepNullable = 0;
            Integer durationNullable = 0;
            Long syncSuccessTimeNullable = null;
            Integer dirtyNullable = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped with their values, so extra fields in the input
                        // are ignored.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        countNullable = (Integer) this.intAdapter.fromJson(reader);
                        if (countNullable == null) throw Util.unexpectedNull("count", "count", reader);
                        mask &= -2;
                        break;
                    case 1:
                        distanceNullable = (Float) this.floatAdapter.fromJson(reader);
                        if (distanceNullable == null) throw Util.unexpectedNull("distance", "distance", reader);
                        mask &= -3;
                        break;
                    case 2:
                        calorieNullable = (Float) this.floatAdapter.fromJson(reader);
                        if (calorieNullable == null) throw Util.unexpectedNull("calorie", "calorie", reader);
                        mask &= -5;
                        break;
                    case 3:
                        stepNullable = (Integer) this.intAdapter.fromJson(reader);
                        if (stepNullable == null) throw Util.unexpectedNull("step", "step", reader);
                        mask &= -9;
                        break;
                    case 4:
                        durationNullable = (Integer) this.intAdapter.fromJson(reader);
                        if (durationNullable == null) throw Util.unexpectedNull("duration", "duration", reader);
                        mask &= -17;
                        break;
                    case 5:
                        // dirty and syncSuccessTime do not touch the mask, because they have no
                        // defaults and must be present.
                        dirtyNullable = (Integer) this.intAdapter.fromJson(reader);
                        if (dirtyNullable == null) throw Util.unexpectedNull("dirty", "dirty", reader);
                        break;
                    case 6:
                        syncSuccessTimeNullable = (Long) this.longAdapter.fromJson(reader);
                        if (syncSuccessTimeNullable == null) throw Util.unexpectedNull("syncSuccessTime", "syncSuccessTime", reader);
                        break;
                }
            }
            reader.endObject();
            // All five bits cleared leaves ~31, which is -32. For example, JSON with only count,
            // dirty and syncSuccessTime leaves mask -2 and takes the reflection path, so the
            // missing four fields use their defaults.
            if (mask == -32) {
                int count = countNullable;
                float distance = distanceNullable;
                float calorie = calorieNullable;
                int step = stepNullable;
                int duration = durationNullable;
                if (dirtyNullable == null) throw Util.missingProperty("dirty", "dirty", reader);
                int dirty = dirtyNullable;
                if (syncSuccessTimeNullable == null) throw Util.missingProperty("syncSuccessTime", "syncSuccessTime", reader);
                long syncSuccessTime = syncSuccessTimeNullable;

                return new SportTotalCache(count, distance, calorie, step, duration, dirty, syncSuccessTime);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    Class<SportTotalCache> constructor = SportTotalCache.class;
                    // The seven field types, then an int for the mask, then the marker type, which
                    // keeps this constructor distinct from the normal one.
                    Class[] parameterTypes = new Class[9];
                    parameterTypes[0] = Integer.TYPE;
                    parameterTypes[1] = Float.TYPE;
                    parameterTypes[2] = Float.TYPE;
                    parameterTypes[3] = Integer.TYPE;
                    parameterTypes[4] = Integer.TYPE;
                    parameterTypes[5] = Integer.TYPE;
                    parameterTypes[6] = Long.TYPE;
                    parameterTypes[7] = Integer.TYPE;
                    parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    localConstructor = constructor.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "SportTotalCache::class.j…his.constructorRef = it }");
                }
                if (dirtyNullable == null) throw Util.missingProperty("dirty", "dirty", reader);
                if (syncSuccessTimeNullable == null) throw Util.missingProperty("syncSuccessTime", "syncSuccessTime", reader);

                // The mask tells the constructor which arguments to replace with defaults; the
                // final null fills the marker slot.
                Object result = localConstructor.newInstance(countNullable, distanceNullable, calorieNullable, stepNullable, durationNullable, dirtyNullable, syncSuccessTimeNullable, mask, null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
                return (SportTotalCache) result;
            }
        } catch (Throwable thrown) {
            // Rethrows reflection and I/O exceptions unchanged through sneakyThrow, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object model) throws IOException {
        SportTotalCache value = (SportTotalCache) model;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("count");
        this.intAdapter.toJson(writer, value.count);
        writer.name("distance");
        this.floatAdapter.toJson(writer, value.distance);
        writer.name("calorie");
        this.floatAdapter.toJson(writer, value.calorie);
        writer.name("step");
        this.intAdapter.toJson(writer, value.step); writer.name("duration");
        this.intAdapter.toJson(writer, value.duration); writer.name("dirty");
        this.intAdapter.toJson(writer, value.dirty); writer.name("syncSuccessTime");
        this.longAdapter.toJson(writer, value.syncSuccessTime);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(37).append("GeneratedJsonAdapter(SportTotalCache)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
