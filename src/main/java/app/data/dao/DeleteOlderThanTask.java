/*
 * Runs one of three shared HeartRateDao statements through executeUpdateDelete, each with the
 * stored time bound to parameter 1 and each in its own transaction on the dao's database. Kind 0
 * uses deleteOlderAdapter, kind 1 uses deleteOlderOtherAdapter, and any other value uses
 * deleteOlderThirdAdapter. All three discard the affected-row count and return Unit.INSTANCE. The
 * statement is acquired and bound before the transaction opens, and it is released only after
 * endTransaction in finally, so it goes back to its adapter whether or not execution throws.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteOlderThanTask implements Callable {
    // selects which of the dao's prepared statements runs
    public final int kind;
    public final HeartRateDao dao;
    public final long time;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                HeartRateDao dao = this.dao;
                androidx.room.SharedSQLiteStatement adapter = dao.deleteOlderAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                statement.bindLong(1, this.time);
                RoomDatabase database = dao.database;
                database.beginTransaction();

                try {
                    // The int count that executeUpdateDelete returns is dropped here. Callers only
                    // ever get Unit.
                    statement.executeUpdateDelete();
                    Unit result = Unit.INSTANCE;
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful has run. If
                    // executeUpdateDelete throws, that call is skipped and the work is rolled
                    // back.
                    database.endTransaction();
                    adapter.release(statement);
                }

            case 1:
                HeartRateDao dao2 = this.dao;
                androidx.room.SharedSQLiteStatement adapter2 = dao2.deleteOlderOtherAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = adapter2.acquire();
                statement2.bindLong(1, this.time);
                RoomDatabase database2 = dao2.database;
                database2.beginTransaction();

                try {
                    statement2.executeUpdateDelete();
                    Unit result2 = Unit.INSTANCE;
                    database2.setTransactionSuccessful();
                    return result2;
                } finally {
                    database2.endTransaction();
                    adapter2.release(statement2);
                }

            // Any kind besides 0 and 1, such as 2 or -1, selects the third statement.
            default:
                HeartRateDao dao3 = this.dao;
                androidx.room.SharedSQLiteStatement adapter3 = dao3.deleteOlderThirdAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement3 = adapter3.acquire();
                statement3.bindLong(1, this.time);
                RoomDatabase database3 = dao3.database;
                database3.beginTransaction();

                try {
                    statement3.executeUpdateDelete();
                    Unit result3 = Unit.INSTANCE;
                    database3.setTransactionSuccessful();
                    return result3;
                } finally {
                    database3.endTransaction();
                    adapter3.release(statement3);
                }
        }
    }

    /**
     * kind is stored without a range check, so any value outside 0 and 1 picks the third statement
     * when call runs.
     */
    public DeleteOlderThanTask(HeartRateDao dao, long time, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.time = time;
    }
}
