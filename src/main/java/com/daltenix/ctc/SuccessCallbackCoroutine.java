/*
 * Coroutine that delivers one string to ISimpleCallback.onSuccess. ResultDispatcher launches it in
 * mode 1, so the callback runs on whatever context that launch supplies, not on the caller's
 * thread.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.ISimpleCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SuccessCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ISimpleCallback $callback;
    public final String $result;

    public SuccessCallbackCoroutine(ISimpleCallback callback, String result, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuccessCallbackCoroutine(this.$callback, this.$result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Binds a new copy to the completion and runs it immediately. The body has no suspension
        // point.
        SuccessCallbackCoroutine coroutine = (SuccessCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here and onSuccess
        // is not called.
        kotlin.ResultKt.throwOnFailure($result);
        this.$callback.onSuccess(this.$result);
        return Unit.INSTANCE;
    }
}
