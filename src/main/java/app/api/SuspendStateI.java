/*
 * Holds the resume state for LocationListener2.awaitIdRequestWithArg and re-enters that method
 * with itself when resumed.
 */
package app.api;

public final class SuspendStateI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public SuspendStateI(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label before re-entering with null, zero and null.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitIdRequestWithArg(null, 0L, null, this);
    }
}
