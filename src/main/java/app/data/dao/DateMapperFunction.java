/*
 * Wraps a daily-stats query as a one-argument function of a Continuation. variant picks the
 * target: 0 calls SleepDao.queryDailyStats and any other value calls StepDao.queryDailyStats, each
 * with the captured userId, date and count.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DateMapperFunction implements Function1 {
    public final int variant;
    public final Date date;
    public final long userId;
    public final Object owner;
    public final int count;

    /**
     * Arguments arrive as owner, userId, date, count and then variant.
     */
    public DateMapperFunction(Object obj, long j, Date date, int i, int i2) {
        this.variant = i2;
        this.date = date;
        this.userId = j;
        this.owner = obj;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // owner is cast to match variant, so an owner of the other DAO type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj;
                return SleepDao.queryDailyStats((SleepDao) this.owner, this.userId, this.date, this.count, continuation);
            default:
                Continuation continuation2 = (Continuation) obj;
                return StepDao.queryDailyStats((StepDao) this.owner, this.userId, this.date, this.count, continuation2);
        }
    }
}
