/*
 * Executes a precompiled update on one of four kinds of target object, binding a long id and one
 * value and committing inside a transaction; type picks the target's class and how the value is
 * bound. Each branch gets a statement from the target's holder with a(), binds it, and runs
 * executeUpdateDelete. In finally it ends the transaction and passes the statement to the holder's
 * c(). If the update throws, setTransactionSuccessful is skipped, so endTransaction rolls the
 * change back; on success call() returns kotlin.Unit.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import converter.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

import sql.StringUpdateStatement;

public final class ParamUpdateTask implements Callable {

    /**
     * 0, 1 and 2 cast target to MediaCodecDecoder, MenstruationDao and
     * FragmentViewBindingDelegate; any other value casts it to UserDao, so a mismatched pair
     * throws ClassCastException.
     */
    public final int type;

    public final Object target;

    /**
     * Its runtime class must match the branch: String for 0 and 2, Date for 1, Float for the
     * default.
     */
    public final Object value;
    public final long id;

    public ParamUpdateTask(Object target, long id, Object value, int type) {
        this.type = type;
        this.target = target;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                MediaCodecDecoder mediaCodecDecoder = (MediaCodecDecoder) this.target;
                androidx.sqlite.db.SupportSQLiteStatement statement = ((StringUpdateStatement) mediaCodecDecoder.statement).a();
                String str = (String) this.value;
                // Type 0 is the only branch that maps a null value to SQL NULL instead of failing.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, this.id);
                androidx.room.RoomDatabase roomDatabase = (AppDatabase_Impl) mediaCodecDecoder.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    ((StringUpdateStatement) mediaCodecDecoder.statement).c(statement);
                }
            }
            // Binds the id first and the date second, the reverse of type 0's order.
            case 1: {
                MenstruationDao menstruationDao = (MenstruationDao) this.target;
                androidx.sqlite.db.SupportSQLiteStatement statement = menstruationDao.updateStatement.a();
                statement.bindLong(1, this.id);
                Date date = (Date) this.value;
                // A null value throws here, before anything is bound or any transaction starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
                statement.d(2, DateConverter.a(date));
                androidx.room.RoomDatabase roomDatabase = menstruationDao.__db;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // The transaction is closed before the statement is passed to c(), on both the
                    // success and the failure path.
                    roomDatabase.endTransaction();
                    menstruationDao.updateStatement.c(statement);
                }
            }
            case 2: {
                FragmentViewBindingDelegate fragmentViewBindingDelegate = (FragmentViewBindingDelegate) this.target;
                androidx.sqlite.db.SupportSQLiteStatement statement = ((SqlStatementProvider) fragmentViewBindingDelegate.statement).a();
                statement.bindLong(1, this.id);
                // There is no null branch here, unlike type 0; the id again goes in slot 1.
                statement.bindString(2, (String) this.value);
                androidx.room.RoomDatabase roomDatabase = (AppDatabase_Impl) fragmentViewBindingDelegate.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    ((SqlStatementProvider) fragmentViewBindingDelegate.statement).c(statement);
                }
            }
            default: {
                UserDao userDao = (UserDao) this.target;
                androidx.sqlite.db.SupportSQLiteStatement statement = ((SyncSqlQuery) userDao.statement).a();
                // Unboxing the Float means a null value throws before the update runs; the float
                // goes to slot 1 and the id to slot 2.
                statement.t(((Float) this.value).floatValue(), 1);
                statement.bindLong(2, this.id);
                androidx.room.RoomDatabase roomDatabase = (AppDatabase_Impl) userDao.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    ((SyncSqlQuery) userDao.statement).c(statement);
                }
            }
        }
    }

    /**
     * Sets the same four fields as the first constructor and differs only in parameter order,
     * value before id.
     */
    public ParamUpdateTask(Object target, Object value, long id, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.id = id;
    }
}
