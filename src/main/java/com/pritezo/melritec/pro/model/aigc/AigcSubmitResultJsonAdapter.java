/*
 * Moshi adapter between AigcSubmitResult and a JSON object whose only known key is "task_id".
 * fromJson scans every name in the object and keeps the task_id string. Other names are skipped
 * with their values. A JSON null for task_id fails as soon as it is read, and a missing one fails
 * once the object closes. toJson writes an object holding only task_id.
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

public final class AigcSubmitResultJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter taskIdAdapter;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(38);
      builder.append("GeneratedJsonAdapter(AigcSubmitResult)");
      return builder.toString();
   }

   public AigcSubmitResultJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The single option has index 0, so any other name makes selectName return -1.
      this.options = Options.of(new String[]{"task_id"});
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "task_id");
      this.taskIdAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String taskId = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               taskId = (String) this.taskIdAdapter.fromJson(reader);
               if (taskId == null) {
                  // A JSON null is refused at once, because the model's hashCode and equality
                  // depend on a non-null ID.
                  throw Util.unexpectedNull("task_id", "task_id", reader);
               }
            }
         } else {
            // Extra keys, such as a status field beside task_id, are consumed and dropped.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // {} ends here with a missing-property error, while {"task_id":null} has already failed
      // inside the loop as an unexpected null.
      if (taskId == null) {
         throw Util.missingProperty("task_id", "task_id", reader);
      } else {
         return new AigcSubmitResult(taskId);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
	   AigcSubmitResult aigcSubmitResult = (AigcSubmitResult) value;
      JsonAdapter adapters;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused before any output is written, so the writer is never left with a
      // half-open object.
      if (aigcSubmitResult == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	  writer.beginObject();
         writer.name("task_id");
         adapters = this.taskIdAdapter;
         adapters.toJson(writer, aigcSubmitResult.taskId);
         writer.endObject();
      }
   }
}
