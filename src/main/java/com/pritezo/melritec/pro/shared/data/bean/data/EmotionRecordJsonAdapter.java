/*
 * Moshi adapter that converts EmotionRecord to and from a JSON object with the keys date,
 * avgEmotion, detail and lastModifyTime, using a DateFieldAnnotation-qualified Date adapter, a
 * List of EmotionItem adapter and primitive adapters. fromJson gathers the values, then builds the
 * record with the four-argument constructor when detail was read. Otherwise it uses a cached
 * synthetic constructor that receives a parameter mask, so EmotionRecord supplies its own value
 * for detail. toJson writes all four keys in order.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import app.moshi.fields.DateFieldAnnotation;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmotionRecordJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter dateAdapter;

  public final JsonAdapter intAdapter;

  public final JsonAdapter listOfEmotionItemAdapter;

  public final JsonAdapter longAdapter;

  /**
   * Filled lazily with the synthetic six-argument constructor; it is volatile so a value stored by
   * one thread is seen by others, and if two threads race, each looks up the same constructor.
   */
  public volatile Constructor constructorRef;

  public EmotionRecordJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("date", "avgEmotion", "detail", "lastModifyTime");
    this.dateAdapter = moshi.adapter(Date.class, SetsKt.setOf(new DateFieldAnnotation(2)), "date");
    Set noAnnotations = EmptySet.INSTANCE;
    this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "avgEmotion");
    this.listOfEmotionItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, EmotionItem.class), noAnnotations, "detail");
    this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "lastModifyTime");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer avgEmotionVal = null;
      Long lastModifyTimeVal = null;
      Date dateVal = null;
      List detailVal = null;
      // Bit mask of constructor parameters left at their default value; -5 means "detail" was read
      int mask = -1;

      while (reader.hasNext()) {
        // Indices follow the order given to Options.of: 0 date, 1 avgEmotion, 2 detail, 3
        // lastModifyTime, and -1 for unknown keys, which are skipped.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            dateVal = (Date) this.dateAdapter.fromJson(reader);
            if (dateVal == null) {
              throw Util.unexpectedNull("date", "date", reader);
            }
            break;
          case 1:
            avgEmotionVal = (Integer) this.intAdapter.fromJson(reader);
            if (avgEmotionVal == null) {
              throw Util.unexpectedNull("avgEmotion", "avgEmotion", reader);
            }
            break;
          case 2:
            // Unlike the other fields, detail has no null check, so an explicit JSON null is
            // passed on to the record as null.
            detailVal = (List) this.listOfEmotionItemAdapter.fromJson(reader);
            // -5 is -1 with only bit 2 cleared, recording that constructor parameter 2, detail,
            // was read; a bit that is still set asks the synthetic constructor to use that
            // parameter's default.
            mask = -5;
            break;
          case 3:
            lastModifyTimeVal = (Long) this.longAdapter.fromJson(reader);
            if (lastModifyTimeVal == null) {
              throw Util.unexpectedNull("lastModifyTime", "lastModifyTime", reader);
            }
            break;
          default:
            break;
        }
      }

      reader.endObject();
      // Once detail has been read, no default is needed, so the direct constructor is used after
      // the three required values are checked.
      if (mask == -5) {
        if (dateVal == null) {
          throw Util.missingProperty("date", "date", reader);
        }
        if (avgEmotionVal == null) {
          throw Util.missingProperty("avgEmotion", "avgEmotion", reader);
        }
        int avgEmotion = avgEmotionVal;
        if (lastModifyTimeVal == null) {
          throw Util.missingProperty("lastModifyTime", "lastModifyTime", reader);
        }
        long lastModifyTime = lastModifyTimeVal;
        return new EmotionRecord(dateVal, avgEmotion, detailVal, lastModifyTime);
      }

      // Synthetic constructor that fills in defaults for the parameters flagged in the mask
      Constructor localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The synthetic constructor takes the four record fields, then an int mask, then a marker
        // type that keeps its signature apart from the public constructor.
        Class[] parameterTypes = new Class[6];
        parameterTypes[0] = Date.class;
        Class<Integer> intType = Integer.TYPE;
        parameterTypes[1] = intType;
        parameterTypes[2] = List.class;
        parameterTypes[3] = Long.TYPE;
        parameterTypes[4] = intType;
        parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        localConstructor = EmotionRecord.class.getDeclaredConstructor(parameterTypes);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "EmotionRecord::class.jav\u2026his.constructorRef = it }");
      }

      // These checks run after the constructor lookup, so a failed lookup is reported before a
      // missing property.
      if (dateVal == null) {
        throw Util.missingProperty("date", "date", reader);
      }
      if (avgEmotionVal == null) {
        throw Util.missingProperty("avgEmotion", "avgEmotion", reader);
      }
      if (lastModifyTimeVal == null) {
        throw Util.missingProperty("lastModifyTime", "lastModifyTime", reader);
      }
      // Here the mask still has bit 2 set and detailVal is null, because case 2 always sets -5;
      // the record therefore fills in detail itself, and the trailing null occupies the marker
      // slot.
      Object result = localConstructor.newInstance(dateVal, avgEmotionVal, detailVal, lastModifyTimeVal, mask, (Object) null);
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return (EmotionRecord) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object obj) throws IOException {
    EmotionRecord value_ = (EmotionRecord) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("date");
      this.dateAdapter.toJson(writer, value_.getDate());
      writer.name("avgEmotion");
      this.intAdapter.toJson(writer, value_.getAvgEmotion());
      writer.name("detail");
      this.listOfEmotionItemAdapter.toJson(writer, value_.getDetail());
      writer.name("lastModifyTime");
      this.longAdapter.toJson(writer, value_.getLastModifyTime());
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(EmotionRecord)";
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
