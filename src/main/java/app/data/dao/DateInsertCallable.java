/*
 * Runs one write through a shared statement of the repository inside its own transaction. The
 * constructor chosen sets kind, and kind picks the statement and the order in which the two
 * numbers are bound.
 */
package app.data.dao;

import helpers.DateColumnBinder;

import java.util.Date;
import java.util.concurrent.Callable;

public final class DateInsertCallable implements Callable {
    /**
     * 0 when built with (int, long, Date) and 1 when built with (long, int, Date). This lets the
     * two overloads differ only by parameter order.
     */
    public final int kind;
    public final Date date;
    public final SleepRepository repository;
    public final int value;
    public final long longValue;

    public DateInsertCallable(SleepRepository sleepRepository, int value, long longValue, Date date) {
        this.kind = 0;
        this.repository = sleepRepository;
        this.value = value;
        this.longValue = longValue;
        this.date = date;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                androidx.room.SharedSQLiteStatement updateAdapter = this.repository.updateAdapter;
                // acquire() hands out the adapter's shared compiled statement. The finally block
                // must give it back with release(), even if execution throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = updateAdapter.acquire();
                statement.bindLong(1, this.value);
                statement.bindLong(2, this.longValue);
                Date date = this.date;
                DateColumnBinder.bindDate(date, "date", date, statement, 3);
                androidx.room.RoomDatabase roomDatabase = this.repository.database;
                // setTransactionSuccessful is reached only when executeUpdateDelete returns
                // normally. If it throws, endTransaction rolls the write back.
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // endTransaction runs before the statement is released, so the transaction is
                    // closed first.
                    roomDatabase.endTransaction();
                    updateAdapter.release(statement);
                }
            // Kind 1 uses deleteAdapter and swaps the binding order: longValue goes to parameter 1
            // and value to parameter 2. The date is at parameter 3 in both branches.
            default:
                androidx.room.SharedSQLiteStatement deleteAdapter = this.repository.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = deleteAdapter.acquire();
                statement2.bindLong(1, this.longValue);
                statement2.bindLong(2, this.value);
                Date date2 = this.date;
                DateColumnBinder.bindDate(date2, "date", date2, statement2, 3);
                androidx.room.RoomDatabase roomDatabase2 = this.repository.database;
                roomDatabase2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                    deleteAdapter.release(statement2);
                }
        }
    }

    /**
     * Picked by the argument order (long, int, Date) and sets kind to 1.
     */
    public DateInsertCallable(SleepRepository sleepRepository, long longValue, int value, Date date) {
        this.kind = 1;
        this.repository = sleepRepository;
        this.longValue = longValue;
        this.value = value;
        this.date = date;
    }
}
