/*
 * Runs one of two single-parameter write statements held by a LazyViewModel: primaryAdapter for id
 * 0 and secondaryAdapter for any other id. Each branch binds f$1 as the only parameter, executes
 * inside a transaction and returns Unit.INSTANCE. The changed-row count is discarded.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateValueTask implements Callable {
    public final int $r8$classId;
    public final LazyViewModel f$0;
    public final long f$1;

    public UpdateValueTask(LazyViewModel lazyViewModel, long j, int i) {
        this.$r8$classId = i;
        this.f$0 = lazyViewModel;
        this.f$1 = j;
    }

    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                SharedSQLiteStatement entityDeleteOrUpdateAdapter = (TypedDataStatement) this.f$0.primaryAdapter;
                SupportSQLiteStatement acquire = entityDeleteOrUpdateAdapter.acquire();
                // Parameter 1 is the first placeholder, so f$1 = 7 runs the statement with 7.
                acquire.bindLong(1, this.f$1);
                AppDatabase appDatabase = (AppDatabase) this.f$0.database;
                appDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction before releasing keeps the statement out of reuse
                    // until the write is committed or rolled back.
                    appDatabase.endTransaction();
                    entityDeleteOrUpdateAdapter.release(acquire);
                }
            default:
                SharedSQLiteStatement entityDeleteOrUpdateAdapter2 = (TypedDataStatement) this.f$0.secondaryAdapter;
                SupportSQLiteStatement acquire2 = entityDeleteOrUpdateAdapter2.acquire();
                acquire2.bindLong(1, this.f$1);
                AppDatabase appDatabase2 = (AppDatabase) this.f$0.database;
                appDatabase2.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    appDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase2.endTransaction();
                    entityDeleteOrUpdateAdapter2.release(acquire2);
                }
        }
    }
}
