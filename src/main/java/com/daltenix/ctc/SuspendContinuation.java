/*
 * Holds the suspended state of RecognitionFlow.run between resumptions. When resumed, it stores
 * the incoming value in result, sets the top bit of param3 and calls RecognitionFlow.run again
 * with itself as the continuation.
 */
package com.daltenix.ctc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public boolean label;
    public Zf.d_2 param;
    public Object param2;
    public int param3;
    public Object result;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.param3 |= Integer.MIN_VALUE;
        RecognitionFlow flow = RecognitionFlow.INSTANCE;
        return RecognitionFlow.run(this);
    }
}
