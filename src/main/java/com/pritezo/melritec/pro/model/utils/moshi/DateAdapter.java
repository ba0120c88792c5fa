/*
 * Moshi adapter that converts Date values marked @DateField to and from JSON strings, delegating
 * to DateTimeFormatter's date parsing and formatting.
 */
package com.pritezo.melritec.pro.model.utils.moshi;

import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Date;

public final class DateAdapter {
   @DateField
   @FromJson
   public final Date fromJson(String json) {
      return DateTimeFormatter.parseDate(json);
   }

   @ToJson
   public final String toJson(@DateField Date date) {
      return DateTimeFormatter.formatDate(date);
   }
}
