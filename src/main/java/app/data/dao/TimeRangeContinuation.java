/*
 * Resume state for SleepDao.queryTimeRange. It saves a DAO reference in dao and a long local in
 * repository between suspensions.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeRangeContinuation extends ContinuationImpl {
    public SleepDao dao;
    public Object result;
    public long repository;
    public final SleepDao owner;
    public int label;

    public TimeRangeContinuation(SleepDao sleepDao, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sleepDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls queryTimeRange again with zero and itself as the continuation.
        return owner.queryTimeRange(0L, this);
    }
}
