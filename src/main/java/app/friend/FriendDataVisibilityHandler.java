/*
 * Triggers a friend list fetch on a FriendMsgFragment's FriendViewModel each time a Boolean
 * arrives. It does this by passing a new FriendListFetchAction,
 * FriendStateReducers.setListAsyncDefault and 3 to A5.k.e. The Boolean's value is never used to
 * pick a branch, so true and false lead to the same fetch. invoke runs the body on a fresh copy
 * made by create.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FriendDataVisibilityHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FriendMsgFragment this$0;

    public FriendDataVisibilityHandler(FriendMsgFragment friendMsgFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendMsgFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FriendDataVisibilityHandler(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object bool, Object continuation) {
        Boolean value = (Boolean) bool;
        // The result is discarded; the unboxing only makes a null Boolean throw
        // NullPointerException before any fetch starts.
        value.booleanValue();
        FriendDataVisibilityHandler handler = (FriendDataVisibilityHandler) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The view model is looked up through the fragment's delegate on every call, not cached in
        // the handler.
        FriendViewModel friendViewModel = (FriendViewModel) this.this$0.viewModel$delegate.getValue();
        // A new FriendListFetchAction is built per call, so repeated signals each start their own
        // request.
        A5.k.e(friendViewModel, new FriendListFetchAction(friendViewModel, null), null, FriendStateReducers.setListAsyncDefault, 3);
        return Unit.INSTANCE;
    }
}
