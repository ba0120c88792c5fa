/*
 * Resume state for SleepDao.queryDailyStats. input receives the value the suspension resumed with,
 * and the remaining fields hold the method's saved locals.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyStatsContinuation extends ContinuationImpl {
    public Object input;
    public Object pending;
    public Date repository;
    public long tempDetails;
    public final SleepDao owner;
    public int label;
    /**
     * Despite its name, this is an int local of queryDailyStats; the resumed value goes into
     * input, not here.
     */
    public int result;

    public DailyStatsContinuation(SleepDao sleepDao, Continuation continuation) {
        super(continuation);
        this.owner = sleepDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters queryDailyStats with zero, null and zero arguments and this object.
        return SleepDao.queryDailyStats(owner, 0L, (Date) null, 0, this);
    }
}
