/*
 * Writes three nullable strings to the ChatDao token table through the update adapter's prepared
 * statement, inside one transaction, and returns Unit. The statement is returned to the adapter
 * whether the update succeeds or throws.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import app.data.adapter.DeleteOrUpdateAdapter;
import app.data.sqlite.SqliteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class TokenUpdateCallable implements Callable {
    public final String accessToken;
    public final String context;
    public final ChatDao owner;
    public final String refreshToken;

    public TokenUpdateCallable(ChatDao dao, String str, String str2, String str3) {
        this.owner = dao;
        this.accessToken = str;
        this.refreshToken = str2;
        this.context = str3;
    }

    @Override
    public final Object call() {
        ChatDao dao = this.owner;
        DeleteOrUpdateAdapter deleteOrUpdateAdapter = (DeleteOrUpdateAdapter) dao.updateAdapter;
        SqliteStatement acquire = deleteOrUpdateAdapter.createStatement();
        String str = this.accessToken;
        // Each string is bound either as text or as SQL NULL, in the fixed order accessToken,
        // refreshToken, context for placeholders 1 to 3. A null refreshToken therefore writes NULL
        // to the second placeholder.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        String str2 = this.refreshToken;
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        String str3 = this.context;
        if (str3 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str3);
        }
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) dao.database;
        appDatabase_Impl.beginTransaction();
        try {
            acquire.execute();
            // Reached only when execute returns normally. Otherwise endTransaction discards the
            // update.
            appDatabase_Impl.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase_Impl.endTransaction();
            // Released after the transaction closes, so the adapter can hand the statement out
            // again.
            deleteOrUpdateAdapter.release(acquire);
        }
    }
}
