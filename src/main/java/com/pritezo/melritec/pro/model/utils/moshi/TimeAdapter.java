/*
 * Moshi adapter that converts Date values marked @TimeField to and from JSON strings, delegating
 * to DateTimeFormatter's time parsing and formatting.
 */
package com.pritezo.melritec.pro.model.utils.moshi;

import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Date;

public final class TimeAdapter {
   @TimeField
   @FromJson
   public final Date fromJson(String json) {
      return DateTimeFormatter.parseTime(json);
   }

   @ToJson
   public final String toJson(@TimeField Date date) {
      return DateTimeFormatter.formatTime(date);
   }
}
