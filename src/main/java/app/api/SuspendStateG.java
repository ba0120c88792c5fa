/*
 * Holds the resume state for LocationListener2.awaitTimedRequestWithArg, including an elapsed
 * long, and re-enters that method when resumed.
 */
package app.api;

public final class SuspendStateG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long elapsed;
    public Object result;
    public int label;

    public SuspendStateG(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label before re-entering with null, zero and null.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitTimedRequestWithArg(null, 0L, null, this);
    }
}
