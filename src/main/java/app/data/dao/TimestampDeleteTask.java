/*
 * Runs one of three single-argument delete statements of PressureDao in a transaction, binding the
 * captured long as the only parameter. $capturedlabel picks the statement: 0 the pressure record,
 * 1 the sleep record, and every other value the summary record.
 */
package app.data.dao;

import java.util.concurrent.Callable;

public final class TimestampDeleteTask implements Callable {
  public final int $capturedlabel;

  public final PressureDao this$0;

  /**
   * Bound to slot 1 of whichever statement runs.
   */
  public final long $capturedduration;

  public TimestampDeleteTask(PressureDao this$0, long $capturedduration, int label) {
    this.this$0 = this$0;
    this.$capturedduration = $capturedduration;
    this.$capturedlabel = label;
  }

  @Override
  public final Object call() {
    switch (this.$capturedlabel) {
      case 0: {
        PressureDao dao = this.this$0;

        androidx.room.SharedSQLiteStatement statement = dao.__deleteAdapterOfPressureRecord;

        // acquire() can return Room's shared statement, so release() in finally must run on every
        // path, including a failed delete.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();

        int _argIndex = 1;
        _stmt.bindLong(_argIndex, $capturedduration);

        androidx.room.RoomDatabase database = dao.database;

        database.beginTransaction();

        try {

          // The affected row count is discarded; deleting zero rows is not an error and still
          // commits.
          _stmt.executeUpdateDelete();

          database.setTransactionSuccessful();

        } finally {

          // Commits only if setTransactionSuccessful was reached; the statement is released after
          // the transaction ends.
          database.endTransaction();

          statement.release(_stmt);

        }

        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        PressureDao dao = this.this$0;

        androidx.room.SharedSQLiteStatement statement = dao.__deleteAdapterOfSleepRecord;

        androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();

        int _argIndex = 1;
        _stmt.bindLong(_argIndex, $capturedduration);

        androidx.room.RoomDatabase database = dao.database;

        database.beginTransaction();

        try {

          _stmt.executeUpdateDelete();

          database.setTransactionSuccessful();

        } finally {

          database.endTransaction();

          statement.release(_stmt);

        }

        return kotlin.Unit.INSTANCE;
      }
      // Any label other than 0 or 1, negative values included, lands here.
      default: {
        PressureDao dao = this.this$0;

        androidx.room.SharedSQLiteStatement statement = dao.__deleteAdapterOfSummaryRecord;

        androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();

        int _argIndex = 1;
        _stmt.bindLong(_argIndex, $capturedduration);

        androidx.room.RoomDatabase database = dao.database;

        database.beginTransaction();

        try {

          _stmt.executeUpdateDelete();

          database.setTransactionSuccessful();

        } finally {

          database.endTransaction();

          statement.release(_stmt);

        }

        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
