/*
 * Runs one of two shared HeartRateDao statements that take a type, a time and a date, inside a
 * transaction on the dao's database, and returns Unit.INSTANCE. The constructor overload decides
 * the statement. The (int type, long time) overload sets kind 0, which binds type to parameter 1
 * and time to parameter 2. The (long time, int type) overload sets kind 1, which binds time to
 * parameter 1 and type to parameter 2. In both branches the date goes to parameter 3 through
 * DateColumnBinder, and the statement is released after the transaction ends.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import helpers.DateColumnBinder;
import java.util.Date;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertWithTypeIndexTask implements Callable {
    // 0 or 1, set by the constructor that was used
    public final int kind;
    public final HeartRateDao dao;
    public final int type;
    public final long time;
    public final Date date;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                HeartRateDao dao = this.dao;
                androidx.room.SharedSQLiteStatement adapter = dao.insertWithTypeIndexAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                // Kind 0 binds type first. new InsertWithTypeIndexTask(dao, 3, 1000L, d) binds 3
                // to parameter 1 and 1000 to parameter 2.
                statement.bindLong(1, type);
                statement.bindLong(2, this.time);
                DateColumnBinder.bindDate(this.date, "date", this.date, statement, 3);
                RoomDatabase database = dao.database;
                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    Unit result = Unit.INSTANCE;
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                    adapter.release(statement);
                }

            default:
                HeartRateDao dao2 = this.dao;
                androidx.room.SharedSQLiteStatement adapter2 = dao2.insertWithTypeIndexOtherAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = adapter2.acquire();
                // Kind 1 swaps the order. new InsertWithTypeIndexTask(dao, 1000L, 3, d) binds 1000
                // to parameter 1 and 3 to parameter 2.
                statement2.bindLong(1, this.time);
                statement2.bindLong(2, type);
                DateColumnBinder.bindDate(this.date, "date", this.date, statement2, 3);
                RoomDatabase database2 = dao2.database;
                database2.beginTransaction();

                try {
                    // The affected-row count is discarded. If this throws, the transaction is not
                    // marked successful and is rolled back in finally.
                    statement2.executeUpdateDelete();
                    Unit result2 = Unit.INSTANCE;
                    database2.setTransactionSuccessful();
                    return result2;
                } finally {
                    database2.endTransaction();
                    adapter2.release(statement2);
                }
        }
    }

    /**
     * A call with two int arguments, such as (dao, 3, 1000, d), fits both constructors equally and
     * does not compile. One argument must be a long for Java to choose an overload.
     */
    public InsertWithTypeIndexTask(HeartRateDao dao, int type, long time, Date date) {
        this.kind = 0;
        this.dao = dao;
        this.type = type;
        this.time = time;
        this.date = date;
    }

    public InsertWithTypeIndexTask(HeartRateDao dao, long time, int type, Date date) {
        this.kind = 1;
        this.dao = dao;
        this.time = time;
        this.type = type;
        this.date = date;
    }
}
