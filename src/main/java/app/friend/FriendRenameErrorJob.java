/*
 * Coroutine lambda that receives a Throwable and reports it through FriendRenameFragment's prompt
 * toast via DbUtil.showFailure. Each call to invoke makes a job through create with the error
 * stored, runs it without suspending, and returns Unit.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import prompt.DbUtil;

public final class FriendRenameErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public FriendRenameErrorJob(FriendRenameFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FriendRenameErrorJob job = new FriendRenameErrorJob(this.fragment, completion);
      job.error = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Non-Throwable values fail the cast before a job is made.
      FriendRenameErrorJob job = (FriendRenameErrorJob) this.create((Throwable) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before the error is shown.
      ResultKt.throwOnFailure(result);
      Throwable param = (Throwable)this.error;
      KProperty[] properties = FriendRenameFragment.$$delegatedProperties;
      DbUtil.showFailure(this.fragment.getPromptToast(), param);
      return Unit.INSTANCE;
   }

   /**
    * Written by create and cast back to Throwable in the body.
    */
   public Object error;

   public final FriendRenameFragment fragment;
}
