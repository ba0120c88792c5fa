/*
 * Holds the resume state for LocationListener2.awaitPhoneRequest, including a phone string, and
 * re-enters that method when resumed.
 */
package app.api;

public final class SuspendStateB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public String phone;

    public SuspendStateB(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label before re-entering with null arguments.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitPhoneRequest(null, null, null, this);
    }
}
