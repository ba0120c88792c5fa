/*
 * Immutable value holding five int swim measures: style, trips, strokes, strokeRate and
 * efficiency. equals and hashCode compare exactly these five fields, so instances work as map keys
 * or set members.
 */
package com.pritezo.melritec.pro.model.data;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SwimData {
   public final int efficiency;
   public final int strokeRate;
   public final int strokes;
   public final int style;
   public final int trips;

   /**
    * The parameters come in a different order from the field declarations, so callers must pass
    * style, trips, strokes, strokeRate and efficiency in that order.
    */
   public SwimData(int style, int trips, int strokes, int strokeRate, int efficiency) {
      this.style = style;
      this.trips = trips;
      this.strokes = strokes;
      this.strokeRate = strokeRate;
      this.efficiency = efficiency;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SwimData(style=");
      builder.append(this.style);
      builder.append(", trips=");
      builder.append(this.trips);
      builder.append(", strokes=");
      builder.append(this.strokes);
      builder.append(", strokeRate=");
      builder.append(this.strokeRate);
      builder.append(", efficiency=");
      builder.append(this.efficiency);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      // Applies the multiply-by-31 polynomial in constructor order; with every field equal to 1,
      // it gives 32, then 993, then 30784, then 954305.
      return (((this.style * 31 + this.trips) * 31 + this.strokes) * 31 + this.strokeRate) * 31 + this.efficiency;
   }

   /**
    * Fields are checked in the same order hashCode mixes them, and the first difference returns
    * false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwimData)) {
         return false;
      } else {
         SwimData data = (SwimData)other;
         if (this.style != data.style) {
            return false;
         } else if (this.trips != data.trips) {
            return false;
         } else if (this.strokes != data.strokes) {
            return false;
         } else if (this.strokeRate != data.strokeRate) {
            return false;
         } else {
            return this.efficiency == data.efficiency;
         }
      }
   }
}
