/*
 * Runs one of three precompiled updates held by an ExerciseGoalDao, binding the stored timestamp
 * as the only parameter and executing inside a transaction. Type 0 picks the first statement, 1
 * the second and any other value the third. Each branch commits only when executeUpdateDelete
 * returns normally, then passes the statement back to its holder's c() in finally, and call()
 * returns kotlin.Unit.
 */
package app.data.dao;

import java.util.concurrent.Callable;

public final class TimestampUpdateTask implements Callable {
    /**
     * Bound as slot 1 of whichever statement the type selects; no other parameter is bound.
     */
    public final long timestamp;
    /**
     * Only 0 and 1 are matched explicitly; every other value, negative ones included, selects the
     * third statement.
     */
    public final int type;
    public final ExerciseGoalDao dao;

    public TimestampUpdateTask(ExerciseGoalDao exerciseGoalDao, long timestamp, int type) {
        this.type = type;
        this.dao = exerciseGoalDao;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0: {
                ExerciseGoalDao exerciseGoalDao = this.dao;
                androidx.sqlite.db.SupportSQLiteStatement statement = exerciseGoalDao.firstTimestampStatement.a();
                statement.bindLong(1, this.timestamp);
                androidx.room.RoomDatabase roomDatabase = exerciseGoalDao.__db;
                // The transaction brackets the update so that an exception skips
                // setTransactionSuccessful and endTransaction rolls it back.
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // The statement goes back to the same holder it came from, after the
                    // transaction ends, whether the update succeeded or threw.
                    roomDatabase.endTransaction();
                    exerciseGoalDao.firstTimestampStatement.c(statement);
                }
            }
            case 1: {
                ExerciseGoalDao exerciseGoalDao = this.dao;
                androidx.sqlite.db.SupportSQLiteStatement statement = exerciseGoalDao.secondTimestampStatement.a();
                statement.bindLong(1, this.timestamp);
                androidx.room.RoomDatabase roomDatabase = exerciseGoalDao.__db;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    exerciseGoalDao.secondTimestampStatement.c(statement);
                }
            }
            // Same bind, execute and finally order as types 0 and 1; only the statement holder
            // differs.
            default: {
                ExerciseGoalDao exerciseGoalDao = this.dao;
                androidx.sqlite.db.SupportSQLiteStatement statement = exerciseGoalDao.thirdTimestampStatement.a();
                statement.bindLong(1, this.timestamp);
                androidx.room.RoomDatabase roomDatabase = exerciseGoalDao.__db;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    exerciseGoalDao.thirdTimestampStatement.c(statement);
                }
            }
        }
    }
}
