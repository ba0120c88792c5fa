/*
 * Runs one shared write statement for a user and a date range inside a transaction. call()
 * acquires the statement from the dao's adapter, binds the user id to slot 1 and the converted
 * start and end dates to slots 2 and 3 via stmt.d, executes it, and returns Unit.
 */
package app.data.dao;

import converter.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DateRangeStatementCallable implements Callable {

    public final MenstruationDao dao;
    public final Date startDate;
    public final Date endDate;
    public final long userId;

    public DateRangeStatementCallable(MenstruationDao dao, long userId, Date startDate, Date endDate) {
        this.dao = dao;
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object call() {
        androidx.room.SharedSQLiteStatement adapter = this.dao.deleteOrUpdateAdapter;
        androidx.sqlite.db.SupportSQLiteStatement stmt = adapter.acquire();
        stmt.bindLong(1, this.userId);
        stmt.d(2, DateConverter.fromDate(this.startDate));
        stmt.d(3, DateConverter.fromDate(this.endDate));
        androidx.room.RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release even when execution throws; the work is committed
            // only if setTransactionSuccessful was reached, and the statement always goes back to
            // the adapter.
            db.endTransaction();
            adapter.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
