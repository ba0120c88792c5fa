/*
 * Runs one of two shared SleepDao statements that take a type, a time and a date, inside a
 * transaction on the dao's database. The (int type, long time) constructor sets kind 0, which
 * binds type then time and returns Unit.INSTANCE. The (long time, int type) constructor sets kind
 * 1, which binds time then type and returns the affected-row count as an Integer. In both branches
 * the date goes to parameter 3 via DateColumnBinder, and the statement is released after
 * endTransaction in finally.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import helpers.DateColumnBinder;
import java.util.Date;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertWithTypeTask implements Callable {
    // 0 or 1, set by the constructor that was used
    public final int kind;
    public final SleepDao dao;
    public final int type;
    public final long time;
    public final Date date;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SleepDao dao = this.dao;
                androidx.room.SharedSQLiteStatement adapter = dao.insertWithTypeAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                // With new InsertWithTypeTask(dao, 2, 5000L, d), kind is 0, so 2 is bound to
                // parameter 1 and 5000 to parameter 2.
                statement.bindLong(1, this.type);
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
                SleepDao dao2 = this.dao;
                androidx.room.SharedSQLiteStatement adapter2 = dao2.insertWithTypeOtherAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = adapter2.acquire();
                // With new InsertWithTypeTask(dao, 5000L, 2, d), kind is 1, so 5000 is bound to
                // parameter 1 and 2 to parameter 2.
                statement2.bindLong(1, this.time);
                statement2.bindLong(2, this.type);
                DateColumnBinder.bindDate(this.date, "date", this.date, statement2, 3);
                RoomDatabase database2 = dao2.database;
                database2.beginTransaction();

                try {
                    // Only this branch returns data: executeUpdateDelete's count of affected rows,
                    // boxed, for example Integer 0 when no row is touched.
                    Integer result2 = statement2.executeUpdateDelete();
                    database2.setTransactionSuccessful();
                    return result2;
                } finally {
                    database2.endTransaction();
                    adapter2.release(statement2);
                }
        }
    }

    public InsertWithTypeTask(SleepDao dao, int type, long time, Date date) {
        this.kind = 0;
        this.dao = dao;
        this.type = type;
        this.time = time;
        this.date = date;
    }

    /**
     * Passing two int values, such as (dao, 2, 5000, d), matches both constructors and does not
     * compile. Making one argument a long selects the kind.
     */
    public InsertWithTypeTask(SleepDao dao, long time, int type, Date date) {
        this.kind = 1;
        this.dao = dao;
        this.time = time;
        this.type = type;
        this.date = date;
    }
}
