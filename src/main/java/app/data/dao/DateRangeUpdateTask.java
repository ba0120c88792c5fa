/*
 * Runs one of two prepared UPDATE statements of PressureDao inside a database transaction and
 * returns kotlin.Unit, so the work can be handed to anything that accepts a Callable. The
 * constructor picked by argument order fixes $capturedlabel, and call() switches on it. Both paths
 * bind an int, a long and a Date as the first three arguments. The int and the long go in opposite
 * orders for the two statements.
 */
package app.data.dao;

import helpers.DateColumnBinder;

import java.util.Date;
import java.util.concurrent.Callable;

public final class DateRangeUpdateTask implements Callable {
  /**
   * Set only by the constructors: 0 selects __updateAdapterOfPressureRecord and 1 selects
   * __updateAdapterByTimestamp.
   */
  public final int $capturedlabel;

  public final PressureDao this$0;

  public final int $capturedInt;

  public final long $capturedduration;

  public final Date $captureddate;

  public DateRangeUpdateTask(PressureDao this$0, int $capturedInt,
      long $capturedduration, Date $captureddate) {
    // The (int, long, Date) order gives label 0; e.g. new DateRangeUpdateTask(dao, 5, 100L, d)
    // resolves here and binds 5 to slot 1 and 100 to slot 2.
    this.$capturedlabel = 0;
    this.this$0 = this$0;
    this.$capturedInt = $capturedInt;
    this.$capturedduration = $capturedduration;
    this.$captureddate = $captureddate;
  }

  public DateRangeUpdateTask(PressureDao this$0, long $capturedduration,
      int $capturedInt, Date $captureddate) {
    // The (long, int, Date) order gives label 1, which binds the long first.
    this.$capturedlabel = 1;
    this.this$0 = this$0;
    this.$capturedduration = $capturedduration;
    this.$capturedInt = $capturedInt;
    this.$captureddate = $captureddate;
  }

  @Override
  public final Object call() {
    switch (this.$capturedlabel) {
      case 0: {
        PressureDao dao = this.this$0;

        androidx.room.SharedSQLiteStatement statement = dao.__updateAdapterOfPressureRecord;

        // acquire() can hand back Room's shared cached statement, so release() in the finally
        // block must run on every path, including a failed update.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();

        int _argIndex = 1;
        _stmt.bindLong(_argIndex, $capturedInt);

        _argIndex = 2;
        _stmt.bindLong(_argIndex, $capturedduration);

        Date date = this.$captureddate;
        // Slot 3 follows the two bindLong slots; the int is widened to a long when bound.
        DateColumnBinder.bindDate(date, "date", date, _stmt, 3);

        androidx.room.RoomDatabase database = dao.database;

        database.beginTransaction();

        try {

          // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // update back.
          _stmt.executeUpdateDelete();

          database.setTransactionSuccessful();

        } finally {

          database.endTransaction();

          statement.release(_stmt);

        }

        return kotlin.Unit.INSTANCE;
      }
      default: {
        PressureDao dao = this.this$0;

        androidx.room.SharedSQLiteStatement statement = dao.__updateAdapterByTimestamp;

        androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();

        int _argIndex = 1;
        // Same flow as label 0, but the long goes to slot 1 and the int to slot 2.
        _stmt.bindLong(_argIndex, $capturedduration);

        _argIndex = 2;
        _stmt.bindLong(_argIndex, $capturedInt);

        Date date = this.$captureddate;
        DateColumnBinder.bindDate(date, "date", date, _stmt, 3);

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
