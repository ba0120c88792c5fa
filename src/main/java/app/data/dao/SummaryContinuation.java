/*
 * Resume state for HeartRateDao.loadSummary. A long local and a DAO reference survive suspension
 * in iterator and repository.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryContinuation extends ContinuationImpl {
    public Object result;
    public long iterator;
    public HeartRateDao repository;
    public final HeartRateDao owner;
    public int label;

    public SummaryContinuation(HeartRateDao heartRateDao, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = heartRateDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls loadSummary again with zero and this object after marking label as resumed.
        return owner.loadSummary(0L, this);
    }
}
