/*
 * Carries a suspended fetchSportData call. savedLoader and savedTime keep the loader and a long
 * time value across the suspension, and invokeSuspend re-enters fetchSportData on loader.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of SportDataLoader.fetchSportData.
public final class FetchSportDataContinuation extends ContinuationImpl {
    public SportDataLoader savedLoader;
    public long savedTime;
    public Object result;
    public int label;
    public final SportDataLoader loader;

    public FetchSportDataContinuation(SportDataLoader sportDataLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = sportDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchSportData(0L, this);
    }
}
