package app.data.dao;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Runs a prepared statement bound with only time at slot 1. Kind 0 uses deleteCountAdapter and
 * returns the Integer from b(). Any other kind uses deleteAdapter and returns Unit.a.
 */
public final class CountSinceTask implements Callable {
    // selects which of the dao's prepared statements runs
    public final int kind;
    public final long time;
    public final SleepDao dao;

    @Override
    public final Object call() {
        SleepDao dao;
        switch (this.kind) {
            case 0:
                dao = this.dao;
                o7.n_2 adapter = dao.deleteCountAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = adapter.a();
                statement.bindLong(1, this.time);
                RoomDatabase database = dao.database;
                database.beginTransaction();

                // The Integer from b() is returned only after n(). j() and adapter.c(statement)
                // run in the finally on both paths.
                try {
                    Integer result = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                    adapter.c(statement);
                }

            // The default branch throws away the value of b(), so callers of non-zero kinds see
            // Unit.a and not a count.
            default:
                dao = this.dao;
                o7.n_2 adapter2 = dao.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = adapter2.a();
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
                    adapter2.c(statement2);
                }
        }
    }

    public CountSinceTask(SleepDao dao, long time, int kind) {
        this.kind = kind;
        this.time = time;
        this.dao = dao;
    }


}
