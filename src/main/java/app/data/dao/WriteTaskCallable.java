/*
 * Inserts one SleepDetailEntity through SleepDao inside a transaction. variant 0 uses
 * insertAdapter and returns Unit. Any other variant binds and runs insertAndReturnIdAdapter's
 * statement directly and returns the new row id as a Long. In both paths the transaction is ended
 * in finally, so a throwing insert is never marked successful.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import health.entity.SleepDetailEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.data.sqlite.SqliteStatement;

public final class WriteTaskCallable implements Callable {
    /**
     * 0 selects the plain insert and any other value selects the insert that reports its id.
     */
    public final int variant;
    public final SleepDetailEntity detail;
    public final SleepDao owner;

    public WriteTaskCallable(SleepDao sleepDao, SleepDetailEntity sleepDetailEntity, int i) {
        this.variant = i;
        this.owner = sleepDao;
        this.detail = sleepDetailEntity;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                SleepDao sleepDao = this.owner;
                RoomDatabase database = sleepDao.database;
                database.beginTransaction();
                try {
                    // A failure here skips setTransactionSuccessful, so endTransaction rolls the
                    // insert back.
                    sleepDao.insertAdapter.insert(this.detail);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            default:
                SleepDao sleepDao2 = this.owner;
                RoomDatabase database2 = sleepDao2.database;
                database2.beginTransaction();
                try {
                    SleepDetailInsertionAdapter insertionAdapter = sleepDao2.insertAndReturnIdAdapter;
                    SleepDetailEntity sleepDetailEntity = this.detail;
                    // The statement is acquired inside the open transaction so the bind and insert
                    // run as part of it.
                    SqliteStatement acquire = insertionAdapter.createStatement();
                    long executeInsert;
                    try {
                        insertionAdapter.bind(acquire, sleepDetailEntity);
                        // executeInsert yields the id of the inserted row, which becomes the Long
                        // result below.
                        executeInsert = acquire.executeInsert();
                    } finally {
                        // Returned to the adapter before the transaction ends, even when binding
                        // or inserting throws.
                        insertionAdapter.release(acquire);
                    }
                    database2.setTransactionSuccessful();
                    return Long.valueOf(executeInsert);
                } finally {
                    // Closes the transaction on every path. It commits only if
                    // setTransactionSuccessful ran.
                    database2.endTransaction();
                }
        }
    }
}
