/*
 * Coroutine body that rethrows a failed resume result and otherwise just returns Unit;
 * LaunchMainCoroutines launches it as its last child.
 */
package app.ui.handlers;

import continuation.ResumeHandle;
import coroutines.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import suspending.SuspendTask;
import suspendstate.SuspendMarker;
import unit.Empty;

/**
 * Suspend block that completes without doing anything.
 */
public final class NoOpSuspendAction extends SuspendTask implements Function2 {
   public NoOpSuspendAction(int arity, ResumeHandle completion) {
      super(arity, completion);
   }

   @Override
   public final ResumeHandle create(Object value, ResumeHandle completion) {
      // The passed value and this instance's arity are ignored: the copy always has arity 2.
      return new NoOpSuspendAction(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NoOpSuspendAction action = (NoOpSuspendAction) this.create((Scope) scope, (ResumeHandle) completion);
      Empty unit = Empty.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return Empty.INSTANCE;
   }
}
