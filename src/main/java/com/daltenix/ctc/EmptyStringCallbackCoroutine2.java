/*
 * Suspend lambda that hands a captured text to the stored callback, replacing null with an empty
 * string so the callback never receives null. invoke creates a fresh instance carrying the same
 * text and callback and runs its body at once, without suspending.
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

public final class EmptyStringCallbackCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final String $text;

    public EmptyStringCallbackCoroutine2(String text, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$text = text;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Copies both captured values into the new instance; the value argument is not used.
        return new EmptyStringCallbackCoroutine2(this.$text, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        EmptyStringCallbackCoroutine2 emptyStringCallbackCoroutine2 = (EmptyStringCallbackCoroutine2) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        emptyStringCallbackCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here and the callback is not called.
        ResultKt.throwOnFailure(result);
        String text = this.$text;
        // Example: a null text reaches the callback as "", while "hi" passes through unchanged.
        if (text == null) {
            text = "";
        }
        this.$callback.invoke(text);
        return Unit.INSTANCE;
    }
}
