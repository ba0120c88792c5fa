/*
 * Suspend lambda that reports an empty input text. It logs a fixed message under the
 * text2AudioOverseasHttp tag and then calls the stored callback with an empty string. invoke
 * builds a new instance through create and runs its body straight away, so the log line comes
 * before the callback.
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

public final class EmptyTextCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public EmptyTextCallbackCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not kept; only the callback carries over to the new instance.
        return new EmptyTextCallbackCoroutine(this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EmptyTextCallbackCoroutine emptyTextCallbackCoroutine = (EmptyTextCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emptyTextCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume result is rethrown, skipping both the log and the callback.
        ResultKt.throwOnFailure(obj);
        Logger.log("文本不能为空", "text2AudioOverseasHttp");
        this.$callback.invoke("");
        return Unit.INSTANCE;
    }
}
