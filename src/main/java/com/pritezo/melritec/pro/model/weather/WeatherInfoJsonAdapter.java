/*
 * Converts WeatherInfo to and from a JSON object of fifteen keys, using long, double, String, int
 * and List<ForecastInfo> adapters fetched once in the constructor. fromJson reads keys in any
 * order into boxed locals and records in a bit mask which defaulted properties appeared. If every
 * defaulted property appeared, it calls the regular constructor directly. Otherwise it looks up,
 * caches and invokes the constructor that takes the mask and a Util.DEFAULT_CONSTRUCTOR_MARKER
 * slot, so absent properties get their defaults. time, tmp, code, min and max are required, and
 * toJson always writes all fifteen keys in option order.
 */
package com.pritezo.melritec.pro.model.weather;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

public final class WeatherInfoJsonAdapter extends JsonAdapter<WeatherInfo> {
    /**
     * Each key's position is both its case label in fromJson and, for properties with defaults,
     * its bit in the mask; inserting a name shifts both.
     */
    public final Options options = Options.of("time", "expired", "lat", "lng", "locality", "tmp", "code", "text", "forecasts", "min", "max", "pressure", "windScale", "vis", "humidity");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<List<ForecastInfo>> forecastsAdapter;
    /**
     * Caches the mask-taking constructor after the first reflective lookup; volatile makes it
     * visible to other threads, and concurrent first calls at worst repeat the lookup.
     */
    public volatile Constructor constructorRef;

