/*
 * Writes a whole ArrayList through one of PressureDao's two adapters inside one transaction and
 * returns kotlin.Unit. Label 0 uses upsertAdapter and any other label uses insertAdapter.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListInsertTask implements Callable {
  public final int $capturedlabel;

  public final PressureDao this$0;

  public final ArrayList $capturedduration;

  public ListInsertTask(PressureDao this$0, ArrayList $capturedduration, int label) {
    this.this$0 = this$0;
    this.$capturedduration = $capturedduration;
    this.$capturedlabel = label;
  }

  @Override
  public final Object call() {
    switch (this.$capturedlabel) {
      case 0: {
        PressureDao dao = this.this$0;
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();

        try {

          // The list goes in one call inside the transaction, so a failure part way leaves none of
          // its rows committed.
          dao.upsertAdapter.e($capturedduration);

          // Skipped on an exception, so endTransaction rolls back.
          database.setTransactionSuccessful();

        } finally {

          database.endTransaction();

        }

        return kotlin.Unit.INSTANCE;
      }
      default: {
        PressureDao dao = this.this$0;
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();

        try {

          // Same transaction shape as label 0, with insertAdapter.
          dao.insertAdapter.e($capturedduration);

          database.setTransactionSuccessful();

        } finally {

          database.endTransaction();

        }

        return kotlin.Unit.INSTANCE;
      }
    }

  }
}
