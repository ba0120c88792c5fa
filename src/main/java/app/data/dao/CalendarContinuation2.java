/*
 * Keeps the state of a suspended StepDao.queryByCalendar call. The repo, value, calendar and
 * timeMillis fields hold that method's locals while it waits, and invokeSuspend re-enters the
 * method with this object.
 */
package app.data.dao;

import java.util.Calendar;

public final class CalendarContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StepDao repo;
    public Object value;
    public Calendar calendar;
    public long timeMillis;
    public Object result;
    public int label;
    public final StepDao owner;

    public CalendarContinuation2(StepDao stepDao, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stepDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells queryByCalendar that it is resuming this continuation and
        // should not wrap a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryByCalendar(0L, null, this);
    }
}
