package app.data.dao;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Suspend state for BloodPressureDao.collectDays; calendar, date and endDate keep the day walk in
 * place across suspensions.
 */
public final class RangeListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BloodPressureDao repo;
    public List items;
    public Calendar calendar;
    public Date date;
    public Iterator iterator;
    public Date endDate;
    public long timeMillis;
    public Object result;
    public int label;
    public final BloodPressureDao owner;

    public RangeListContinuation(BloodPressureDao bloodPressureDao, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bloodPressureDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume call so the callee continues from label.
        this.label |= Integer.MIN_VALUE;
        return BloodPressureDao.collectDays(this.owner, 0L, null, this);
    }
}
