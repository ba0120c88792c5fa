/*
 * Reacts to a Unit signal from a FriendDataFragment in two steps. It starts FriendUserTask on the
 * fragment's FriendViewModel for the friend's user id. It then calls q on the fragment's
 * NavController with R.id.menu_friend_data_send and false. The task is launched, not awaited, so q
 * runs without waiting for it to finish. As with the other handlers, invoke runs the body on a
 * fresh copy made by create.
 */
package app.friend;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FriendDataLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FriendDataFragment this$0;

    public FriendDataLoadHandler(FriendDataFragment friendDataFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendDataFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FriendDataLoadHandler(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object unitValue, Object continuation) {
        // The Unit argument is only cast, never stored, because the body needs nothing from it.
        FriendDataLoadHandler handler = (FriendDataLoadHandler) create((Unit) unitValue, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FriendDataFragment friendDataFragment = this.this$0;
        // Fetches the view model through the fragment's delegate.
        FriendViewModel friendViewModel = (FriendViewModel) friendDataFragment.viewModel$delegate.getValue();
        // The user id is read from the friend held in the fragment's arguments at the time the
        // handler runs.
        long userId = friendDataFragment.getArgs().friend.getUserId();
        // Launched in viewModelScope with an empty context and default start, so the task runs in
        // the view model's scope rather than this handler's. Leaving this coroutine does not
        // cancel it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(friendViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FriendUserTask(friendViewModel, userId, null));
        // Called right after the launch; nothing here waits for FriendUserTask to finish.
        androidx.navigation.fragment.FragmentKt.findNavController(friendDataFragment).q(R.id.menu_friend_data_send, false);
        return Unit.INSTANCE;
    }
}
