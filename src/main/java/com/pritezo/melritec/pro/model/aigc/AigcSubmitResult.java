/*
 * Immutable JSON model holding a task ID, read from and written to the JSON name "task_id". equals
 * and hashCode use that ID alone.
 */
package com.pritezo.melritec.pro.model.aigc;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class AigcSubmitResult {
   public final String taskId;

   @Override
   public String toString() {
      return "AigcSubmitResult(task_id=" + this.taskId + ")";
   }

   public AigcSubmitResult(String taskId) {
      this.taskId = taskId;
   }

   @Override
   public int hashCode() {
      // There is no null check here; this relies on the adapter refusing a null or missing
      // task_id.
      return this.taskId.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AigcSubmitResult) {
        	 AigcSubmitResult result = (AigcSubmitResult) other;
            if (Intrinsics.areEqual(this.taskId, result.taskId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
