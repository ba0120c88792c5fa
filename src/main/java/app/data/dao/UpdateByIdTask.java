/*
 * Runs one of three single-parameter write statements held by a DatabaseHolder, with a long bound
 * as the only argument. Each branch acquires the shared statement, binds f$1, executes it inside a
 * transaction and returns Unit.INSTANCE. The id picks deleteAdapter (0), removeAdapter (1) or
 * clearAdapter (any other value). The row count returned by executeUpdateDelete is not passed
 * back.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateByIdTask implements Callable {
    public final int $r8$classId;
    public final DatabaseHolder f$0;
    public final long f$1;

    public UpdateByIdTask(DatabaseHolder databaseHolder, long j, int i) {
        this.$r8$classId = i;
        this.f$0 = databaseHolder;
        this.f$1 = j;
    }

    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                SharedSQLiteStatement entityDeleteOrUpdateAdapter = (SportDataStatement) this.f$0.deleteAdapter;
                // The statement is acquired before the transaction starts and must be released
                // exactly once, which the finally block does.
                SupportSQLiteStatement acquire = entityDeleteOrUpdateAdapter.acquire();
                // SQLite parameters are numbered from 1, so with f$1 = 42 the statement runs with
                // 42 in its first placeholder.
                acquire.bindLong(1, this.f$1);
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.f$0.database;
                appDatabase_Impl.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    appDatabase_Impl.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended first and the statement is returned for reuse
                    // afterwards, both whether the execute succeeded or threw. On failure, the
                    // missing success mark rolls the change back.
                    appDatabase_Impl.endTransaction();
                    entityDeleteOrUpdateAdapter.release(acquire);
                }
            case 1:
                SharedSQLiteStatement entityDeleteOrUpdateAdapter2 = (SportDataStatement) this.f$0.removeAdapter;
                SupportSQLiteStatement acquire2 = entityDeleteOrUpdateAdapter2.acquire();
                // Binds the same id to removeAdapter's first parameter.
                acquire2.bindLong(1, this.f$1);
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) this.f$0.database;
                appDatabase_Impl2.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    appDatabase_Impl2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl2.endTransaction();
                    entityDeleteOrUpdateAdapter2.release(acquire2);
                }
            default:
                SharedSQLiteStatement entityDeleteOrUpdateAdapter3 = (SportDataStatement) this.f$0.clearAdapter;
                SupportSQLiteStatement acquire3 = entityDeleteOrUpdateAdapter3.acquire();
                // clearAdapter also takes a single long parameter.
                acquire3.bindLong(1, this.f$1);
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) this.f$0.database;
                appDatabase_Impl3.beginTransaction();
                try {
                    acquire3.executeUpdateDelete();
                    appDatabase_Impl3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl3.endTransaction();
                    entityDeleteOrUpdateAdapter3.release(acquire3);
                }
        }
    }
}
