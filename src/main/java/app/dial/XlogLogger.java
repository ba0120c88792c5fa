/*
 * Timber tree that sends messages above debug level to Xlog.logWrite2, along with the process id,
 * the current thread id and the main thread's id.
 */
package app.dial;

import com.tencent.mars.xlog.Xlog;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class XlogLogger extends Timber.Tree
{
   @Override
   public final boolean isLoggable(int level) {
      // Levels 4 and up (info, warn, error, assert) pass; 3 and lower are filtered.
      return level > 3;
   }

   @Override
   public final void log(int level, String tag, String message, Throwable e) {
      Intrinsics.checkNotNullParameter(message, "message");
      Xlog.logWrite2(0, tag, "", "", 0,
            android.os.Process.myPid(), Thread.currentThread().getId(), android.os.Looper.getMainLooper().getThread().getId(), message);
   }
}
