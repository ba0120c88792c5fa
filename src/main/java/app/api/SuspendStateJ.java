/*
 * Holds the resume state for LocationListener2.awaitTimedFetchWithArg, including an elapsed long,
 * and re-enters that method when resumed.
 */
package app.api;

public final class SuspendStateJ extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long elapsed;
    public Object result;
    public int label;

    public SuspendStateJ(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label before re-entering with null, zero and null.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitTimedFetchWithArg(null, 0L, null, this);
    }
}
