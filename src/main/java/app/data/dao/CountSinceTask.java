/*
 * Runs one of two shared SleepDao statements through executeUpdateDelete, with the stored time
 * bound as its only parameter, inside a transaction on the dao's database. Kind 0 runs
 * deleteCountAdapter and returns the affected-row count boxed as an Integer. Any other kind runs
 * deleteAdapter and returns Unit.INSTANCE. In each branch the statement is acquired and bound,
 * then the transaction begins, and in finally the transaction ends before the statement goes back
 * to its adapter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class CountSinceTask implements Callable {
    // selects which of the dao's prepared statements runs
    public final int kind;
    /**
     * Bound to parameter 1 of whichever statement kind selects.
     */
    public final long time;
    public final SleepDao dao;

    @Override
    public final Object call() {
        SleepDao dao;
        switch (this.kind) {
            // Only this branch returns data: executeUpdateDelete's count of affected rows, for
            // example Integer 3 when three rows are changed.
            case 0:
                dao = this.dao;
                androidx.room.SharedSQLiteStatement adapter = dao.deleteCountAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                statement.bindLong(1, this.time);
                RoomDatabase database = dao.database;
                database.beginTransaction();

                try {
                    Integer result = statement.executeUpdateDelete();
                    // setTransactionSuccessful is reached only if executeUpdateDelete returns
                    // normally. On a throw, endTransaction in finally rolls the work back.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                    adapter.release(statement);
                }

            // Any kind other than 0, including negative values, lands here.
            default:
                dao = this.dao;
                androidx.room.SharedSQLiteStatement adapter2 = dao.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = adapter2.acquire();
                statement2.bindLong(1, this.time);
                RoomDatabase database2 = dao.database;
                database2.beginTransaction();

                try {
                    statement2.executeUpdateDelete();
                    Unit result = Unit.INSTANCE;
                    database2.setTransactionSuccessful();
                    return result;
                } finally {
                    database2.endTransaction();
                    adapter2.release(statement2);
                }
        }
    }

    public CountSinceTask(SleepDao dao, long time, int kind) {
        this.kind = kind;
        this.time = time;
        this.dao = dao;
    }


}
