/*
 * Converts SwimData to and from a JSON object whose five keys are all int values. Writing emits
 * every field in constructor order through one primitive-int adapter. Reading collects each known
 * key into a nullable Integer and skips unknown keys. Once the object closes, any key still null
 * raises a missing-property error. Unlike SportTotal, SwimData has no defaults, so every key is
 * required.
 */
package com.pritezo.melritec.pro.model.data;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class SwimDataJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter intAdapter;

   public SwimDataJsonAdapter(Moshi moshi) {
      super();
      // Index positions here correspond to cases 0 to 4 in fromJson.
      Options names = Options.of(new String[]{"style", "trips", "strokes", "strokeRate", "efficiency"});
      this.options = names;
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "style");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      SwimData data = (SwimData)value;
      // A null value throws rather than writing JSON null.
      if (data == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("style");
         this.intAdapter.toJson(writer, data.style);
         writer.name("trips");
         this.intAdapter.toJson(writer, data.trips); writer.name("strokes");
         this.intAdapter.toJson(writer, data.strokes); writer.name("strokeRate");
         this.intAdapter.toJson(writer, data.strokeRate); writer.name("efficiency");
         this.intAdapter.toJson(writer, data.efficiency);
         writer.endObject();
      }
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Null here means the key has not been seen yet; an explicit JSON null is rejected inside
      // the loop, so null after the loop only signals absence.
      Integer style = null;
      Integer trips = null;
      Integer strokes = null;
      Integer strokeRate = null;
      Integer efficiency = null;
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // An unknown key is consumed with its value, and a repeated known key keeps the last
            // value read.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               style = (Integer)this.intAdapter.fromJson(reader);
               if (style == null) {
                  throw Util.unexpectedNull("style", "style", reader);
               }
               break;
            case 1:
               trips = (Integer)this.intAdapter.fromJson(reader);
               if (trips == null) {
                  throw Util.unexpectedNull("trips", "trips", reader);
               }
               break;
            case 2:
               strokes = (Integer)this.intAdapter.fromJson(reader);
               if (strokes == null) {
                  throw Util.unexpectedNull("strokes", "strokes", reader);
               }
               break;
            case 3:
               strokeRate = (Integer)this.intAdapter.fromJson(reader);
               if (strokeRate == null) {
                  throw Util.unexpectedNull("strokeRate", "strokeRate", reader);
               }
               break;
            case 4:
               efficiency = (Integer)this.intAdapter.fromJson(reader);
               if (efficiency == null) {
                  throw Util.unexpectedNull("efficiency", "efficiency", reader);
               }
               break;
            default:
               break;
         }
      }
      reader.endObject();
      // These checks run after endObject and go in constructor order, so when several keys are
      // absent the error names style first.
      if (style == null) {
         throw Util.missingProperty("style", "style", reader);
      }
      if (trips == null) {
         throw Util.missingProperty("trips", "trips", reader);
      }
      if (strokes == null) {
         throw Util.missingProperty("strokes", "strokes", reader);
      }
      if (strokeRate == null) {
         throw Util.missingProperty("strokeRate", "strokeRate", reader);
      }
      if (efficiency == null) {
         throw Util.missingProperty("efficiency", "efficiency", reader);
      }
      // Reaching this line guarantees that all five values are non-null, so unboxing them cannot
      // fail.
      return new SwimData(style, trips, strokes, strokeRate, efficiency);
   }

   @Override
   public String toString() {
      // The capacity of 30 equals the literal's length.
      return new StringBuilder(30).append("GeneratedJsonAdapter(SwimData)").toString();
   }
}
