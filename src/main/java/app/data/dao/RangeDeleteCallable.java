/*
 * Deletes ChatDao rows in a time range through a prepared statement run in one transaction. The
 * range bounds are bound into three placeholders, the statement executes, and Unit is returned on
 * success.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import app.data.adapter.DeleteOrUpdateAdapter;
import app.data.sqlite.SqliteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RangeDeleteCallable implements Callable {
    public final ChatDao owner;
    public final int fromTime;
    public final int toTime;

    public RangeDeleteCallable(ChatDao dao, int i, int i2) {
        this.owner = dao;
        this.fromTime = i;
        this.toTime = i2;
    }

    @Override
    public final Object call() {
        ChatDao dao = this.owner;
        DeleteOrUpdateAdapter deleteOrUpdateAdapter = (DeleteOrUpdateAdapter) dao.deleteAdapter;
        SqliteStatement acquire = deleteOrUpdateAdapter.createStatement();
        // The int bounds widen to long. fromTime fills placeholders 1 and 2 and toTime fills 3, so
        // fromTime 5 and toTime 9 bind 5, 5 and 9.
        long j = this.fromTime;
        acquire.bindLong(1, j);
        acquire.bindLong(2, j);
        acquire.bindLong(3, this.toTime);
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) dao.database;
        appDatabase_Impl.beginTransaction();
        try {
            acquire.execute();
            // If execute throws, this is skipped, and endTransaction then rolls the delete back.
            appDatabase_Impl.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase_Impl.endTransaction();
            // The statement goes back to the adapter after the transaction ends, on success or
            // failure.
            deleteOrUpdateAdapter.release(acquire);
        }
    }
}
