/*
 * Moshi adapter that reads and writes FriendSleepRecordBean as a JSON object with the keys time,
 * deepSleep, lightSleep and soberSleep. time passes through a Date adapter qualified by
 * TimeFieldAnnotation, and one primitive int adapter handles all three sleep fields. fromJson
 * collects every known key, then checks that each one was present before it constructs the bean.
 * toJson writes all four keys in that same order.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import app.moshi.fields.TimeFieldAnnotation;

import java.io.IOException;
import java.util.Date;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FriendSleepRecordBeanJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter dateAdapter;

  public final JsonAdapter intAdapter;

  public FriendSleepRecordBeanJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The key order sets what selectName returns: 0 time, 1 deepSleep, 2 lightSleep, 3 soberSleep,
    // and -1 for unknown keys.
    this.options = JsonReader.Options.of("time", "deepSleep", "lightSleep", "soberSleep");
    this.dateAdapter = moshi.adapter(Date.class, SetsKt.setOf(new TimeFieldAnnotation(2)), "time");
    Set noAnnotations = EmptySet.INSTANCE;
    // Although it is resolved under the name deepSleep, this adapter is reused for lightSleep and
    // soberSleep when reading and when writing.
    this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "deepSleep");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Date timeVal = null;
    // The boxed holders start as null, so after the loop null means the key never appeared; each
    // case below rejects an explicit JSON null to keep that meaning.
    Integer deepSleepVal = null;
    Integer lightSleepVal = null;
    Integer soberSleepVal = null;

    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      switch (index) {
        // Unknown keys are skipped together with their values; a known key that repeats keeps its
        // last value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          timeVal = (Date) this.dateAdapter.fromJson(reader);
          if (timeVal == null) {
            throw Util.unexpectedNull("time", "time", reader);
          }
          break;
        case 1:
          deepSleepVal = (Integer) this.intAdapter.fromJson(reader);
          if (deepSleepVal == null) {
            throw Util.unexpectedNull("deepSleep", "deepSleep", reader);
          }
          break;
        case 2:
          lightSleepVal = (Integer) this.intAdapter.fromJson(reader);
          if (lightSleepVal == null) {
            throw Util.unexpectedNull("lightSleep", "lightSleep", reader);
          }
          break;
        case 3:
          soberSleepVal = (Integer) this.intAdapter.fromJson(reader);
          if (soberSleepVal == null) {
            throw Util.unexpectedNull("soberSleep", "soberSleep", reader);
          }
          break;
        default:
          break;
      }
    }

    reader.endObject();
    // Missing keys are reported one at a time in field order, so an object lacking both time and
    // soberSleep fails naming time.
    if (timeVal == null) {
      throw Util.missingProperty("time", "time", reader);
    } else if (deepSleepVal == null) {
      throw Util.missingProperty("deepSleep", "deepSleep", reader);
    } else {
      int deepSleep = deepSleepVal;
      if (lightSleepVal == null) {
        throw Util.missingProperty("lightSleep", "lightSleep", reader);
      } else {
        int lightSleep = lightSleepVal;
        if (soberSleepVal == null) {
          throw Util.missingProperty("soberSleep", "soberSleep", reader);
        } else {
          int soberSleep = soberSleepVal;
          return new FriendSleepRecordBean(timeVal, deepSleep, lightSleep, soberSleep);
        }
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object obj) throws IOException {
    FriendSleepRecordBean value_ = (FriendSleepRecordBean) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused; wrap the adapter with nullSafe() to emit JSON null instead.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("time");
      this.dateAdapter.toJson(writer, value_.time);
      writer.name("deepSleep");
      this.intAdapter.toJson(writer, value_.deepSleep);
      writer.name("lightSleep");
      this.intAdapter.toJson(writer, value_.lightSleep);
      writer.name("soberSleep");
      this.intAdapter.toJson(writer, value_.soberSleep);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(FriendSleepRecordBean)";
  }
}
