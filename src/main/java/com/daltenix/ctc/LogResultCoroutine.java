/*
 * Suspend lambda that logs a captured result string under the text2AudioOverseasHttp tag and then
 * passes the same string to the stored callback. invoke builds a fresh instance with the same
 * string and callback and runs its body immediately.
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

public final class LogResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final String $string;

    public LogResultCoroutine(String str, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$string = str;
        this.$callback = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The object argument is ignored; only the string and callback carry over.
        return new LogResultCoroutine(this.$string, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LogResultCoroutine logResultCoroutine = (LogResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        String str = this.$string;
        // A null string is logged as "text2Audio result = null" and is still passed to the
        // callback as null.
        Logger.log("text2Audio result = " + str, "text2AudioOverseasHttp");
        this.$callback.invoke(str);
        return Unit.INSTANCE;
    }
}
