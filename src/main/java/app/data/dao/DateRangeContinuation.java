/*
 * Resume state for HeartRateDao.loadRange. Across suspensions it keeps a date, two untyped
 * objects, a long and the int repo, and label tracks the resume point.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeContinuation extends ContinuationImpl {
    public Object result;
    public Object iterator;
    public Date date;
    public Object repository;
    public long tempDetails;
    public final HeartRateDao owner;
    public int label;
    public int repo;

    public DateRangeContinuation(HeartRateDao heartRateDao, Continuation continuation) {
        super(continuation);
        this.owner = heartRateDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadRange with zero, null, null and zero arguments after marking the call as a
        // resume.
        return HeartRateDao.loadRange(owner, 0L, null, null, 0, this);
    }
}
