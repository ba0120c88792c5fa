/*
 * Holds the suspended state of TtsService.load: a callback, the last result and a state word. On
 * resume it stores the result, sets the top bit of state and calls load again with null arguments,
 * passing itself as the continuation.
 */
package com.daltenix.ctc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ContinuationImpl {
    public Function1 callback;

    public final TtsService this$0;
    public Object result;
    public int state;

    public LoadContinuation(TtsService ttsService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = ttsService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
