/*
 * Holds the suspended state of AsrSession.readStream between resumptions. When resumed, it stores
 * the incoming value in param2, sets the top bit of param3 and calls readStream again with null,
 * false and null plus itself as the continuation.
 */
package com.daltenix.ctc;

import java.io.InputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ReadStreamContinuation extends ContinuationImpl {
    public InputStream label;
    public final AsrSession label2;
    public Function1 param;
    public Object param2;
    public int param3;

    public ReadStreamContinuation(AsrSession asrSession, ContinuationImpl continuation) {
        super(continuation);
        this.label2 = asrSession;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.param2 = obj;
        this.param3 |= Integer.MIN_VALUE;
        return this.label2.readStream(null, false, null, this);
    }
}