    public WeatherInfoJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        Object type = Long.TYPE;
        longAdapter = moshi.adapter((java.lang.reflect.Type) type, annotations, "time");
        type = Double.TYPE;
        doubleAdapter = moshi.adapter((java.lang.reflect.Type) type, annotations, "lat");
        type = String.class;
        stringAdapter = moshi.adapter((java.lang.reflect.Type) type, annotations, "locality");
        type = Integer.TYPE;
        intAdapter = moshi.adapter((java.lang.reflect.Type) type, annotations, "tmp");
        // The list adapter needs a parameterized type so it knows its element type is
        // ForecastInfo.
        type = Types.newParameterizedType(List.class, ForecastInfo.class);
        forecastsAdapter = moshi.adapter((java.lang.reflect.Type) type, annotations, "forecasts");
    }

    /**
     * Throws e unchanged. The cast to T is erased, so the compiler treats the throw as unchecked,
     * and checked reflection exceptions such as NoSuchMethodException or InvocationTargetException
     * leave fromJson undeclared and unwrapped. The RuntimeException return type lets the caller
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public WeatherInfo fromJson(JsonReader reader) throws IOException {
        // Every throwable, including the JsonDataException errors built by Util, passes through
        // the catch and rethrow unchanged.
        try {
            // Required properties start null so their absence can be detected after the object
            // ends.
            Long time = null;
            // Numeric properties with defaults start at non-null values because newInstance cannot
            // unbox a null into a primitive parameter. When such a key is absent, its mask bit
            // stays set and the constructor replaces this value with the default.
            Long expired = 0L;
            Double lat = 0.0;
            Double lng = 0.0;
            String locality = null;
            Integer tmp = null;
            Integer code = null;
            String text = null;
            List<ForecastInfo> forecasts = null;
            Integer min = null;
            Integer max = null;
            Integer pressure = 0;
            Integer windScale = 0;
            Integer vis = 0;
            Integer humidity = 0;
            reader.beginObject();
            // A cleared bit marks a property with a default value that was present in the JSON
            int mask = -1;
            // Keys may arrive in any order and a repeated key overwrites the earlier value;
            // unknown keys are skipped together with their values.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        time = longAdapter.fromJson(reader);
                        if (time == null) {
                            throw Util.unexpectedNull("time", "time", reader);
                        }
                        break;
                    case 1:
                        expired = longAdapter.fromJson(reader);
                        if (expired == null) {
                            throw Util.unexpectedNull("expired", "expired", reader);
                        }
                        // Each constant is the complement of 1 shifted by the option index: -3 is
                        // ~2 for index 1, and -16385 below is ~16384 for humidity at index 14.
                        mask &= -3;
                        break;
                    case 2:
                        lat = doubleAdapter.fromJson(reader);
                        if (lat == null) {
                            throw Util.unexpectedNull("lat", "lat", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        lng = doubleAdapter.fromJson(reader);
                        if (lng == null) {
                            throw Util.unexpectedNull("lng", "lng", reader);
                        }
                        mask &= -9;
                        break;
                    case 4:
                        // locality accepts JSON null and has no mask bit, so an absent value and a
                        // null value both leave it null.
                        locality = stringAdapter.fromJson(reader);
                        break;
                    case 5:
                        tmp = intAdapter.fromJson(reader);
                        if (tmp == null) {
                            throw Util.unexpectedNull("tmp", "tmp", reader);
                        }
                        break;
                    case 6:
                        code = intAdapter.fromJson(reader);
                        if (code == null) {
                            throw Util.unexpectedNull("code", "code", reader);
                        }
                        break;
                    case 7:
                        text = stringAdapter.fromJson(reader);
                        // text accepts null yet clears its bit, so an explicit null is passed
                        // through rather than replaced by the default; forecasts below behaves the
                        // same.
                        mask &= -129;
                        break;
                    case 8:
                        forecasts = forecastsAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        min = intAdapter.fromJson(reader);
                        if (min == null) {
                            throw Util.unexpectedNull("min", "min", reader);
                        }
                        break;
                    case 10:
                        max = intAdapter.fromJson(reader);
                        if (max == null) {
                            throw Util.unexpectedNull("max", "max", reader);
                        }
                        break;
                    case 11:
                        pressure = intAdapter.fromJson(reader);
                        if (pressure == null) {
                            throw Util.unexpectedNull("pressure", "pressure", reader);
                        }
                        mask &= -2049;
                        break;
                    case 12:
                        windScale = intAdapter.fromJson(reader);
                        if (windScale == null) {
                            throw Util.unexpectedNull("windScale", "windScale", reader);
                        }
                        mask &= -4097;
                        break;
                    case 13:
                        vis = intAdapter.fromJson(reader);
                        if (vis == null) {
                            throw Util.unexpectedNull("vis", "vis", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        humidity = intAdapter.fromJson(reader);
                        if (humidity == null) {
                            throw Util.unexpectedNull("humidity", "humidity", reader);
                        }
                        mask &= -16385;
                }
            }
            reader.endObject();
            // All properties with default values were present: use the primary constructor
            if (mask == -31119) {
                // Required properties are checked in the order time, tmp, code, min, max, the same
                // as in the reflective branch, so the first missing one is reported.
                if (time == null) {
                    throw Util.missingProperty("time", "time", reader);
                } else {
                    long timeValue = time.longValue();
                    long expiredValue = expired.longValue();
                    double latValue = lat.doubleValue();
                    double lngValue = lng.doubleValue();
                    if (tmp == null) {
                        throw Util.missingProperty("tmp", "tmp", reader);
                    } else {
                        int tmpValue = tmp.intValue();
                        if (code == null) {
                            throw Util.missingProperty("code", "code", reader);
                        } else {
                            int codeValue = code.intValue();
                            if (min == null) {
                                throw Util.missingProperty("min", "min", reader);
                            } else {
                                int minValue = min.intValue();
                                if (max == null) {
                                    throw Util.missingProperty("max", "max", reader);
                                } else {
                                    // The nullable locality, text and forecasts are passed as
                                    // read, possibly null.
                                    return new WeatherInfo(timeValue, expiredValue, latValue, lngValue, locality, tmpValue, codeValue, text, forecasts, minValue, max.intValue(), pressure.intValue(), windScale.intValue(), vis.intValue(), humidity.intValue());
                                }
                            }
                        }
                    }
                }
            } else {
                // Reads the volatile field once so the null test and the later use see the same
                // reference.
                Constructor constructor = constructorRef;
                if (constructor == null) {
                    Class weatherInfoClass = WeatherInfo.class;
                    // Seventeen slots: the fifteen properties in JSON order, then the int mask,
                    // then the marker type. These must match the declared signature exactly or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    Class[] parameterTypes = new Class[17];
                    int index = 0;
                    parameterTypes[index++] = Long.TYPE;
                    parameterTypes[index++] = Long.TYPE;
                    parameterTypes[index++] = Double.TYPE;
                    parameterTypes[index++] = Double.TYPE;
                    parameterTypes[index++] = String.class;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = String.class;
                    parameterTypes[index++] = List.class;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index++] = Integer.TYPE;
                    parameterTypes[index] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    // getDeclaredConstructor, unlike getConstructor, also finds non-public
                    // constructors.
                    constructor = weatherInfoClass.getDeclaredConstructor(parameterTypes);
                    constructorRef = constructor;
                }

                if (time == null) {
                    throw Util.missingProperty("time", "time", reader);
                } else if (tmp == null) {
                    throw Util.missingProperty("tmp", "tmp", reader);
                } else if (code == null) {
                    throw Util.missingProperty("code", "code", reader);
                } else if (min == null) {
                    throw Util.missingProperty("min", "min", reader);
                } else if (max == null) {
                    throw Util.missingProperty("max", "max", reader);
                } else {
                    // Argument order mirrors parameterTypes; the initial values of absent
                    // defaulted properties are overridden inside the constructor.
                    Object[] arguments = new Object[17];
                    int index = 0;
                    arguments[index++] = time;
                    arguments[index++] = expired;
                    arguments[index++] = lat;
                    arguments[index++] = lng;
                    arguments[index++] = locality;
                    arguments[index++] = tmp;
                    arguments[index++] = code;
                    arguments[index++] = text;
                    arguments[index++] = forecasts;
                    arguments[index++] = min;
                    arguments[index++] = max;
                    arguments[index++] = pressure;
                    arguments[index++] = windScale;
                    arguments[index++] = vis;
                    arguments[index++] = humidity;
                    // The mask tells the constructor which defaults to apply: with only pressure
                    // and humidity absent, bits 11 and 14 stay set, giving -31119 + 2048 + 16384 =
                    // -12687.
                    arguments[index++] = mask;
                    // The DefaultConstructorMarker slot takes null.
                    arguments[index] = null;
                    // Exceptions thrown by the constructor arrive wrapped in
                    // InvocationTargetException and are passed on as is by rethrow.
                    Object result = constructor.newInstance(arguments);
                    return (WeatherInfo) result;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, WeatherInfo value) throws IOException {
        // Null cannot be written by this adapter itself; callers wrap it with nullSafe(), as the
        // message says.
        if (value == null) {
            throw (new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."));
        } else {
            // All fifteen keys are written in option order, so reading the output back clears all
            // nine mask bits and takes the direct constructor path.
            writer.beginObject();
            writer.name("time");
            longAdapter.toJson(writer, value.getTime());
            writer.name("expired");
            longAdapter.toJson(writer, value.getExpired());
            writer.name("lat");
            doubleAdapter.toJson(writer, value.getLat());
            writer.name("lng");
            doubleAdapter.toJson(writer, value.getLng());
            writer.name("locality");
            stringAdapter.toJson(writer, value.getLocality());
            writer.name("tmp");
            intAdapter.toJson(writer, value.getTmp());
            writer.name("code");
            intAdapter.toJson(writer, value.getCode());
            writer.name("text");
            stringAdapter.toJson(writer, value.getText());
            writer.name("forecasts");
            forecastsAdapter.toJson(writer, value.getForecasts());
            writer.name("min");
            intAdapter.toJson(writer, value.getMin());
            writer.name("max");
            intAdapter.toJson(writer, value.getMax());
            writer.name("pressure");
            intAdapter.toJson(writer, value.getPressure());
            writer.name("windScale");
            intAdapter.toJson(writer, value.getWindScale());
            writer.name("vis");
            intAdapter.toJson(writer, value.getVis());
            writer.name("humidity");
            intAdapter.toJson(writer, value.getHumidity());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The capacity 33 is the length of the appended literal.
        StringBuilder builder = new StringBuilder(33);
        builder.append("GeneratedJsonAdapter(WeatherInfo)");
        String result = builder.toString();
        return result;
    }
}
