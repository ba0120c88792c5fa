/*
 * Coroutine lambda that receives each AsyncState and maps its async value onto
 * FriendRenameFragment's progress prompt with DbUtil.showProgress. create stores the incoming
 * state on a new job, and invoke casts it, runs the body at once and returns Unit. The body never
 * suspends, so each state is handled synchronously.
 */
package app.friend;

import com.github.syleza.mvrx.Async;
import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import prompt.DbUtil;

public final class FriendRenameCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public FriendRenameCollectJob(FriendRenameFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FriendRenameCollectJob job = new FriendRenameCollectJob(this.fragment, completion);
      job.state = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not an AsyncState fails the cast before the body runs.
      FriendRenameCollectJob job = (FriendRenameCollectJob) this.create((AsyncState) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Reads the field directly, and DbUtil decides from it whether to show or hide progress.
      Async async = ((AsyncState) this.state).async;
      KProperty[] properties = FriendRenameFragment.$$delegatedProperties;
      DbUtil.showProgress(async, this.fragment.getPromptProgress());
      return Unit.INSTANCE;
   }

   /**
    * Holds the state handed to create; the body reads it back as an AsyncState.
    */
   public Object state;

   public final FriendRenameFragment fragment;
}
