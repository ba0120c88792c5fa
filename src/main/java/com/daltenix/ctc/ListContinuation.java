/*
 * Holds the suspended state of RecognitionFlow.process between resumptions. When resumed, it
 * records the incoming value in result, sets the top bit of label and calls process again with a
 * null first argument and itself as the continuation.
 */
package com.daltenix.ctc;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int label;
    public List param;
    public final RecognitionFlow label2;
    public Ff.v_2 param2;
    public int param3;
    public int param4;
    public Object result;

    public ListContinuation(RecognitionFlow recognitionFlow, ContinuationImpl continuation) {
        super(continuation);
        this.label2 = recognitionFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.label2.process(null, this);
    }
}
