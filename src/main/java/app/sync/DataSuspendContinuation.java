/*
 * Continuation that resumes SuspendCaseDispatcher.process after a suspension, keeping only the
 * resume value and the step counter between calls.
 */
package app.sync;

import app.ui.handlers.SuspendCaseDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendCaseDispatcher this$0;

    public DataSuspendContinuation(SuspendCaseDispatcher owner, Continuation<? super DataSuspendContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, by Kotlin coroutine convention,
        // while its lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
