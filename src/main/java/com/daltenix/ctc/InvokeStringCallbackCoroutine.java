/*
 * Suspend lambda that calls the stored callback with a captured text exactly as given. Unlike
 * SafeStringCallbackCoroutine, it does not map null to an empty string, so a null text reaches the
 * callback as null. invoke creates a fresh instance with the same text and callback and runs its
 * body directly.
 */
package com.daltenix.ctc;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeStringCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final String $text;

    public InvokeStringCallbackCoroutine(String text, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$text = text;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each start gets a new instance sharing the captured text
        // and callback.
        return new InvokeStringCallbackCoroutine(this.$text, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        InvokeStringCallbackCoroutine invokeStringCallbackCoroutine = (InvokeStringCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        invokeStringCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so the callback is skipped.
        ResultKt.throwOnFailure(result);
        this.$callback.invoke(this.$text);
        return Unit.INSTANCE;
    }
}
