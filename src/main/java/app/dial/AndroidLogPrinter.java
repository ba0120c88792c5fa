/*
 * Timber tree that writes messages at info level (4) or higher to android.util.Log under the tag
 * APP unless a tag is given, and writes an attached throwable's stack trace as a second entry.
 */
package app.dial;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AndroidLogPrinter extends Timber.Tree
{
   public final int minLevel = 4;
   public final String tag = "APP";

   @Override
   public final void log(int type, String tagOverride, String message, Throwable throwable) {
      Intrinsics.checkNotNullParameter(message, "message");
      // Messages below 4, such as debug (3) and verbose (2), are dropped.
      if (type >= this.minLevel) {
         if (tagOverride == null) {
            tagOverride = this.tag;
         }

         Log.println(type, tagOverride, message);
         if (throwable != null) {
            Log.println(type, tagOverride, Log.getStackTraceString(throwable));
         }
      }

   }
}
