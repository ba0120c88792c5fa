/*
 * Moshi adapter that converts between AigcAlgorithm and JSON objects with the keys "Id", "Url" and
 * "Name". All three values are strings read and written by one string adapter. Each value is
 * required: a JSON null fails as soon as it is read, and a name that never appears fails after the
 * object closes. fromJson ignores any other names along with their values. toJson writes the three
 * names in the fixed order Id, Url, Name, taking the values from the model's getters.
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

public final class AigcAlgorithmJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter stringAdapter;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(35);
      builder.append("GeneratedJsonAdapter(AigcAlgorithm)");
      return builder.toString();
   }

   public AigcAlgorithmJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The array's order sets the indices fromJson branches on (0 Id, 1 Url, 2 Name); reordering
      // it without changing the branches would put values into the wrong fields.
      this.options = Options.of(new String[]{"Id", "Url", "Name"});
      // One String adapter serves all three fields, because they share a type and carry no
      // qualifier annotations.
      JsonAdapter adapters = moshi.adapter(String.class, EmptySet.INSTANCE, "Id");
      this.stringAdapter = adapters;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String name = null;

      String url = null;
      while (reader.hasNext()) {
         // -1 means the name is not one of the three options.
         int index = reader.selectName(this.options);
         if (index != -1) {
        	JsonAdapter adapte = this.stringAdapter;
            if (index == 0) {
               id = (String) adapte.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("Id", "Id", reader);
               }
            } else if (index == 1) {
               url = (String) adapte.fromJson(reader);
               if (url == null) {
                  throw Util.unexpectedNull("Url", "Url", reader);
               }
            } else if (index == 2) {
               name = (String) adapte.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("Name", "Name", reader);
               }
            }
         } else {
            // The unknown name and all of its value are consumed, so the next hasNext and
            // selectName start at the following name.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // The checks run in the order Id, Url, Name, so an object lacking both Url and Name reports
      // Url.
      if (id == null) {
         throw Util.missingProperty("Id", "Id", reader);
      } else if (url == null) {
         throw Util.missingProperty("Url", "Url", reader);
      } else if (name == null) {
         throw Util.missingProperty("Name", "Name", reader);
      } else {
         return new AigcAlgorithm(id, url, name);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
	   AigcAlgorithm ar = (AigcAlgorithm) value;
      JsonAdapter adapters;

      Intrinsics.checkNotNullParameter(writer, "writer");
      if (ar == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	  writer.beginObject();
         writer.name("Id");
         String id = ar.getId();
         adapters = this.stringAdapter;
         adapters.toJson(writer, id);
         writer.name("Url");
         adapters.toJson(writer, ar.getUrl());
         writer.name("Name");
         adapters.toJson(writer, ar.getName());
         writer.endObject();
      }
   }
}
