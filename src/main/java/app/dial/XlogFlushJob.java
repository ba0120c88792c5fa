/*
 * Coroutine body that flushes the Xlog appender on the calling thread and logs how long the flush
 * took. create makes a fresh job holding the same xlog for each launch, and invoke builds that job
 * and runs its body at once, returning Unit. The body has no suspension point, so it always
 * finishes in one pass.
 */
package app.dial;

import com.tencent.mars.xlog.Xlog;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class XlogFlushJob extends SuspendLambda implements Function2<Object, Object, Object>
{
   public final Xlog xlog;

   public XlogFlushJob(Xlog xlog, Continuation completion) {
      super(2, completion);
      this.xlog = xlog;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new XlogFlushJob(this.xlog, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      XlogFlushJob job = (XlogFlushJob) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before any flush happens.
      ResultKt.throwOnFailure(result);
      long startTime = System.currentTimeMillis();
      this.xlog.appenderFlush(0L, true);
      // Elapsed wall-clock milliseconds; a 12 ms flush logs "flush used:12".
      long elapsed = System.currentTimeMillis() - startTime;
      Timber.Forest.d("flush used:%d", Long.valueOf(elapsed));
      return Unit.INSTANCE;
   }
}
