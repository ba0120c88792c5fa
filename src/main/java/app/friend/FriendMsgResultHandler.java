/*
 * Forwards the progress of a FriendMsgFragment's process to PromptHelper.handleAsyncProgress each
 * time a new FriendMsgViewState arrives. invoke calls create, which copies the handler and stores
 * the state in the copy's L$0. It then runs invokeSuspend on that copy with Unit. The state passed
 * to each call is used only for that call and does not persist in the handler invoke was called
 * on.
 */
package app.friend;

import com.github.syleza.mvrx.Async;
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import prompt.PromptHelper;

public final class FriendMsgResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendMsgFragment this$0;

    public FriendMsgResultHandler(FriendMsgFragment friendMsgFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendMsgFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FriendMsgResultHandler handler = new FriendMsgResultHandler(this.this$0, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object friendMsgViewState, Object continuation) {
        // Throws ClassCastException unless given a FriendMsgViewState and a Continuation.
        FriendMsgResultHandler handler = (FriendMsgResultHandler) create((FriendMsgViewState) friendMsgViewState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value; invoke always supplies Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only asyncProcess is read from the state; its other fields do not affect what is shown.
        Async asyncValue = ((FriendMsgViewState) this.L$0).getAsyncProcess();
        KProperty<Object>[] delegatedProperties = FriendMsgFragment.$$delegatedProperties;
        // The Async value goes to handleAsyncProgress together with the fragment's G() result, so
        // every state delivery causes a call, even if the value has not changed.
        PromptHelper.handleAsyncProgress(asyncValue, this.this$0.G());
        return Unit.INSTANCE;
    }
}
