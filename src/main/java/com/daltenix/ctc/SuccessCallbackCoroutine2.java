/*
 * Coroutine body that passes a fixed text to an ISimpleCallback's onSuccess once and finishes
 * without suspending. create copies the callback and text into a new instance bound to the given
 * completion. invoke builds that instance and runs it with Unit.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.ISimpleCallback;

import kotlin.jvm.functions.Function2;

// 以给定文本调用成功回调的协程。
public final class SuccessCallbackCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ISimpleCallback callback;
    public final String text;

    /**
     * text is passed to onSuccess.
     */
    public SuccessCallbackCoroutine2(ISimpleCallback callback, String text, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object $this$create, kotlin.coroutines.Continuation completion) {
        return new SuccessCallbackCoroutine2(this.callback, this.text, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuccessCallbackCoroutine2)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result received on entry is rethrown, and onSuccess is then not called.
        kotlin.ResultKt.throwOnFailure(result);
        // Exceptions from onSuccess are not caught here.
        this.callback.onSuccess(this.text);
        return kotlin.Unit.INSTANCE;
    }
}
