/*
 * Runs one of three single-parameter update statements of the repository in its own transaction,
 * binding value as parameter 1.
 */
package app.data.dao;

import java.util.concurrent.Callable;

public final class TimestampUpdateCallable2 implements Callable {
    /**
     * 0 picks updateAdapter1, 1 picks updateAdapter2, and any other value picks updateAdapter3.
     */
    public final int kind;
    public final long value;
    public final SleepRepository repository;

    public TimestampUpdateCallable2(SleepRepository sleepRepository, long value, int kind) {
        this.kind = kind;
        this.repository = sleepRepository;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                androidx.room.SharedSQLiteStatement updateAdapter = this.repository.updateAdapter1;
                // The acquired statement is shared with other users of the adapter. It is returned
                // in finally, after the transaction ends.
                androidx.sqlite.db.SupportSQLiteStatement statement = updateAdapter.acquire();
                statement.bindLong(1, this.value);
                androidx.room.RoomDatabase roomDatabase = this.repository.database;
                // setTransactionSuccessful follows a completed execute, so a failure leaves
                // endTransaction to roll back.
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    updateAdapter.release(statement);
                }
            case 1:
                androidx.room.SharedSQLiteStatement updateAdapter2 = this.repository.updateAdapter2;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = updateAdapter2.acquire();
                statement2.bindLong(1, this.value);
                androidx.room.RoomDatabase roomDatabase2 = this.repository.database;
                roomDatabase2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                    updateAdapter2.release(statement2);
                }
            // Unlisted kinds all land here, so a value such as 7 runs the updateAdapter3
            // statement.
            default:
                androidx.room.SharedSQLiteStatement updateAdapter3 = this.repository.updateAdapter3;
                androidx.sqlite.db.SupportSQLiteStatement statement3 = updateAdapter3.acquire();
                statement3.bindLong(1, this.value);
                androidx.room.RoomDatabase roomDatabase3 = this.repository.database;
                roomDatabase3.beginTransaction();
                try {
                    statement3.executeUpdateDelete();
                    roomDatabase3.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase3.endTransaction();
                    updateAdapter3.release(statement3);
                }
        }
    }
}
