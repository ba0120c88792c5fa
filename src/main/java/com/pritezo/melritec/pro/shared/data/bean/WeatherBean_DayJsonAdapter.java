/*
 * Converts WeatherBean.Day objects to and from JSON objects through Moshi, using child adapters
 * for the int and String fields that the constructor gets from the Moshi instance. fromJson
 * collects the five values in locals and checks the required ones. It then calls the plain
 * constructor when "text" was present, and otherwise a reflectively found constructor that
 * receives a mask marking text as absent. toJson writes every field in a fixed order, and the
 * cached constructor is the only state that changes after construction.
 */
package com.pritezo.melritec.pro.shared.data.bean;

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

public final class WeatherBean_DayJsonAdapter extends JsonAdapter {
  public volatile Constructor<WeatherBean.Day> constructorRef;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Same type as stringAdapter but kept separate for tempMin and tempMax, which fromJson treats as
   * required.
   */
  public final JsonAdapter<String> tempAdapter;

  public final Options options;

  @Override
  public String toString() {
    // Capacity 37 is the label length: 20 for GeneratedJsonAdapter, 15 for WeatherBean.Day and 2
    // for the parentheses.
    return new StringBuilder(37).append("GeneratedJsonAdapter(WeatherBean.Day)").toString();
  }

  @Override
  public WeatherBean.Day fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String time = null;
      Integer code = null;
      String text = null;
      String tempMin = null;
      String tempMax = null;
      // Only bit 2 (0x4) is tracked; it is cleared when "text" is read, matching text's position 2
      // in the constructor arguments.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // time is neither null-checked nor tracked in the mask, so it may be null or absent
            // without error.
            time = stringAdapter.fromJson(reader);
            break;
          case 1:
            code = intAdapter.fromJson(reader);
            // A JSON null for code fails at once; a missing code is only caught after the loop.
            if (code == null) {
              throw Util.unexpectedNull("code", "code", reader);
            }
            break;
          case 2:
            text = stringAdapter.fromJson(reader);
            mask0 = mask0 & 0xFFFFFFFB;
            break;
          case 3:
            tempMin = tempAdapter.fromJson(reader);
            // tempMin and tempMax are Strings but still reject an explicit null.
            if (tempMin == null) {
              throw Util.unexpectedNull("tempMin", "tempMin", reader);
            }
            break;
          case 4:
            tempMax = tempAdapter.fromJson(reader);
            if (tempMax == null) {
              throw Util.unexpectedNull("tempMax", "tempMax", reader);
            }
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFFB is -1 with bit 2 cleared, meaning text was present. If text is absent, mask0
      // stays -1 and the reflective branch runs.
      if (mask0 == 0xFFFFFFFB) {
        if (code == null) {
          throw Util.missingProperty("code", "code", reader);
        } else {
          int codeValue = code;

          if (tempMin == null) {
            throw Util.missingProperty("tempMin", "tempMin", reader);
          } else {
            if (tempMax == null) {
              throw Util.missingProperty("tempMax", "tempMax", reader);
            }
            return new WeatherBean.Day(time, codeValue, text, tempMin, tempMax);
          }
        }
      } else {
        Constructor<WeatherBean.Day> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Looks up the five property types plus an int mask and the marker type, the Kotlin
          // default-argument constructor shape.
          localConstructor = WeatherBean.Day.class
              .getDeclaredConstructor(String.class, int.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "WeatherBean.Day::class.j\u2026his.constructorRef = it }");
        }
        Object[] localConstructorArgs = new Object[7];
        localConstructorArgs[0] = time;
        if (code == null) {
          throw Util.missingProperty("code", "code", reader);
        } else {
          localConstructorArgs[1] = code;
          localConstructorArgs[2] = text;
          if (tempMin == null) {
            throw Util.missingProperty("tempMin", "tempMin", reader);
          } else {
            localConstructorArgs[3] = tempMin;
            if (tempMax == null) {
              throw Util.missingProperty("tempMax", "tempMax", reader);
            } else {
              localConstructorArgs[4] = tempMax;
              // Passes the mask with bit 2 still set when text was absent; the null fills the
              // marker slot.
              localConstructorArgs[5] = mask0;
              localConstructorArgs[6] = null;
              return localConstructor.newInstance(localConstructorArgs);
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // Every failure, including checked reflection exceptions, propagates unchanged.
      throw sneakyThrow(thrown);
    }
  }

  public WeatherBean_DayJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    this.options = Options.of("time", "code", "text", "tempMin", "tempMax");

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "time");

    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "code");

    this.tempAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "tempMin");
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    WeatherBean.Day day = (WeatherBean.Day) value_;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (day == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("time");
    stringAdapter.toJson(writer, day.getTime());
    writer.name("code");
    // Held as Integer to match the type of intAdapter.
    Integer code = day.getCode();
    intAdapter.toJson(writer, code);
    writer.name("text");
    stringAdapter.toJson(writer, day.getText());
    writer.name("tempMin");
    tempAdapter.toJson(writer, day.getTempMin());
    writer.name("tempMax");
    tempAdapter.toJson(writer, day.getTempMax());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
