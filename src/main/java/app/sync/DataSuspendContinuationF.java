/*
 * Continuation for SuspendCaseDispatcher.process with no saved locals, only the resume value and
 * step counter.
 */
package app.sync;

import app.ui.handlers.SuspendCaseDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSuspendContinuationF extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendCaseDispatcher this$0;

    public DataSuspendContinuationF(SuspendCaseDispatcher owner, Continuation<? super DataSuspendContinuationF> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption by Kotlin coroutine convention; process is
        // re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
