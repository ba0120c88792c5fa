/*
 * Keeps the state of a suspended BloodPressureDao.queryByDate call. The value, date and timeMillis
 * fields hold its locals, and invokeSuspend re-enters queryByDate with this object.
 */
package app.data.dao;

import java.util.Date;

public final class DateRangeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public Date date;
    public long timeMillis;
    public Object result;
    public int label;
    public final BloodPressureDao owner;

    public DateRangeContinuation2(BloodPressureDao bloodPressureDao, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bloodPressureDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged label signals a resumption to queryByDate.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryByDate(0L, null, this);
    }
}
