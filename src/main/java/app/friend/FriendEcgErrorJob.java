/*
 * Coroutine lambda that receives a Throwable and shows it through FriendEcgFragment's prompt toast
 * with DbUtil.showFailure. create copies the value into error on a new job, and invoke casts the
 * value to Throwable, runs the body at once and returns Unit. The body never suspends.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import prompt.DbUtil;

public final class FriendEcgErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public FriendEcgErrorJob(FriendEcgFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FriendEcgErrorJob job = new FriendEcgErrorJob(this.fragment, completion);
      job.error = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not a Throwable fails here with ClassCastException before any job runs.
      FriendEcgErrorJob job = (FriendEcgErrorJob) this.create((Throwable) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown instead of being shown.
      ResultKt.throwOnFailure(result);
      Throwable param = (Throwable)this.error;
      KProperty[] properties = FriendEcgFragment.$$delegatedProperties;
      DbUtil.showFailure(this.fragment.getPromptToast(), param);
      return Unit.INSTANCE;
   }

   /**
    * Set only by create; read in invokeSuspend as the failure to display.
    */
   public Object error;

   public final FriendEcgFragment fragment;
}
