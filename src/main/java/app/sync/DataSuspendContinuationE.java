/*
 * Second continuation for SuspendCaseDispatcher.process, holding just the step counter and the
 * value delivered when the coroutine resumes.
 */
package app.sync;

import app.ui.handlers.SuspendCaseDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSuspendContinuationE extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendCaseDispatcher this$0;

    public DataSuspendContinuationE(SuspendCaseDispatcher owner, Continuation<? super DataSuspendContinuationE> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE leaves the step bits intact, so a label of 2 becomes
        // Integer.MIN_VALUE + 2 and still records step 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
