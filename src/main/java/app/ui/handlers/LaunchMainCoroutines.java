/*
 * Starts the main activity's background work: once run, it launches five separate child coroutines
 * in the scope it was created with and returns without waiting for them. create makes a fresh
 * instance that carries the scope, and invoke builds one and calls invokeSuspend on it directly.
 * invokeSuspend does the launching, so the children share the caller's scope and its cancellation.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.MainActivity;

import continuation.ResumeHandle;
import kotlinx.coroutines.BuildersKt;
import coroutines.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import suspending.SuspendTask;
import suspendstate.SuspendMarker;
import unit.Empty;

/**
 * Starts the main screen's background coroutines in the given scope.
 */
public final class LaunchMainCoroutines extends SuspendTask implements Function2 {
   /**
    * Set only by create; invokeSuspend casts it to Scope.
    */
   public Object scope;
   public final MainActivity activity;
   public LaunchMainCoroutines(MainActivity activity, ResumeHandle completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final ResumeHandle create(Object scope, ResumeHandle completion) {
      LaunchMainCoroutines coroutines = new LaunchMainCoroutines(this.activity, completion);
      coroutines.scope = scope;
      return coroutines;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LaunchMainCoroutines coroutines = (LaunchMainCoroutines) this.create((Scope) scope, (ResumeHandle) completion);
      Empty unit = Empty.INSTANCE;
      coroutines.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before any child is launched.
      ResultKt.throwOnFailure(result);
      Scope scope = (Scope) this.scope;
      MainActivity activity = this.activity;
      // Each launch returns at once, so none of these tasks waits for another.
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNoticeTask(activity, null));
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectUnreadTask(activity, null));
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveStateTask(activity, null));
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckUpdateTask(activity, null));
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NoOpSuspendAction(2, null));
      return Empty.INSTANCE;
   }
}
