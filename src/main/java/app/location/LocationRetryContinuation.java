/*
 * Suspended state for StdLocationProvider.getLocation. On resumption it saves the incoming value
 * in result, marks label's sign bit, and re-enters getLocation with itself so the paused call
 * carries on.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationRetryContinuation extends ContinuationImpl {
    public long elapsed;
    public StdLocationProvider locator;
    public final StdLocationProvider owner;
    public Object result;
    public int label;

    public LocationRetryContinuation(StdLocationProvider stdLocationProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stdLocationProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLocation(0L, this);
    }
}
