/*
 * Holds the suspended state of ShellRepository.translate: a callback, the last result and a state
 * word. On resume it stores the result, sets the top bit of state and calls translate again with
 * null arguments, passing itself as the continuation.
 */
package com.daltenix.ctc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class TranslationContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object result;

    public final ShellRepository this$0;
    public int state;

    public TranslationContinuation(ShellRepository shellRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = shellRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.translate(null, null, this);
    }
}
