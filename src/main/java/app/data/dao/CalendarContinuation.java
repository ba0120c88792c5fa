/*
 * Holds the suspended state of HeartRateDao.loadCalendar. Its fields keep that method's locals
 * across suspensions, such as the record list, calendar, iterator, current date and timestamp, and
 * label records where to resume.
 */
package app.data.dao;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarContinuation extends ContinuationImpl {
    public Object result;
    public HeartRateDao repository;
    public List records;
    public Calendar calendar;
    public Date tempDetails;
    public Iterator iterator;
    public Date current;
    public long timestamp;
    public final HeartRateDao owner;
    public int label;

    public CalendarContinuation(HeartRateDao heartRateDao, Continuation continuation) {
        super(continuation);
        this.owner = heartRateDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the resume point in the low bits, marks the call as a
        // resume, and then re-enters loadCalendar with zero and null arguments, passing this
        // object.
        this.label |= Integer.MIN_VALUE;
        return HeartRateDao.loadCalendar(owner, 0L, null, this);
    }
}
