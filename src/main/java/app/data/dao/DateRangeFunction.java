/*
 * Turns one of two static suspend calls into a Function1 whose only argument is the caller's
 * Continuation, so the captured arguments can be run later. Id 0 forwards to
 * MenstruationDao.getInRange and id 1 to DatabaseHolder.saveSportData. f$0, f$1 and f$3 change
 * type with the id, while f$2 always carries the long argument.
 */
package app.data.dao;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import fc.sportdata.SportData;

public final class DateRangeFunction implements Function1 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final long f$2;
    public final Object f$3;

    /**
     * Id 0: invoke passes the DAO, the long, the Date and the Calendar to getInRange in that
     * order.
     */
    public DateRangeFunction(MenstruationDao menstruationDao, long j, Date date, Calendar calendar) {
        this.$r8$classId = 0;
        this.f$0 = menstruationDao;
        this.f$2 = j;
        this.f$1 = date;
        this.f$3 = calendar;
    }

    /**
     * Id 1: invoke passes the holder, the long, the SportData and the string to saveSportData.
     */
    public DateRangeFunction(DatabaseHolder databaseHolder, long j, SportData sportData, boolean z, String str) {
        this.$r8$classId = 1;
        this.f$0 = databaseHolder;
        this.f$2 = j;
        this.f$1 = sportData;
        this.f$3 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Continuation or the cast throws. Any id other than 0 takes the default
        // path, so the constructor used decides which call runs.
        switch (this.$r8$classId) {
            case 0:
                return MenstruationDao.getInRange((MenstruationDao) this.f$0, this.f$2, (Date) this.f$1, (Calendar) this.f$3, (Continuation) obj);
            default:
                return DatabaseHolder.saveSportData((DatabaseHolder) this.f$0, this.f$2, (SportData) this.f$1, (String) this.f$3, (Continuation) obj);
        }
    }
}
