/*
 * Calls a stored one-argument callback with a stored string and completes with Unit, without
 * suspending. create rebuilds the lambda from the same string and callback, and invoke runs the
 * body straight away.
 */
package com.daltenix.ctc;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ff.h_2 param;
    public final String param2;

    public InvokeStringLambda(String str, Function1 function1, Continuation continuation) {
        super(2, continuation);
        // The callback must be an Ff.h_2; any other Function1 fails this cast with
        // ClassCastException at construction.
        this.param = (Ff.h_2) function1;
        this.param2 = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeStringLambda(this.param2, (Function1) this.param, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeStringLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((Function1) this.param).invoke(this.param2);
        // The callback's own return value is discarded; this body always completes with Unit.
        return Unit.INSTANCE;
    }
}
