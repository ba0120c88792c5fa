/*
 * Suspend lambda that forwards a captured string to a DeviceState by calling its invoke method,
 * with no null replacement. invoke creates a fresh instance with the same DeviceState and text and
 * runs its body immediately instead of suspending.
 */
package com.daltenix.ctc;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ForwardStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceState $callback;
    public final String $text;

    public ForwardStringCoroutine(DeviceState deviceState, String str, Continuation continuation) {
        super(2, continuation);
        this.$callback = deviceState;
        this.$text = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The text and DeviceState are copied into the new instance; the object argument is
        // ignored.
        String str = this.$text;
        return new ForwardStringCoroutine(this.$callback, str, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ForwardStringCoroutine forwardStringCoroutine = (ForwardStringCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        forwardStringCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, in which case DeviceState is not called.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$text);
        return Unit.INSTANCE;
    }
}
