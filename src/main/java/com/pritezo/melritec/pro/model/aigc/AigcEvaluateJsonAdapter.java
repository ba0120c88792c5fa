/*
 * Moshi adapter between AigcEvaluate and JSON objects with "device", "level" and "content".
 * fromJson reads names until the object ends and picks the target field by the name's index in
 * options. It rejects a JSON null for device or level when the value is read, and rejects a
 * missing device or level after the object closes. content may be null or absent. Unlisted names
 * are skipped with their values. toJson always writes all three names in the order device, level,
 * content.
 */
package com.pritezo.melritec.pro.model.aigc;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class AigcEvaluateJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter deviceAdapter;
   public final JsonAdapter intAdapter;
   public final JsonAdapter nullableStringAdapter;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(34);
      builder.append("GeneratedJsonAdapter(AigcEvaluate)");
      return builder.toString();
   }

   public AigcEvaluateJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The positions in this array are the indices fromJson tests: 0 device, 1 level, 2 content.
      this.options = Options.of(new String[]{"device", "level", "content"});
      Class<String> stringClass = String.class;
      EmptySet annotations = EmptySet.INSTANCE;
      // deviceAdapter and nullableStringAdapter are both String adapters; the difference lies only
      // in fromJson, which rejects null for device and keeps null for content.
      this.deviceAdapter = moshi.adapter(stringClass, annotations, "device");
      this.intAdapter = moshi.adapter(int.class, annotations, "level");
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "content");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String device = null;
      Integer level = null;
      String content = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            // The nested tests choose the field by index: 0 goes to device, 1 to level, and 2 to
            // content.
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     content = (String) this.nullableStringAdapter.fromJson(reader);
                  }
               } else {
                  level = (Integer) this.intAdapter.fromJson(reader);
                  // A JSON null for level is refused, because AigcEvaluate stores level as a
                  // primitive int.
                  if (level == null) {
                     throw Util.unexpectedNull("level", "level", reader);
                  }
               }
            } else {
               device = (String) this.deviceAdapter.fromJson(reader);
               if (device == null) {
                  throw Util.unexpectedNull("device", "device", reader);
               }
            }
         } else {
            // Consuming both the name and its value keeps the loop in step for objects that carry
            // extra keys.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // device is checked before level; content is optional, so {"device":"x","level":2} yields
      // content null.
      if (device == null) {
         throw Util.missingProperty("device", "device", reader);
      } else if (level == null) {
         throw Util.missingProperty("level", "level", reader);
      } else {
         return new AigcEvaluate(device, level, content);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
	   AigcEvaluate ar = (AigcEvaluate) value;
      JsonAdapter adapters;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (ar == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	  writer.beginObject();
         writer.name("device");
         adapters = this.deviceAdapter;
         String device = ar.device;
         adapters.toJson(writer, device);
         writer.name("level");
         adapters = this.intAdapter;
         // level is boxed so that it can pass through the int adapter, which is held as a plain
         // JsonAdapter taking Object values.
         Integer level = ar.level;
         adapters.toJson(writer, level);
         writer.name("content");
         adapters = this.nullableStringAdapter;
         adapters.toJson(writer, ar.content);
         writer.endObject();
      }
   }
}
