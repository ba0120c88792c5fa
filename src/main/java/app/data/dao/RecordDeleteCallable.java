/*
 * Runs one batch write for BloodPressureDao inside a Room transaction: classId 0 deletes the given
 * records and any other value inserts them. Both paths return Unit.INSTANCE.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class RecordDeleteCallable implements Callable {
  public final int classId;
  public final BloodPressureDao dao;
  public final ArrayList records;

  /**
   * The int argument picks the branch in call(); the list is handed to the adapter as it is.
   */
  public RecordDeleteCallable(BloodPressureDao bloodPressureDao, ArrayList arrayList, int i) {
    this.classId = i;
    this.dao = bloodPressureDao;
    this.records = arrayList;
  }

  @Override
  public final Object call() {
    switch (classId) {
      case 0:
        {
          BloodPressureDao dao = this.dao;
          RoomDatabase database = dao.database;
          // setTransactionSuccessful has to come before endTransaction; if handleMultiple throws,
          // it is skipped and endTransaction in finally rolls the batch back.
          database.beginTransaction();
          try {
            dao.deletionAdapter.handleMultiple(records);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          BloodPressureDao dao = this.dao;
          RoomDatabase database = dao.database;
          database.beginTransaction();
          try {
            dao.insertionAdapter.insert(records);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
