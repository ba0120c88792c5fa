/*
 * Lets Moshi treat a UUID as a JSON string through the @FromJson and @ToJson pair, once an
 * instance is added to its builder.
 */
package com.pritezo.melritec.pro.model.utils.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.UUID;

/**
 * Moshi adapter that writes a UUID as its standard string form and reads it back.
 */
public final class UUIDAdapter {

   @FromJson
   public final UUID fromJson(String json) {
      // A text not in the standard form makes fromString throw IllegalArgumentException.
      return UUID.fromString(json);
   }

   @ToJson
   public final String toJson(UUID uuid) {
      return uuid.toString();
   }
}
