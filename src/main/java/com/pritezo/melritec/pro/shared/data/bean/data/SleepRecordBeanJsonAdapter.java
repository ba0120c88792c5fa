/*
 * Moshi adapter that turns a JSON object with eight known keys into a SleepRecordBean, and writes
 * one back out. fromJson reads keys in any order and gathers each value into a local. A bit mask
 * records which properties that have constructor defaults were present. If all were present it
 * calls the plain constructor; otherwise it uses a cached defaults constructor, passing the mask.
 * toJson writes the eight keys in a fixed order, using the same delegate adapters fetched once
 * from Moshi.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import kotlin.jvm.internal.Intrinsics;

import app.moshi.fields.TimeFieldAnnotation;

import com.squareup.moshi.JsonReader.Options;

import com.pritezo.melritec.pro.model.data.SleepItem;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SleepRecordBeanJsonAdapter extends JsonAdapter {
    public final JsonAdapter detailAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter lastModifyTime;
    /**
     * Name table whose index order, time at 0 through detail at 7, must match the case labels in
     * fromJson; reordering either side would route values into the wrong locals.
     */
    public final Options options;
    public final JsonAdapter timeAdapter;
    /**
     * Lazily resolved constructor that takes the extra mask and marker arguments; volatile so a
     * value stored by one thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor constructorRef;

    public SleepRecordBeanJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("time", "deepSleep", "lightSleep", "soberSleep", "napSleep", "isSupportNap", "lastModifyTime", "detail");
        // Date values go through whichever adapter Moshi resolves for Date with this annotation in
        // the qualifier set, not through a plain Date adapter.
        this.timeAdapter = moshi.adapter(Date.class, kotlin.collections.SetsKt.setOf(new TimeFieldAnnotation(6)), "time");
        // One int adapter serves all four sleep counts; the last argument is only the field name
        // Moshi uses in its error messages.
        this.intAdapter = moshi.adapter(Integer.TYPE, (Set)EmptySet.INSTANCE, "deepSleep");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, (Set)EmptySet.INSTANCE, "isSupportNap");
        this.lastModifyTime = moshi.adapter(Long.TYPE, (Set)EmptySet.INSTANCE, "lastModifyTime");
        // detail is read as a List of SleepItem, built through Types so Moshi sees the element
        // type.
        this.detailAdapter = moshi.adapter(Types.newParameterizedType(List.class, SleepItem.class), (Set)EmptySet.INSTANCE, "detail");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // These two start non-null because newInstance unwraps them into primitive parameters
            // even when absent; while their mask bit stays set, the defaults constructor replaces
            // them with the declared defaults.
            Integer napSleep = 0;
            Boolean supportNap = Boolean.FALSE;
            reader.beginObject();
            // The remaining properties stay null until read, so null afterwards means the key
            // never appeared and leads to missingProperty.
            Integer deepSleep = null;
            Date time = null;
            Integer lightSleep = null;
            Integer soberSleep = null;
            Long lastModify = null;
            List detail = null;
            // A cleared bit marks a property with a default value that was read from the JSON
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys and their values are consumed and ignored, so extra fields
                        // in the JSON do not fail parsing.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        time = (Date) this.timeAdapter.fromJson(reader);
                        // An explicit JSON null for a non-nullable property fails at once with
                        // unexpectedNull, which is separate from the key being absent.
                        if (time == null) {
                            throw Util.unexpectedNull("time", "time", reader);
                        }
                        continue;
                    case 1:
                        deepSleep = (Integer) this.intAdapter.fromJson(reader);
                        if (deepSleep == null) {
                            throw Util.unexpectedNull("deepSleep", "deepSleep", reader);
                        }
                        continue;
                    case 2:
                        lightSleep = (Integer) this.intAdapter.fromJson(reader);
                        if (lightSleep == null) {
                            throw Util.unexpectedNull("lightSleep", "lightSleep", reader);
                        }
                        continue;
                    case 3:
                        soberSleep = (Integer) this.intAdapter.fromJson(reader);
                        if (soberSleep == null) {
                            throw Util.unexpectedNull("soberSleep", "soberSleep", reader);
                        }
                        continue;
                    case 4:
                        napSleep = (Integer) this.intAdapter.fromJson(reader);
                        if (napSleep == null) {
                            throw Util.unexpectedNull("napSleep", "napSleep", reader);
                        }
                        // Clears bit 4 (0x10): napSleep now holds a parsed value and must not be
                        // defaulted.
                        mask &= 0xFFFFFFEF;
                        continue;
                    case 5:
                        supportNap = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (supportNap == null) {
                            throw Util.unexpectedNull("isSupportNap", "isSupportNap", reader);
                        }
                        // Clears bit 5 (0x20) so isSupportNap keeps the parsed value.
                        mask &= 0xFFFFFFDF;
                        continue;
                    case 6:
                        lastModify = (Long) this.lastModifyTime.fromJson(reader);
                        if (lastModify == null) {
                            throw Util.unexpectedNull("lastModifyTime", "lastModifyTime", reader);
                        }
                        continue;
                    case 7:
                        detail = (List) this.detailAdapter.fromJson(reader);
                        // detail has no null check, so this clears bit 7 (0x80) even for an
                        // explicit JSON null, which is then kept rather than replaced by the
                        // default.
                        mask &= 0xFFFFFF7F;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor is used
            if (mask == -177) {
                // -177 is -1 with bits 4, 5 and 7 cleared: 0xFFFFFFFF minus 0x10, 0x20 and 0x80,
                // which is 176. Any absent defaulted key leaves its bit set and sends control to
                // the reflective path below.
                if (time == null) {
                    throw Util.missingProperty("time", "time", reader);
                }
                if (deepSleep == null) {
                    throw Util.missingProperty("deepSleep", "deepSleep", reader);
                }
                int deepSleepValue = deepSleep;
                if (lightSleep == null) {
                    throw Util.missingProperty("lightSleep", "lightSleep", reader);
                }
                int lightSleepValue = lightSleep;
                if (soberSleep == null) {
                    throw Util.missingProperty("soberSleep", "soberSleep", reader);
                }
                int soberSleepValue = soberSleep;
                int napSleepValue = napSleep;
                boolean supportNapValue = supportNap;
                if (lastModify == null) {
                    throw Util.missingProperty("lastModifyTime", "lastModifyTime", reader);
                }
                long lastModifyValue = lastModify;
                return new SleepRecordBean(time, deepSleepValue, lightSleepValue, soberSleepValue, napSleepValue, supportNapValue, lastModifyValue, detail);
            }
            Constructor constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The trailing int and marker class select the generated constructor that takes a
                // default mask.
                constructorRef = SleepRecordBean.class.getDeclaredConstructor(new Class[] { Date.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Long.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
                this.constructorRef = constructorRef;
                Intrinsics.checkNotNullExpressionValue(constructorRef, "SleepRecordBean::class.j\u2026his.constructorRef = it }");
            }
            // Required properties have no defaults, so they are checked again on this path before
            // the reflective call.
            if (time == null) {
                throw Util.missingProperty("time", "time", reader);
            }
            if (deepSleep == null) {
                throw Util.missingProperty("deepSleep", "deepSleep", reader);
            }
            if (lightSleep == null) {
                throw Util.missingProperty("lightSleep", "lightSleep", reader);
            }
            if (soberSleep == null) {
                throw Util.missingProperty("soberSleep", "soberSleep", reader);
            }
            if (lastModify == null) {
                throw Util.missingProperty("lastModifyTime", "lastModifyTime", reader);
            }
            // Example: JSON without napSleep and isSupportNap leaves mask = -1 & ~0x80 = -129,
            // with bits 4 and 5 still set, so the constructor applies defaults for those two and
            // ignores the 0 and false placeholders; the marker argument is always null.
            final Object instance = constructorRef.newInstance(time, deepSleep, lightSleep, soberSleep, napSleep, supportNap, lastModify, detail, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (SleepRecordBean) instance;
        } catch (Throwable thrown) {
            // Anything thrown in the try, including checked reflection exceptions such as
            // NoSuchMethodException or InvocationTargetException, is rethrown as the same object
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (o == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        final SleepRecordBean sleepRecordBean = (SleepRecordBean)o;
        // All eight keys are written in options order, whether or not they hold default values.
        jsonWriter.beginObject();
        jsonWriter.name("time");
        this.timeAdapter.toJson(jsonWriter, (Object)sleepRecordBean.getTime());
        jsonWriter.name("deepSleep");
        this.intAdapter.toJson(jsonWriter, (Object)sleepRecordBean.getDeepSleep());
        jsonWriter.name("lightSleep");
        this.intAdapter.toJson(jsonWriter, (Object)sleepRecordBean.getLightSleep());
        jsonWriter.name("soberSleep");
        this.intAdapter.toJson(jsonWriter, (Object)sleepRecordBean.getSoberSleep());
        jsonWriter.name("napSleep");
        this.intAdapter.toJson(jsonWriter, (Object)sleepRecordBean.getNapSleep());
        jsonWriter.name("isSupportNap");
        this.booleanAdapter.toJson(jsonWriter, (Object)sleepRecordBean.isSupportNap());
        jsonWriter.name("lastModifyTime");
        this.lastModifyTime.toJson(jsonWriter, (Object)sleepRecordBean.getLastModifyTime());
        jsonWriter.name("detail");
        this.detailAdapter.toJson(jsonWriter, (Object)sleepRecordBean.getDetail());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SleepRecordBean)";
    }

    // Rethrows checked exceptions from reflection without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
