/*
 * Runs one shared update or delete statement with two bound values and returns Unit. Kind 0 takes
 * the statement from the holder's backupStatementProvider and binds versionId to slot 1 and the
 * UUID's text to slot 2. Kind 1 takes the statement from the cache's dataRepository and binds the
 * String key to slot 1 and versionId to slot 2. Either way the statement executes between db.c()
 * and db.n().
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UuidIntStatementCallable implements Callable {

    public final int versionId;
    public final Object holder;
    public final Object key;
    public final int kind; // 0 binds a UUID key, 1 binds a String key

    /**
     * This constructor fixes kind to 1 and the other fixes it to 0, so the branch in call() is
     * chosen by which constructor was used.
     */
    public UuidIntStatementCallable(DeviceCache holder, String key, int versionId) {
        this.kind = 1;
        this.holder = holder;
        this.key = key;
        this.versionId = versionId;
    }

    public UuidIntStatementCallable(int versionId, DatabaseHolder holder, UUID uuid) {
        this.kind = 0;
        this.holder = holder;
        this.versionId = versionId;
        this.key = uuid;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                DatabaseHolder dbHolder = (DatabaseHolder) holder;
                AppDatabase_Impl db = (AppDatabase_Impl) dbHolder.database;
                SqlStatementProvider repo = (SqlStatementProvider) dbHolder.backupStatementProvider;
                androidx.sqlite.db.SupportSQLiteStatement stmt = repo.a();
                stmt.bindLong(1, (long) versionId);
                UUID uuid = (UUID) key;
                // The UUID is bound as its standard 36-character text, lowercase hex with hyphens,
                // so the stored key must use that same form to match.
                String str = uuid.toString();
                stmt.bindString(2, str);
                db.c();
                try {
                    stmt.executeUpdateDelete();
                    db.n();
                    return Unit.INSTANCE;
                } finally {
                    db.j();
                    repo.c(stmt);
                }
            }
            default: {
                DeviceCache cache = (DeviceCache) holder;
                AppDatabase_Impl db = (AppDatabase_Impl) cache.database;
                SyncSqlQuery repo = (SyncSqlQuery) cache.dataRepository;
                androidx.sqlite.db.SupportSQLiteStatement stmt = repo.a();
                // Slot order is reversed compared with kind 0: the key goes first and versionId
                // second.
                stmt.bindString(1, (String) key);
                stmt.bindLong(2, (long) versionId);
                db.c();
                try {
                    stmt.executeUpdateDelete();
                    db.n();
                    return Unit.INSTANCE;
                } finally {
                    db.j();
                    repo.c(stmt);
                }
            }
        }
    }
}
