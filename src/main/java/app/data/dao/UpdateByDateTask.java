/*
 * Runs one of two shared SleepDao statements through executeUpdateDelete, with the stored time at
 * parameter 1 and the date at parameter 2, inside a transaction on the dao's database. Kind 0 uses
 * updateByDateAdapter and any other kind uses updateByDateOtherAdapter. Both bind in the same
 * order, drop the affected-row count and return Unit.INSTANCE.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import helpers.DateColumnBinder;
import java.util.Date;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class UpdateByDateTask implements Callable {
    // selects which of the dao's prepared statements runs
    public final int kind;
    public final SleepDao dao;
    public final long time;
    public final Date date;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SleepDao dao = this.dao;
                androidx.room.SharedSQLiteStatement adapter = dao.updateByDateAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                statement.bindLong(1, time);
                // The date goes through DateColumnBinder into parameter 2 after time is in
                // parameter 1. Both are bound before the transaction begins.
                DateColumnBinder.bindDate(date, "date", date, statement, 2);
                RoomDatabase database = dao.database;
                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    Unit result = Unit.INSTANCE;
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    // Both cleanup steps sit in finally. A throw from executeUpdateDelete still
                    // ends the transaction, rolling it back, and returns the statement to its
                    // adapter.
                    database.endTransaction();
                    adapter.release(statement);
                }

            // Any kind other than 0 ends up here, binding the same two parameters to the other
            // statement.
            default:
                SleepDao dao2 = this.dao;
                androidx.room.SharedSQLiteStatement adapter2 = dao2.updateByDateOtherAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement3 = adapter2.acquire();
                statement3.bindLong(1, time);
                DateColumnBinder.bindDate(date, "date", date, statement3, 2);
                RoomDatabase database2 = dao2.database;
                database2.beginTransaction();

                try {
                    statement3.executeUpdateDelete();
                    Unit result2 = Unit.INSTANCE;
                    database2.setTransactionSuccessful();
                    return result2;
                } finally {
                    database2.endTransaction();
                    adapter2.release(statement3);
                }
        }
    }

    /**
     * kind is taken as given and never checked, so 1, 7 or -1 all select the second statement.
     */
    public UpdateByDateTask(SleepDao dao, int kind, long time, Date date) {
        this.kind = kind;
        this.dao = dao;
        this.time = time;
        this.date = date;
    }
}
