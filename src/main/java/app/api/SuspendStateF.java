/*
 * Holds the resume state for LocationListener2.awaitTimedFetch, including an elapsed long, and
 * re-enters that method when resumed.
 */
package app.api;

public final class SuspendStateF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long elapsed;
    public Object result;
    public int label;

    public SuspendStateF(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label, then passes null and zero with this frame.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitTimedFetch(null, 0L, this);
    }
}
