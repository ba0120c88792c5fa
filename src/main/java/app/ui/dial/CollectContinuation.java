/*
 * Continuation frame for SuspendCaseDispatcher.process: on resume it stores the delivered value,
 * flags the label and calls process again with this frame.
 */
package app.ui.dial;

import app.ui.handlers.SuspendCaseDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * label records where process suspended, and result holds the value delivered on resume.
     */
    public int label;
    public Object result;
    public final SuspendCaseDispatcher source;

    public CollectContinuation(SuspendCaseDispatcher source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.process(null, this);
    }
}
