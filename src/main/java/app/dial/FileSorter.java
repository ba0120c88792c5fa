/*
 * Immutable value pairing a file with a timestamp and an index. Equality and hashing cover all
 * three fields, so two instances match only when time, index and file all match.
 */
package app.dial;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileSorter
{
   public final File file;
   public final int index;
   public final long time;

   public FileSorter(File file, long time, int index) {
      super();
      this.time = time;
      this.index = index;
      this.file = file;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; a non-FileSorter, including null, is unequal; primitive
      // fields are compared before the file.
      if (this != other) {
         if (other instanceof FileSorter) {
            FileSorter sorter = (FileSorter)other;
            if (this.time != sorter.time) {
               return false;
            }

            if (this.index != sorter.index) {
               return false;
            }

            if (!Intrinsics.areEqual(this.file, sorter.file)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the 64-bit time into an int by xoring its halves, then mixes in index and file with
      // factor 31; file must be non-null here.
      return ((int) (this.time ^ this.time >>> 32) * 31 + this.index) * 31 + this.file.hashCode();
   }

   @Override
   public final String toString() {
      return "FileSorter(time=" + this.time + ", index=" + this.index + ", file=" + this.file + ')';
   }
}
