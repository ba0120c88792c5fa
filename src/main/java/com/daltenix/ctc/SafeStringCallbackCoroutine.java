/*
 * Suspend lambda that calls the stored callback with a captured text and passes an empty string
 * whenever the text is null. invoke creates a fresh instance from the same text and callback and
 * runs its body right away, without suspending.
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

public final class SafeStringCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final String $text;

    public SafeStringCallbackCoroutine(String text, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$text = text;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured text and callback; the value argument is not used.
        return new SafeStringCallbackCoroutine(this.$text, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        SafeStringCallbackCoroutine safeStringCallbackCoroutine = (SafeStringCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        safeStringCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume result is a failure, in which case the callback is skipped.
        ResultKt.throwOnFailure(result);
        String text = this.$text;
        // Example: null becomes "" before the call, while "ok" is passed on unchanged.
        if (text == null) {
            text = "";
        }
        this.$callback.invoke(text);
        return Unit.INSTANCE;
    }
}
