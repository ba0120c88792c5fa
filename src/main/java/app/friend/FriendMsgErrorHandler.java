/*
 * Shows a failure prompt for a FriendMsgFragment by sending the Throwable it receives to
 * PromptHelper.showFailed. Every invoke makes a copy through create, stores the throwable in that
 * copy's L$0 and runs invokeSuspend on it with Unit. The body never suspends, so the whole call
 * finishes before invoke returns.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import prompt.PromptHelper;

public final class FriendMsgErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendMsgFragment this$0;

    public FriendMsgErrorHandler(FriendMsgFragment friendMsgFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendMsgFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FriendMsgErrorHandler handler = new FriendMsgErrorHandler(this.this$0, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object th, Object continuation) {
        // The casts throw ClassCastException if the arguments are not a Throwable and a
        // Continuation.
        FriendMsgErrorHandler handler = (FriendMsgErrorHandler) create((Throwable) th, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure result passed in as the resume value is rethrown; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        KProperty<Object>[] delegatedProperties = FriendMsgFragment.$$delegatedProperties;
        // The fragment's H() result is passed together with the throwable saved by create.
        PromptHelper.showFailed(this.this$0.H(), th);
        return Unit.INSTANCE;
    }
}
