/*
 * Immutable JSON model of an evaluation: a device string, an integer level and optional content
 * text. equals compares all three fields. The adapter makes sure device is never null, while
 * content may be null.
 */
package com.pritezo.melritec.pro.model.aigc;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class AigcEvaluate {
   public final String device;
   public final int level;
   public final String content;

   @Override
   public String toString() {
      return "AigcEvaluate(device=" + this.device + ", level=" + this.level + ", content=" + this.content + ")";
   }

   public AigcEvaluate(String device, int level, String content) {
      this.device = device;
      this.level = level;
      this.content = content;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AigcEvaluate) {
        	 AigcEvaluate evaluate = (AigcEvaluate) other;
            if (Intrinsics.areEqual(this.device, evaluate.device) && this.level == evaluate.level && Intrinsics.areEqual(this.content, evaluate.content)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // device is hashed without a null check, which depends on the adapter never building an
      // instance with a null device; a null content adds 0.
      int result = (this.device.hashCode() * 31 + this.level) * 31;
      return (result + (this.content != null ? this.content.hashCode() : 0));
   }
}
