/*
 * Captures a MenstruationDao, a long and three Dates. On invoke it hands them, with the caller's
 * Continuation, to MenstruationDao.getInWindow.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DateWindowFunction implements Function1 {
    public final Date f$0;
    public final Date f$1;
    public final Date f$2;
    public final long f$3;
    public final MenstruationDao f$4;

    public DateWindowFunction(MenstruationDao menstruationDao, long j, Date date, Date date2, Date date3) {
        this.f$4 = menstruationDao;
        this.f$3 = j;
        this.f$0 = date;
        this.f$1 = date2;
        this.f$2 = date3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Dates keep their constructor order, date then date2 then date3, after the DAO and
        // the long.
        return MenstruationDao.getInWindow(this.f$4, this.f$3, this.f$0, this.f$1, this.f$2, (Continuation) obj);
    }
}
