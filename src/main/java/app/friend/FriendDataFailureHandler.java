/*
 * Shows a failed prompt for a FriendDataFragment whenever it receives a Throwable, using
 * PromptHelper.showFailed. Each invoke clones the handler through create, and the clone keeps the
 * throwable in L$0. That clone runs invokeSuspend at once with Unit and returns Unit. Because the
 * state lives on the clone, calls made one after another do not share a throwable.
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

public final class FriendDataFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendDataFragment this$0;

    public FriendDataFailureHandler(FriendDataFragment friendDataFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendDataFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FriendDataFailureHandler handler = new FriendDataFailureHandler(this.this$0, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object th, Object continuation) {
        // The casts fail with ClassCastException if the caller passes anything other than a
        // Throwable and a Continuation.
        FriendDataFailureHandler handler = (FriendDataFailureHandler) create((Throwable) th, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure result; the Unit passed by invoke never
        // triggers this.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        KProperty<Object>[] delegatedProperties = FriendDataFragment.$$delegatedProperties;
        // Nothing here suspends. The stored throwable and the fragment's H() value go directly to
        // showFailed, and Unit is returned.
        PromptHelper.showFailed(this.this$0.H(), th);
        return Unit.INSTANCE;
    }
}
