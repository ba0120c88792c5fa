/*
 * Saves the resume result and step label for SuspendCaseDispatcher.process and re-enters process
 * with this object when resumed.
 */
package misavel;

import app.ui.handlers.SuspendCaseDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendCaseDispatcher owner;

    public ProcessContinuation(SuspendCaseDispatcher suspendCaseDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendCaseDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
