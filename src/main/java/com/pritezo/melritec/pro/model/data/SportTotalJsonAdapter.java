/*
 * Converts SportTotal values to and from a JSON object with the keys count, distance, calorie,
 * step and duration. Writing always emits all five keys in that fixed order, through one shared
 * int adapter and one shared float adapter. Reading matches keys against the precomputed options
 * and records which ones arrived in a bit mask. A complete object goes straight to the
 * five-argument constructor; an incomplete one goes through a reflected constructor that is looked
 * up once and then kept in cachedConstructor.
 */
package com.pritezo.melritec.pro.model.data;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;



import kotlin.collections.EmptySet;

public final class SportTotalJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter floatAdapter;
   public final JsonAdapter intAdapter;
   public volatile Constructor cachedConstructor;

   public SportTotalJsonAdapter(Moshi moshi) {
      super();
      // The array order fixes the indices that selectName returns, so these names must stay in
      // step with cases 0 to 4 in fromJson.
      Options names = Options.of(new String[]{"count", "distance", "calorie", "step", "duration"});
      this.options = names;
      EmptySet annotations = EmptySet.INSTANCE;
      // A single primitive-int adapter serves count, step and duration, and a single
      // primitive-float adapter serves distance and calorie.
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "count");
      this.floatAdapter = moshi.adapter(Float.TYPE, annotations, "distance");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      SportTotal total = (SportTotal)value;
      // A null value is rejected rather than written as JSON null, so callers that allow null must
      // wrap this adapter.
      if (total == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("count");
         this.intAdapter.toJson(writer, total.count);
         writer.name("distance");
         JsonAdapter floats = this.floatAdapter;
         floats.toJson(writer, total.distance);
         writer.name("calorie");
         floats.toJson(writer, total.calorie);
         writer.name("step");
         this.intAdapter.toJson(writer, total.step); writer.name("duration");
         this.intAdapter.toJson(writer, total.duration);
         writer.endObject();
      }
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         // These zeros are placeholders; they only reach SportTotal when their key is absent, and
         // then only through the reflected constructor together with the mask.
         Integer count = 0;
         Float distance = 0.0F;
         Float calorie = 0.0F;
         Integer step = 0;
         Integer duration = 0;
         // each property read clears its bit; -32 means all five were present
         int mask = -1;
         reader.beginObject();
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unknown keys are skipped along with their values. A repeated known key overwrites
               // the earlier value and clears the same bit again.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  count = (Integer)this.intAdapter.fromJson(reader);
                  if (count == null) {
                     throw Util.unexpectedNull("count", "count", reader);
                  }
                  mask &= ~1;
                  break;
               case 1:
                  distance = (Float)this.floatAdapter.fromJson(reader);
                  if (distance == null) {
                     throw Util.unexpectedNull("distance", "distance", reader);
                  }
                  mask &= ~2;
                  break;
               case 2:
                  calorie = (Float)this.floatAdapter.fromJson(reader);
                  if (calorie == null) {
                     throw Util.unexpectedNull("calorie", "calorie", reader);
                  }
                  mask &= ~4;
                  break;
               case 3:
                  step = (Integer)this.intAdapter.fromJson(reader);
                  if (step == null) {
                     throw Util.unexpectedNull("step", "step", reader);
                  }
                  mask &= ~8;
                  break;
               case 4:
                  duration = (Integer)this.intAdapter.fromJson(reader);
                  if (duration == null) {
                     throw Util.unexpectedNull("duration", "duration", reader);
                  }
                  mask &= ~0x10;
                  break;
               default:
                  break;
            }
         }
         reader.endObject();
         // For example, if calorie is absent, bit 4 stays set and the mask ends as -28 instead of
         // -32, so the reflected path is taken.
         if (mask == -32) {
            return new SportTotal(count, distance, calorie, step, duration);
         }
         // missing properties fall back to the defaults constructor
         Constructor constructor = this.cachedConstructor;
         // Concurrent first calls may each look up the constructor, and the last write wins; every
         // lookup asks for the same signature, so any cached result serves later calls.
         if (constructor == null) {
            constructor = SportTotal.class.getDeclaredConstructor(
                  int.class, float.class, float.class, int.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.cachedConstructor = constructor;
         }
         // The mask goes in as the sixth argument and null fills the marker parameter.
         Object result = constructor.newInstance(count, distance, calorie, step, duration, mask, null);
         return (SportTotal)result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      // The capacity of 32 equals the length of the literal.
      return new StringBuilder(32).append("GeneratedJsonAdapter(SportTotal)").toString();
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged, and
      // the caller's throw statement is never reached.
      throw (T)thrown;
   }
}
