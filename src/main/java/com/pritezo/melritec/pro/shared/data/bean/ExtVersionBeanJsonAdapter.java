/*
 * Converts between a JSON object and ExtVersionBean, an object of six strings, a long size and a
 * boolean flag. Reading fills locals from the known keys and records in a bitmask whether
 * firmwareSize and forceUpgrade were present. When both were present, the plain constructor is
 * called. Otherwise a Kotlin default-arguments constructor is looked up by reflection, cached, and
 * given the mask so the class's own defaults fill whatever was absent. Writing always emits all
 * eight keys.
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
import java.lang.reflect.Constructor;



import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for {@link ExtVersionBean}.
 */
public final class ExtVersionBeanJsonAdapter extends JsonAdapter<ExtVersionBean> {

    /**
     * Key table. Each name's position is its case number in fromJson; for firmwareSize (4) and
     * forceUpgrade (7) it is also the bit cleared in mask0.
     */
    public final Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Long> longAdapter;

    /**
     * Reflective constructor, looked up the first time the defaults path runs and cached here.
     * volatile publishes the reference to other threads; if two threads race, the lookup simply
     * happens twice.
     */
    public volatile Constructor<ExtVersionBean> constructorRef;

    public ExtVersionBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("firmwareType", "version", "remark", "firmwareUrl", "firmwareSize", "coverVersion", "watchDependency", "forceUpgrade");

        JsonAdapter<String> adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "firmwareType");
        this.stringAdapter = adapter;

        JsonAdapter<Long> longAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "firmwareSize");
        this.longAdapter = longAdapter;

        // The JSON key is forceUpgrade but the bean property is isHardwareForce, and errors report
        // the property name.
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "isHardwareForce");
        this.booleanAdapter = booleanAdapter;

    }

    @Override
    public ExtVersionBean fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String firmwareType = null;
        String version = null;
        String remark = null;
        String firmwareUrl = null;
        String coverVersion = null;
        String watchDependency = null;
        // These initial values go to the defaults constructor when a key is absent. Its mask bit
        // stays set, so the constructor substitutes the class default.
        Long firmwareSize = 0L;
        Boolean forceUpgrade = Boolean.FALSE;
        // All 32 bits start set; reading a key that has a default clears that parameter's bit.
        int mask0 = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    firmwareType = stringAdapter.fromJson(reader);
                }

                case 1 -> {
                    version = stringAdapter.fromJson(reader);
                }

                case 2 -> {
                    remark = stringAdapter.fromJson(reader);
                }

                case 3 -> {
                    firmwareUrl = stringAdapter.fromJson(reader);
                }

                case 4 -> {
                    firmwareSize = longAdapter.fromJson(reader);
                    // An explicit JSON null for the size is rejected, because the bean takes a
                    // primitive long.
                    if (firmwareSize == null) {
                        throw Util.unexpectedNull("firmwareSize", "firmwareSize", reader);
                    }
                    // Clears bit 4 (0x10), the parameter position of firmwareSize.
                    mask0 = mask0 & 0xFFFFFFEF;
                }

                case 5 -> {
                    coverVersion = stringAdapter.fromJson(reader);
                }

                case 6 -> {
                    watchDependency = stringAdapter.fromJson(reader);
                }

                case 7 -> {
                    forceUpgrade = booleanAdapter.fromJson(reader);
                    if (forceUpgrade == null) {
                        throw Util.unexpectedNull("isHardwareForce", "forceUpgrade", reader);
                    }
                    // Clears bit 7 (0x80), the parameter position of forceUpgrade.
                    mask0 = mask0 & 0xFFFFFF7F;
                }

                case -1 -> {
// Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // 0xFFFFFF6F is -1 with bits 4 and 7 cleared, meaning both keys were read. For JSON that
        // holds only firmwareSize, mask0 is 0xFFFFFFEF, so the reflective path runs and
        // forceUpgrade takes its default.
        if (mask0 == 0xFFFFFF6F) {
// All parameters with defaults are set, invoke the constructor directly
            return new ExtVersionBean(firmwareType, version, remark, firmwareUrl, firmwareSize, coverVersion, watchDependency, forceUpgrade);
        } else {
// Reflectively invoke the synthetic defaults constructor
            try {
                Constructor<ExtVersionBean> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Kotlin's default-arguments constructor takes the normal parameters, keeping
                    // long and boolean as primitives, then the int mask, then a marker parameter.
                    localConstructor = ExtVersionBean.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, long.class, String.class, String.class, boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // The marker argument is null. Reflection unboxes the boxed firmwareSize and
                // forceUpgrade.
                return localConstructor.newInstance(firmwareType, version, remark, firmwareUrl, firmwareSize, coverVersion, watchDependency, forceUpgrade, mask0, null);
            } catch (Throwable thrown) {
                // Reflection failures, such as NoSuchMethodException or an
                // InvocationTargetException wrapping a constructor exception, propagate as the
                // original Throwable.
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, ExtVersionBean value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("firmwareType");
        stringAdapter.toJson(writer, value_.getFirmwareType());
        writer.name("version");
        stringAdapter.toJson(writer, value_.getVersion());
        writer.name("remark");
        stringAdapter.toJson(writer, value_.getRemark());
        writer.name("firmwareUrl");
        stringAdapter.toJson(writer, value_.getFirmwareUrl());
        writer.name("firmwareSize");
        longAdapter.toJson(writer, value_.getFirmwareSize());
        writer.name("coverVersion");
        stringAdapter.toJson(writer, value_.getCoverVersion());
        writer.name("watchDependency");
        stringAdapter.toJson(writer, value_.getWatchDependency());
        writer.name("forceUpgrade");
        // The flag is read through isHardwareForce() but written under the forceUpgrade key, so
        // fromJson can read the output back.
        booleanAdapter.toJson(writer, value_.isHardwareForce());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(36).append("GeneratedJsonAdapter(ExtVersionBean)").toString();
    }

    // Rethrows a checked reflection exception unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a type variable is erased, so a checked Throwable escapes without
        // a throws clause. The RuntimeException return type lets callers write throw rethrow(...)
        // to satisfy flow analysis.
        throw (T) thrown;
    }
}
