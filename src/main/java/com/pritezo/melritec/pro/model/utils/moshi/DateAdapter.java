package com.pritezo.melritec.pro.model.utils.moshi;

import dateutils.DateConverter;

import moshi.FromJson;
import moshi.ToJson;

import java.util.Date;

public final class DateAdapter {
   @DateField
   @FromJson
   public final Date fromJson(String json) {
      return DateConverter.parseDate(json);
   }

   @ToJson
   public final String toJson(@DateField Date date) {
      return DateConverter.formatDate(date);
   }
}
