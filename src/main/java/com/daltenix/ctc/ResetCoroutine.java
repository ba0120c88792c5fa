/*
 * Suspend lambda that calls the static TtsService.reset when it runs. invoke creates a fresh
 * instance holding the same TtsService and runs its body at once, so the reset happens during that
 * call rather than after a suspension.
 */
package com.daltenix.ctc;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TtsService $manager;

    public ResetCoroutine(TtsService ttsService, Continuation continuation) {
        super(2, continuation);
        this.$manager = ttsService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance; the first argument is ignored.
        return new ResetCoroutine(this.$manager, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResetCoroutine resetCoroutine = (ResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, and reset is then not called.
        ResultKt.throwOnFailure(obj);
        TtsService.reset();
        return Unit.INSTANCE;
    }
}
