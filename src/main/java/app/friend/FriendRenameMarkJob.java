/*
 * Coroutine lambda run with the new mark string after a rename. It records the mark for the friend
 * in FriendViewModel.requestMap, launches FriendListLoadAction in the view model's scope, and then
 * navigates up from FriendRenameFragment. create stores the mark on a new job, and invoke runs
 * that job at once and returns Unit. The body never suspends, so all three steps happen in this
 * order within one call.
 */
package app.friend;

import androidx.lifecycle.ViewModelKt;

import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel;

import kotlin.ResultKt;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



public final class FriendRenameMarkJob extends SuspendLambda implements Function2<Object, Object, Object>
{
   public FriendRenameMarkJob(FriendRenameFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FriendRenameMarkJob job = new FriendRenameMarkJob(this.fragment, completion);
      job.mark = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      FriendRenameMarkJob job = (FriendRenameMarkJob) this.create((String) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null or non-String value fails here or at the non-null check below.
      String mark = (String)this.mark;

      final FriendRenameFragment fragment = this.fragment;
      // The friend view model and args are read from the fragment's lazy holders when the job
      // runs.
      FriendViewModel viewModel = (FriendViewModel) fragment.friendViewModel.getValue();
      FriendRenameArgs args = (FriendRenameArgs) fragment.args.getValue();
      Intrinsics.checkNotNullParameter(mark, "mark");
      long friendId = args.friendId;
      // Boxed because requestMap is keyed by Long; a repeated rename for the same friend replaces
      // the earlier mark.
      Long friendKey = friendId;
      // The map entry is written before the launch, so it is already in place when the load action
      // starts.
      viewModel.requestMap.put(friendKey, mark);
      // The launch uses the view model's scope with the default start, so the load is tied to the
      // view model's lifetime rather than to this job.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FriendListLoadAction(viewModel, friendId, mark, null));

      // Navigates up only after the map update and the launch have been issued.
      androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
      return Unit.INSTANCE;
   }

   public Object mark;

   public final FriendRenameFragment fragment;
}
