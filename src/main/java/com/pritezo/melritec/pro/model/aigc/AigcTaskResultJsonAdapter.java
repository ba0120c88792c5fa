/*
 * Moshi adapter between AigcTaskResult and JSON objects with "status_code", "status_msg" and
 * "images". fromJson sends each known name to its field by index and skips unknown names with
 * their values. Only status_code is required: a JSON null for it fails at once, and its absence
 * fails after the object closes. status_msg and images stay null when they are null or missing.
 * toJson writes all three names in fixed order through the model's getters.
 */
package com.pritezo.melritec.pro.model.aigc;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

public final class AigcTaskResultJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter intAdapter;
   public final JsonAdapter statusMsgAdapter;
   public final JsonAdapter imagesAdapter;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(36);

      builder.append("GeneratedJsonAdapter(AigcTaskResult)");
      return builder.toString();
   }

   public AigcTaskResultJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The indices tested in fromJson follow this order: 0 status_code, 1 status_msg, 2 images.
      this.options = Options.of(new String[]{"status_code", "status_msg", "images"});
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(int.class, annotations, "status_code");
      this.statusMsgAdapter = moshi.adapter(String.class, annotations, "status_msg");
      // The images adapter is built for List<String>, so each array element is read as a string.
      this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "images");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

	   String statusMsg = null;
	   Integer statusCode = null;
	   List images = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     // images stays null when the JSON holds null or leaves the key out; an empty
                     // array gives an empty list instead.
                     images = (List) this.imagesAdapter.fromJson(reader);
                  }
               } else {
                     // status_msg has no null check, so a JSON null is kept as a null message.
                     statusMsg = (String) this.statusMsgAdapter.fromJson(reader);
               }
            } else {
               statusCode = (Integer) this.intAdapter.fromJson(reader);
               if (statusCode == null) {
                  throw Util.unexpectedNull("status_code", "status_code", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();

      // Only status_code is required: {"status_code":10} builds a result with a null message and
      // null images.
      if (statusCode == null) {
         throw Util.missingProperty("status_code", "status_code", reader);
      } else {
         return new AigcTaskResult(statusCode.intValue(), statusMsg, images);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
	   AigcTaskResult ar = (AigcTaskResult) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (ar == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	  writer.beginObject();
         writer.name("status_code");
         JsonAdapter adapter = this.intAdapter;

         // The code is boxed so that it can go through the int adapter, which is held as a plain
         // JsonAdapter.
         Integer statusCode = ar.getStatus_code();
         adapter.toJson(writer, statusCode);
         writer.name("status_msg");
         adapter = this.statusMsgAdapter;

         adapter.toJson(writer, ar.getStatus_msg());
         writer.name("images");
         adapter = this.imagesAdapter;

         adapter.toJson(writer, ar.getImages());
         writer.endObject();
      }
   }
}
