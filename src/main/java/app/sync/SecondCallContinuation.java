/*
 * Continuation frame that keeps the result and state label of a suspended SuspendCaseDispatcher
 * call, and resumes it by re-entering dispatch with itself.
 */
package app.sync;

import app.ui.handlers.SuspendCaseDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCaseDispatcher dispatcher;

    public SecondCallContinuation(SuspendCaseDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters dispatch with this frame, which carries the stored result and
        // flagged label; dispatch's return value is returned unchanged to the resumer.
        return this.dispatcher.dispatch(null, this);
    }
}
