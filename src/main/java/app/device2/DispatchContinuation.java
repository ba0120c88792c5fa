/*
 * Carries a suspended SuspendCaseDispatcher.process call, re-entering process on dispatcher with
 * this object when invokeSuspend runs. result takes the resumed value and label the resume point.
 */
package app.device2;

import app.ui.handlers.SuspendCaseDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of SuspendCaseDispatcher.process.
public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCaseDispatcher dispatcher;

    public DispatchContinuation(SuspendCaseDispatcher suspendCaseDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = suspendCaseDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so process does not start afresh.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.process(null, this);
    }
}
