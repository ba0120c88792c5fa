/*
 * Resume state for HeartRateDao.loadTimed. input receives the resumed value, while pending,
 * tempDetails and summary keep the method's locals.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object input;
    public Object pending;
    public Date tempDetails;
    public long summary;
    public final HeartRateDao owner;
    public int label;

    public TimedContinuation(HeartRateDao heartRateDao, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = heartRateDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks label as resumed, then re-enters loadTimed with zero, null and this object.
        return owner.loadTimed(0L, null, this);
    }
}
