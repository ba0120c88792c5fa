package com.pritezo.melritec.pro.model.data;

import Wa.Options;

import ga.JsonAdapter;
import ga.JsonReader;
import ga.JsonWriter;
import ga.Moshi;

import ha.Util;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import rf.EmptySet;

/**
 * Moshi adapter for SwimData where every property is required: absent or null values both throw.
 */
public final class SwimDataJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter intAdapter;

   public SwimDataJsonAdapter(Moshi moshi) {
      super();
      Options names = Options.s(new String[]{"style", "trips", "strokes", "strokeRate", "efficiency"});
      this.options = names;
      // A single int adapter reads and writes all five properties.
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.a, "style");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      SwimData data = (SwimData)value;
      if (data == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.g("style");
         this.intAdapter.toJson(writer, data.style);
         writer.g("trips");
         // Each call writes one value and then the following property name, chaining trips through
         // efficiency.
         a_2.o(data.trips, this.intAdapter, writer, "strokes");
         a_2.o(data.strokes, this.intAdapter, writer, "strokeRate");
         a_2.o(data.strokeRate, this.intAdapter, writer, "efficiency");
         this.intAdapter.toJson(writer, data.efficiency);
         writer.c();
      }
   }

   @Override
   public Object fromJson(JsonReader reader) {
      reader.b();
      // Nulls mark properties not yet seen, checked after the object closes.
      Integer style = null;
      Integer trips = null;
      Integer strokes = null;
      Integer strokeRate = null;
      Integer efficiency = null;
      while (reader.h()) {
         switch (reader.u(this.options)) {
            case -1:
               // Skips both the unknown name and its value to keep reading in step.
               reader.v();
               reader.y();
               break;
            case 0:
               style = (Integer)this.intAdapter.fromJson(reader);
               if (style == null) {
                  // An explicit JSON null is rejected as an unexpected null.
                  throw Util.l("style", "style", reader);
               }
               break;
            case 1:
               trips = (Integer)this.intAdapter.fromJson(reader);
               if (trips == null) {
                  throw Util.l("trips", "trips", reader);
               }
               break;
            case 2:
               strokes = (Integer)this.intAdapter.fromJson(reader);
               if (strokes == null) {
                  throw Util.l("strokes", "strokes", reader);
               }
               break;
            case 3:
               strokeRate = (Integer)this.intAdapter.fromJson(reader);
               if (strokeRate == null) {
                  throw Util.l("strokeRate", "strokeRate", reader);
               }
               break;
            case 4:
               efficiency = (Integer)this.intAdapter.fromJson(reader);
               if (efficiency == null) {
                  throw Util.l("efficiency", "efficiency", reader);
               }
               break;
            default:
               break;
         }
      }
      // Missing-property checks run only after the closing brace, so order in the JSON does not
      // matter and a later duplicate overwrites an earlier value.
      reader.f();
      if (style == null) {
         // Reports the first missing property in declaration order; later gaps go unreported.
         throw Util.f("style", "style", reader);
      }
      if (trips == null) {
         throw Util.f("trips", "trips", reader);
      }
      if (strokes == null) {
         throw Util.f("strokes", "strokes", reader);
      }
      if (strokeRate == null) {
         throw Util.f("strokeRate", "strokeRate", reader);
      }
      if (efficiency == null) {
         throw Util.f("efficiency", "efficiency", reader);
      }
      return new SwimData(style, trips, strokes, strokeRate, efficiency);
   }

   @Override
   public String toString() {
      return a_2.g(30, "GeneratedJsonAdapter(SwimData)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
