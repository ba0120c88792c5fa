package com.pritezo.melritec.pro.model.utils.moshi;

import dateutils.DateConverter;

import moshi.FromJson;
import moshi.ToJson;

import java.util.Date;

public final class TimeAdapter {
   @TimeField
   @FromJson
   public final Date fromJson(String json) {
      return DateConverter.parseTime(json);
   }

   @ToJson
   public final String toJson(@TimeField Date date) {
      return DateConverter.formatTime(date);
   }
}
