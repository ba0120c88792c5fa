/*
 * Suspend lambda that hands the captured text held in $it to the stored callback and substitutes
 * an empty string for null, so it behaves the same as SafeStringCallbackCoroutine. invoke creates
 * a fresh instance with the same text and callback and runs its body at once.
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

public final class StringCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final String $it;

    public StringCallbackCoroutine(String text, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$it = text;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance; the value argument is dropped.
        return new StringCallbackCoroutine(this.$it, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        StringCallbackCoroutine stringCallbackCoroutine = (StringCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        stringCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown and the callback is skipped.
        ResultKt.throwOnFailure(result);
        String text = this.$it;
        // Example: null arrives as "", while "abc" arrives unchanged.
        if (text == null) {
            text = "";
        }
        this.$callback.invoke(text);
        return Unit.INSTANCE;
    }
}
