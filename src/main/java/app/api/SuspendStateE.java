/*
 * Holds the resume state for LocationListener2.awaitIdRequest and re-enters that method with
 * itself when resumed.
 */
package app.api;

public final class SuspendStateE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public SuspendStateE(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label, then passes null and zero with this frame.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitIdRequest(null, 0L, this);
    }
}
