/*
 * Immutable reading that pairs a Date with average body and wrist temperatures as floats, marked
 * with Moshi's JsonClass so a dedicated adapter handles its JSON. equals and hashCode use all
 * three fields.
 */
package com.pritezo.melritec.pro.model.data;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import com.squareup.moshi.JsonClass;

import java.util.Date;

@JsonClass(
   generateAdapter = true
)
public final class TemperatureRealtime {
   public final float avgBody;
   public final float avgWrist;
   public final Date time;

   public TemperatureRealtime(Date time, float avgBody, float avgWrist) {
      this.time = time;
      this.avgBody = avgBody;
      this.avgWrist = avgWrist;
   }

   public String toString() {
      return "TemperatureRealtime(time=" + this.time + ", avgBody=" + this.avgBody + ", avgWrist=" + this.avgWrist + ')';
   }

   public int hashCode() {
      // time is dereferenced here, so hashCode requires a non-null time, whereas equals accepts a
      // null time through Intrinsics.areEqual.
      int result = this.time.hashCode() * 31;
      int partial = DateColumnBinder.e(this.avgBody, result, 31);
      // floatToIntBits treats all NaN values as one value and separates 0.0 from -0.0, which
      // matches Float.compare in equals.
      return Float.floatToIntBits(this.avgWrist) + partial;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemperatureRealtime)) {
         return false;
      } else {
         TemperatureRealtime realtime = (TemperatureRealtime)other;
         // The floats are compared with Float.compare rather than ==, so two NaN readings are
         // equal while 0.0 and -0.0 are not.
         if (!Intrinsics.areEqual(this.time, realtime.time)) {
            return false;
         } else if (Float.compare(this.avgBody, realtime.avgBody) != 0) {
            return false;
         } else {
            return Float.compare(this.avgWrist, realtime.avgWrist) == 0;
         }
      }
   }
}
