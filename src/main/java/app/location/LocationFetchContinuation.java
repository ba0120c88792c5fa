/*
 * Holds the suspended state of BaiduLocationProvider.getLocation. On resumption it stores the
 * incoming value in result, sets the sign bit of label, and calls getLocation again with itself,
 * which continues the paused call.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationFetchContinuation extends ContinuationImpl {
    public long elapsed;
    public BaiduLocationProvider locator;
    public final BaiduLocationProvider owner;
    public Object result;
    public int label;

    public LocationFetchContinuation(BaiduLocationProvider baiduLocationProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = baiduLocationProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLocation(0L, this);
    }
}
