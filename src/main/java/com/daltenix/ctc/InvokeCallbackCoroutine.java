/*
 * Suspend lambda that delivers a captured payload string to a DeviceState through its invoke
 * method, passing null through as is. invoke builds a new instance with the same DeviceState and
 * payload and runs its body at once rather than suspending.
 */
package com.daltenix.ctc;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceState $callback;
    public final String $payload;

    public InvokeCallbackCoroutine(DeviceState deviceState, String str, Continuation continuation) {
        super(2, continuation);
        this.$callback = deviceState;
        this.$payload = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the payload and DeviceState carry over; the first argument is dropped.
        String str = this.$payload;
        return new InvokeCallbackCoroutine(this.$callback, str, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InvokeCallbackCoroutine invokeCallbackCoroutine = (InvokeCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the payload is delivered, so DeviceState
        // receives nothing in that case.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$payload);
        return Unit.INSTANCE;
    }
}
