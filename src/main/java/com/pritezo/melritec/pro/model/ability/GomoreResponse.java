/*
 * Immutable JSON model that pairs an integer status with a key string; GomoreResponseJsonAdapter
 * reads and writes it, requiring status and letting key be null. equals compares both fields, and
 * a null key equals only another null key.
 */
package com.pritezo.melritec.pro.model.ability;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GomoreResponse {
   public final int status;
   public final String key;

   @Override
   public String toString() {
	   StringBuilder sb = new StringBuilder().append("GomoreResponse(status=");
      return sb.append(this.status).append(", key=").append(this.key).append(")").toString();
   }

   public GomoreResponse(int status, String key) {
      this.status = status;
      this.key = key;
   }

   @Override
   public int hashCode() {
      // A null key adds 0, so status 3 with a null key hashes to 3 * 31 = 93.
      return (this.status * 31 + (this.key != null ? this.key.hashCode() : 0));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GomoreResponse) {
            GomoreResponse response = (GomoreResponse) other;
            if (this.status == response.status && Intrinsics.areEqual(this.key, response.key)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
