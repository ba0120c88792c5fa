/*
 * Moshi adapter that reads and writes EmotionItem as a JSON object with the keys time and emotion.
 * The constructor resolves a name table and one adapter per primitive field type. fromJson walks
 * the object's keys, matches each against that table, and builds the item only after the object
 * closes and both values are known. toJson writes both keys in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class EmotionItemJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter longAdapter;

  public final JsonAdapter intAdapter;

  public EmotionItemJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The key order here fixes the indices selectName returns: 0 for time, 1 for emotion, and -1
    // for any other key.
    this.options = JsonReader.Options.of("time", "emotion");
    Set noAnnotations = EmptySet.INSTANCE;
    this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "time");
    this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "emotion");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Long timeVal = null;
    Integer emotionVal = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped along with their values so reading can continue; a known key
        // that appears twice keeps its last value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          timeVal = (Long) this.longAdapter.fromJson(reader);
          // An explicit JSON null for time is rejected here, separately from a missing key, which
          // is reported only after the loop.
          if (timeVal == null) {
            throw Util.unexpectedNull("time", "time", reader);
          }
          break;
        case 1:
          emotionVal = (Integer) this.intAdapter.fromJson(reader);
          if (emotionVal == null) {
            throw Util.unexpectedNull("emotion", "emotion", reader);
          }
          break;
        default:
          break;
      }
    }

    reader.endObject();
    if (timeVal == null) {
      throw Util.missingProperty("time", "time", reader);
    }
    long time = timeVal;
    if (emotionVal == null) {
      throw Util.missingProperty("emotion", "emotion", reader);
    }
    int emotion = emotionVal;
    return new EmotionItem(time, emotion);
  }

  @Override
  public final void toJson(JsonWriter writer, Object obj) throws IOException {
    EmotionItem value_ = (EmotionItem) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null item is refused rather than written as JSON null; callers that need null output must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("time");
      this.longAdapter.toJson(writer, value_.time);
      writer.name("emotion");
      this.intAdapter.toJson(writer, value_.emotion);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(EmotionItem)";
  }
}
