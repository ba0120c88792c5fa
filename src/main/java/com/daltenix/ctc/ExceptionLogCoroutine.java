/*
 * Suspend lambda that logs a captured exception under the text2AudioOverseas tag and then calls
 * the stored callback with an empty string, so the caller gets no error detail. invoke builds a
 * fresh instance holding the same exception and callback and runs its body directly.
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

import logging.Logger;

public final class ExceptionLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $e;

    public ExceptionLogCoroutine(Exception exc, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$e = exc;
        this.$callback = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The passed object is ignored; both captured values are reused.
        return new ExceptionLogCoroutine(this.$e, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ExceptionLogCoroutine exceptionLogCoroutine = (ExceptionLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        exceptionLogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither the log nor the callback runs.
        ResultKt.throwOnFailure(obj);
        Logger.log("Exception = " + this.$e.getStackTrace(), "text2AudioOverseas");
        this.$callback.invoke("");
        return Unit.INSTANCE;
    }
}
