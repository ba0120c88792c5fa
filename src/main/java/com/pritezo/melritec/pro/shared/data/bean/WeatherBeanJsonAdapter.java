/*
 * Converts WeatherBean objects to and from JSON objects through Moshi, handing each field to a
 * child adapter that the constructor gets from the Moshi instance. fromJson matches each name
 * against the options table, collects the values in locals, and then builds the bean. It uses the
 * plain constructor when both optional fields were read, and otherwise a reflectively found
 * constructor that also takes a presence mask. toJson writes all six fields in a fixed order. The
 * lazily cached constructor is the only state that changes after construction.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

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

public final class WeatherBeanJsonAdapter extends JsonAdapter {
  /**
   * Set on the first read that lacks "now" or "daily"; volatile so a reference stored by one
   * thread is visible to others, and later reads reuse it instead of repeating the reflective
   * lookup.
   */
  public volatile Constructor<WeatherBean> constructorRef;

  public final JsonAdapter<Double> doubleAdapter;

  public final JsonAdapter<Long> expiredTimeAdapter;

  public final JsonAdapter<String> cityNameAdapter;

  public final JsonAdapter<WeatherBean.Now> nowAdapter;

  public final JsonAdapter<List<WeatherBean.Day>> dailyAdapter;

  /**
   * The case labels in fromJson refer to positions in this table, so reordering the names changes
   * which field each case reads.
   */
  public final Options options;

  @Override
  public String toString() {
    // Capacity 33 is the exact label length: 20 for GeneratedJsonAdapter, 11 for WeatherBean and 2
    // for the parentheses.
    return new StringBuilder(33).append("GeneratedJsonAdapter(WeatherBean)").toString();
  }

  @Override
  public WeatherBean fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      Double lat = null;
      Double lng = null;
      Long expiredTime = null;
      String cityName = null;
      WeatherBean.Now now = null;
      List<WeatherBean.Day> daily = null;
      // All bits start set; bit 4 (0x10) is cleared when "now" is read and bit 5 (0x20) when
      // "daily" is read, matching their positions 4 and 5 in the constructor arguments.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // Unknown names are skipped together with their values, so extra JSON fields do not fail
          // the read.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            expiredTime = expiredTimeAdapter.fromJson(reader);
            // An explicit JSON null for a required field fails here, while an absent field is only
            // caught after the loop.
            if (expiredTime == null) {
              throw Util.unexpectedNull("expired_time", "expired_time", reader);
            }
            break;
          case 1:
            cityName = cityNameAdapter.fromJson(reader);
            break;
          case 2:
            lat = doubleAdapter.fromJson(reader);
            if (lat == null) {
              throw Util.unexpectedNull("lat", "lat", reader);
            }
            break;
          case 3:
            lng = doubleAdapter.fromJson(reader);
            if (lng == null) {
              // The property is lng but the JSON name is "lon", so the error reports both.
              throw Util.unexpectedNull("lng", "lon", reader);
            }
            break;
          case 4:
            now = nowAdapter.fromJson(reader);
            mask0 = mask0 & 0xFFFFFFEF;
            break;
          case 5:
            daily = dailyAdapter.fromJson(reader);
            mask0 = mask0 & 0xFFFFFFDF;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFCF is -1 with bits 4 and 5 cleared, meaning both "now" and "daily" were present.
      // If only "now" appears, the mask is 0xFFFFFFEF and the reflective branch runs instead.
      if (mask0 == 0xFFFFFFCF) {
        if (expiredTime == null) {
          throw Util.missingProperty("expired_time", "expired_time", reader);
        } else {
          long expiredTimeValue = expiredTime;

          if (lat == null) {
            throw Util.missingProperty("lat", "lat", reader);
          } else {
            double latValue = lat;

            if (lng == null) {
              throw Util.missingProperty("lng", "lon", reader);
            } else {
              double lngValue = lng;
              return new WeatherBean(expiredTimeValue, cityName, latValue, lngValue, now, daily);
            }
          }
        }
      } else {
        Constructor<WeatherBean> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Asks for the six property types followed by an int mask and the marker type, the shape
          // Kotlin gives constructors that have default arguments.
          localConstructor = WeatherBean.class
              .getDeclaredConstructor(long.class, String.class, double.class, double.class, WeatherBean.Now.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "WeatherBean::class.java.\u2026his.constructorRef = it }");
        }
        Object[] localConstructorArgs = new Object[8];
        if (expiredTime == null) {
          throw Util.missingProperty("expired_time", "expired_time", reader);
        } else {
          localConstructorArgs[0] = expiredTime;
          localConstructorArgs[1] = cityName;
          if (lat == null) {
            throw Util.missingProperty("lat", "lat", reader);
          } else {
            localConstructorArgs[2] = lat;
            if (lng == null) {
              throw Util.missingProperty("lng", "lon", reader);
            } else {
              localConstructorArgs[3] = lng;
              localConstructorArgs[4] = now;
              localConstructorArgs[5] = daily;
              // The mask tells that constructor which of now and daily were absent; the trailing
              // null fills the marker slot.
              localConstructorArgs[6] = mask0;
              localConstructorArgs[7] = null;
              return localConstructor.newInstance(localConstructorArgs);
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // Any failure, including checked reflection exceptions from the constructor call, leaves
      // this method as it is, without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  public WeatherBeanJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    this.options = Options.of("expired_time", "city_name", "lat", "lon", "now", "daily");

    this.expiredTimeAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "expired_time");

    this.cityNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "city_name");

    // One double adapter serves both lat and lon.
    this.doubleAdapter = moshi.adapter(double.class, EmptySet.INSTANCE, "lat");

    this.nowAdapter = moshi.adapter(WeatherBean.Now.class, EmptySet.INSTANCE, "now");
    this.dailyAdapter = moshi.adapter(Types.newParameterizedType(List.class, WeatherBean.Day.class), EmptySet.INSTANCE, "daily");
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    WeatherBean bean = (WeatherBean) value_;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (bean == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("expired_time");
    // Held as Long to match the type of the child adapter.
    Long expiredTime = bean.getExpired_time();
    expiredTimeAdapter.toJson(writer, expiredTime);
    writer.name("city_name");
    cityNameAdapter.toJson(writer, bean.getCity_name());
    writer.name("lat");
    Double lat = bean.getLat();
    doubleAdapter.toJson(writer, lat);
    // Written under "lon", the same name fromJson reads into lng, so the output can be read back.
    writer.name("lon");
    doubleAdapter.toJson(writer, bean.getLng());
    writer.name("now");
    nowAdapter.toJson(writer, bean.getNow());
    writer.name("daily");
    dailyAdapter.toJson(writer, bean.getDaily());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
