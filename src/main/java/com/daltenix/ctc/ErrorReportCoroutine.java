/*
 * Suspend lambda that passes a captured exception's message to the stored callback, turning a null
 * message into an empty string. invoke creates a fresh instance with the same exception and
 * callback and runs its body at once.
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

public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $e;

    public ErrorReportCoroutine(Exception e, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$e = e;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; the new instance carries only the captured exception and
        // callback.
        return new ErrorReportCoroutine(this.$e, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        ErrorReportCoroutine errorReportCoroutine = (ErrorReportCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        errorReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the message is read.
        ResultKt.throwOnFailure(result);
        // Example: an exception built with no message gives null here, so the callback receives
        // ""; one built with "timeout" passes "timeout" on.
        String message = this.$e.getMessage();
        if (message == null) {
            message = "";
        }
        this.$callback.invoke(message);
        return Unit.INSTANCE;
    }
}
