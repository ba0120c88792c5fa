/*
 * Runs one of three single-parameter statements of a DatabaseHolder for a UUID key and returns
 * Unit. Kind 0 uses repository, kind 1 uses secondaryRepository, and any other kind uses
 * statementProvider. Each branch acquires the shared statement, binds the UUID's text form to slot
 * 1, and executes it between db.c() and db.n(). In finally it calls db.j() and releases the
 * statement.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UuidStatementCallable implements Callable {

    public final UUID uuid;
    public final DatabaseHolder database;
    public final int kind; // selects which statement of the holder is run

    /**
     * kind is not checked: values other than 0 and 1, negative ones included, pick the
     * statementProvider branch.
     */
    public UuidStatementCallable(int kind, DatabaseHolder database, UUID uuid) {
        this.kind = kind;
        this.database = database;
        this.uuid = uuid;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AppDatabase_Impl db = (AppDatabase_Impl) database.database;
                // The variable is typed as Room's SharedSQLiteStatement, so the cast only checks
                // the holder field's type; acquire and release are the shared statement methods.
                androidx.room.SharedSQLiteStatement repo = (SyncSqlQuery) database.repository;
                androidx.sqlite.db.SupportSQLiteStatement stmt = repo.acquire();
                String str = uuid.toString();
                // Slot 1 gets the UUID's lowercase hyphenated text, so rows keyed in any other
                // text form would not match.
                stmt.bindString(1, str);
                db.c();
                try {
                    stmt.executeUpdateDelete();
                    db.n();
                } finally {
                    // db.j() runs before release in every branch, so the statement is returned
                    // only after that call, on success and on failure.
                    db.j();
                    repo.release(stmt);
                }
                // Unit is returned only after the finally block, so an exception from
                // executeUpdateDelete reaches the caller instead.
                return Unit.INSTANCE;
            }
            case 1: {
                AppDatabase_Impl db = (AppDatabase_Impl) database.database;
                androidx.room.SharedSQLiteStatement repo = (SyncSqlQuery) database.secondaryRepository;
                androidx.sqlite.db.SupportSQLiteStatement stmt = repo.acquire();
                String str = uuid.toString();
                stmt.bindString(1, str);
                db.c();
                try {
                    stmt.executeUpdateDelete();
                    db.n();
                } finally {
                    db.j();
                    repo.release(stmt);
                }
                return Unit.INSTANCE;
            }
            // Same steps as the other two branches; only the statement source differs.
            default: {
                AppDatabase_Impl db = (AppDatabase_Impl) database.database;
                androidx.room.SharedSQLiteStatement repo = (SqlStatementProvider) database.statementProvider;
                androidx.sqlite.db.SupportSQLiteStatement stmt = repo.acquire();
                String str = uuid.toString();
                stmt.bindString(1, str);
                db.c();
                try {
                    stmt.executeUpdateDelete();
                    db.n();
                } finally {
                    db.j();
                    repo.release(stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
