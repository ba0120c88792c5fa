/*
 * Kotlin suspend lambda that, when run, calls the stored callback with an empty string and
 * finishes. invoke builds a fresh instance through create and runs invokeSuspend on it directly,
 * so the body runs at once rather than suspending.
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

public final class EmptyStringCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public EmptyStringCallbackCoroutine(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance sharing the same callback; the value argument is
        // ignored.
        return new EmptyStringCallbackCoroutine(this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        EmptyStringCallbackCoroutine emptyStringCallbackCoroutine = (EmptyStringCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        emptyStringCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result holds a failure, so the callback is skipped in that case.
        ResultKt.throwOnFailure(result);
        this.$callback.invoke("");
        return Unit.INSTANCE;
    }
}
