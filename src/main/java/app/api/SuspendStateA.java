/*
 * Holds the resume state for LocationListener2.awaitPairRequest, which it re-enters when resumed.
 */
package app.api;

public final class SuspendStateA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public SuspendStateA(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label, then calls back with null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitPairRequest(null, null, null, this);
    }
}
