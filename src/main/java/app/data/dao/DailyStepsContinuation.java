/*
 * Keeps the state of a suspended SleepRepository.collectDays call. The items, calendar, date,
 * iterator and endDate fields carry its list, calendar, dates and iteration position across
 * suspension points, so the walk can go on where it stopped.
 */
package app.data.dao;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DailyStepsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SleepRepository repo;
    public List items;
    public Calendar calendar;
    public Date date;
    public Iterator iterator;
    public Date endDate;
    public long timeMillis;
    public Object result;
    public int label;
    public final SleepRepository owner;

    public DailyStepsContinuation(SleepRepository sleepRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = sleepRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit set here makes collectDays reuse this object and read its saved fields
        // rather than start over.
        this.label |= Integer.MIN_VALUE;
        return SleepRepository.collectDays(this.owner, 0L, null, this);
    }
}
