/*
 * Reports a failure to the user from inside a FriendDataFragment by passing the received Throwable
 * to PromptHelper.showFailed. A call to invoke does not run on the receiving object: create first
 * builds a fresh handler for the same fragment and stores the throwable in L$0. invokeSuspend then
 * runs on that copy straight away with Unit. The object invoke was called on keeps no per-call
 * state, so it can be reused for every failure.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendDataFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import prompt.PromptHelper;

public final class FriendDataErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendDataFragment this$0;

    public FriendDataErrorHandler(FriendDataFragment friendDataFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendDataFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FriendDataErrorHandler handler = new FriendDataErrorHandler(this.this$0, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object th, Object continuation) {
        // Both casts are unchecked: a first argument that is not a Throwable, or a second that is
        // not a Continuation, throws ClassCastException here.
        FriendDataErrorHandler handler = (FriendDataErrorHandler) create((Throwable) th, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure it is rethrown before the message is shown; invoke
        // itself always resumes with Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        KProperty<Object>[] delegatedProperties = FriendDataFragment.$$delegatedProperties;
        // The body never suspends, so the coroutine finishes in one step. The fragment's H()
        // result is passed along with the throwable that create stored in L$0.
        PromptHelper.showFailed(this.this$0.H(), th);
        return Unit.INSTANCE;
    }
}
