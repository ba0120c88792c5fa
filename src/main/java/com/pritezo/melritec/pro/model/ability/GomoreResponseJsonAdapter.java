/*
 * Moshi adapter that turns a JSON object with "status" and "key" into a GomoreResponse and back.
 * fromJson walks the object's names and matches each one to its position in the options table.
 * Unknown names are skipped together with their values. After the object closes, status must have
 * been seen. toJson writes status and then key, and writes key even when it is null.
 */
package com.pritezo.melritec.pro.model.ability;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class GomoreResponseJsonAdapter extends JsonAdapter {

   public final Options options;
   public final JsonAdapter intAdapter;
   public final JsonAdapter stringAdapter;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(36);
      builder.append("GeneratedJsonAdapter(GomoreResponse)");
      return builder.toString();
   }

   public GomoreResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"status", "key"});
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(int.class, annotations, "status");
      this.stringAdapter = moshi.adapter(String.class, annotations, "key");
   }

	@Override
	public final Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		Integer status = null;
		String key = null;
		while (reader.hasNext()) {
			// selectName returns the name's index in options (0 for status, 1 for key), or -1 for
			// any name not in the table.
			int index = reader.selectName(this.options);
			if (index != -1) {
				if (index == 0) {
					status = (Integer) this.intAdapter.fromJson(reader);
					// A JSON null for status is rejected at once, because the model stores a
					// primitive int.
					if (status == null) {
						throw Util.unexpectedNull("status", "status", reader);
					}
				} else if (index == 1) {
					// key has no null check, so {"key":null} leaves key null, just as leaving key
					// out does.
					key = (String) this.stringAdapter.fromJson(reader);
				}
			} else {
				// Skipping both the name and its whole value, even a nested object or array, keeps
				// the reader lined up on the next name.
				reader.skipName();
				reader.skipValue();
			}
		}

		reader.endObject();

		// Only status is required: {"key":"a"} fails here as missing, while {"status":1} builds a
		// response with a null key.
		if (status == null) {
			throw Util.missingProperty("status", "status", reader);
		} else {
			return new GomoreResponse(status, key);
		}
	}

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      GomoreResponse ar = (GomoreResponse) value;
      JsonAdapter adapters;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (ar == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	  writer.beginObject();
         writer.name("status");
         Integer status = ar.status;
         adapters = this.intAdapter;
         adapters.toJson(writer, status);
         writer.name("key");
         adapters = this.stringAdapter;
         adapters.toJson(writer, ar.key);
         writer.endObject();
      }
   }

}
