/*
 * Keeps the suspended state of SuspendCaseDispatcher.process, which is just the resume value and
 * the label. Resuming stores the value, sets the sign bit of state to mark a resumption, and
 * re-enters process with this object.
 */
package app.sync;

import app.ui.handlers.SuspendCaseDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final SuspendCaseDispatcher host;

    public ReleaseContinuation(SuspendCaseDispatcher suspendCaseDispatcher, Continuation completion) {
        super(completion);
        host = suspendCaseDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.process(null, this);
    }
}
