/*
 * Runs one prepared Room query against the temperature tables and maps the cursor to the shape its
 * classId case expects. The possible shapes are a single daily entity, a list of record entities,
 * an average pair, a list of item beans, a nullable Integer or a date-modify entity. Every case
 * opens the cursor through DbQueries.query on the DAO's database and closes it in finally, so a
 * mapping error does not leave it open. Every case except 5 also releases the query after one run,
 * which returns it to Room's pool, so those callables should run call() only once. Case 5 keeps
 * its query until finalize and can be called again.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.shared.data.bean.data.TemperatureItemBean;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import converter.DateConverter;
import dbutil.DbQueries;
import entity.DateModifyEntity;
import entity.TemperatureDailyEntity;
import entity.TemperatureRecordEntity;

public final class RecordQueryCallable implements Callable {
  /**
   * Selects the mapping in call() and decides whether finalize releases the query.
   */
  public final int classId;
  public final TemperatureDao dao;
  public final RoomSQLiteQuery query;

  public RecordQueryCallable(TemperatureDao dao, RoomSQLiteQuery query, int classId) {
    this.classId = classId;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Any classId outside 0 to 6 falls to the DateModifyEntity mapping.
    switch (classId) {
      case 0:
        {
          AppDatabase_Impl database = dao.database;
          RoomSQLiteQuery query = this.query;
          // DbQueries.query runs the query on the DAO's database and returns the open cursor that
          // the finally block below closes.
          Cursor cursor = DbQueries.query(database, query);
          Object record;
          try {
            // Column indexes are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
            // the result.
            int avgBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgBody");
            int avgWristIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgWrist");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int lastModifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            // Only the first row is read; extra rows are ignored, and an empty result leaves
            // record null.
            boolean moveToFirst = cursor.moveToFirst();
            String dateText = null;
            record = null;
            if (moveToFirst) {
              float avgBody = cursor.getFloat(avgBodyIndex);
              float avgWrist = cursor.getFloat(avgWristIndex);
              long userId = cursor.getLong(userIdIndex);
              // A SQL NULL date is passed to parseDate as null instead of calling getString.
              if (!cursor.isNull(dateIndex)) {
                dateText = cursor.getString(dateIndex);
              }
              // The date column is read as text and turned back into a Date here before it goes
              // into the entity.
              Date date = DateConverter.parseDate(dateText);
              long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
              record = new TemperatureDailyEntity(userId, date, avgBody, avgWrist, lastModifyTime);
            }
          } finally {
            // Runs on success and on exception, so each call closes the cursor and releases the
            // query once.
            cursor.close();
            query.release();
          }
          return record;
        }

      case 1:
        {
          AppDatabase_Impl database = dao.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DbQueries.query(database, query);
          ArrayList list;
          try {
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int wristIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wrist");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int uploadFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
            int transformFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transformFlag");
            int uploadAttemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
            // getCount sizes the list up front; an empty result gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              float body = cursor.getFloat(bodyIndex);
              float wrist = cursor.getFloat(wristIndex);
              long userId = cursor.getLong(userIdIndex);
              String timeText;
              // A NULL time column reaches parseTime as null instead of going through getString.
              if (cursor.isNull(timeIndex)) {
                timeText = null;
              } else {
                timeText = cursor.getString(timeIndex);
              }
              // Record rows go through parseTime, while the daily cases use parseDate.
              Date date = DateConverter.parseTime(timeText);
              int uploadFlag = cursor.getInt(uploadFlagIndex);
              int transformFlag = cursor.getInt(transformFlagIndex);
              int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
              // The flags and the attempt count are copied as raw ints and are not interpreted
              // here.
              list.add(new TemperatureRecordEntity(userId, date, body, wrist, uploadFlag, transformFlag, uploadAttempts));
            }
          } finally {
            cursor.close();
            query.release();
          }
          return list;
        }

      // Maps rows exactly as case 1 does.
      case 2:
        {
          AppDatabase_Impl database = dao.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DbQueries.query(database, query);
          ArrayList list;
          try {
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int wristIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wrist");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int uploadFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
            int transformFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transformFlag");
            int uploadAttemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              float body = cursor.getFloat(bodyIndex);
              float wrist = cursor.getFloat(wristIndex);
              long userId = cursor.getLong(userIdIndex);
              String timeText;
              if (cursor.isNull(timeIndex)) {
                timeText = null;
              } else {
                timeText = cursor.getString(timeIndex);
              }
              Date date = DateConverter.parseTime(timeText);
              int uploadFlag = cursor.getInt(uploadFlagIndex);
              int transformFlag = cursor.getInt(transformFlagIndex);
              int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
              list.add(new TemperatureRecordEntity(userId, date, body, wrist, uploadFlag, transformFlag, uploadAttempts));
            }
          } finally {
            cursor.close();
            query.release();
          }
          return list;
        }

      case 3:
        {
          AppDatabase_Impl database = dao.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DbQueries.query(database, query);
          AvgTemperature average;
          try {
            // Reads the columns by position: column 0 becomes the first and column 1 the second
            // AvgTemperature argument, so the query must select them in that order. If there is no
            // row, the result is null.
            if (cursor.moveToFirst()) {
              float first = cursor.getFloat(0);
              float second = cursor.getFloat(1);
              average = new AvgTemperature(first, second);
            } else {
              average = null;
            }
          } finally {
            cursor.close();
            query.release();
          }
          return average;
        }

      case 4:
        {
          AppDatabase_Impl database = dao.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DbQueries.query(database, query);
          ArrayList list;
          try {
            // Columns are read by position here: 0 is the time text, 1 is body and 2 is wrist, so
            // the query has to keep that order.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              String timeText;
              if (cursor.isNull(0)) {
                timeText = null;
              } else {
                timeText = cursor.getString(0);
              }
              Date date = DateConverter.parseTime(timeText);
              float body = cursor.getFloat(1);
              float wrist = cursor.getFloat(2);
              // Each row becomes one TemperatureItemBean with date, body and wrist in that order.
              list.add(new TemperatureItemBean(date, body, wrist));
            }
          } finally {
            cursor.close();
            query.release();
          }
          return list;
        }

      case 5:
        {
          // The query of this case is released in finalize(), not after each run.
          Cursor cursor = DbQueries.query(dao.database, this.query);
          ArrayList list;
          try {
            int avgBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgBody");
            int avgWristIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgWrist");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int lastModifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            list = new ArrayList<>(cursor.getCount());
            // Each row becomes a TemperatureDailyEntity, as in case 0, but every row is kept.
            while (cursor.moveToNext()) {
              float avgBody = cursor.getFloat(avgBodyIndex);
              float avgWrist = cursor.getFloat(avgWristIndex);
              long userId = cursor.getLong(userIdIndex);
              String dateText;
              if (cursor.isNull(dateIndex)) {
                dateText = null;
              } else {
                dateText = cursor.getString(dateIndex);
              }
              // Daily rows go through parseDate, not parseTime as in the record cases.
              Date date = DateConverter.parseDate(dateText);
              long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
              list.add(new TemperatureDailyEntity(userId, date, avgBody, avgWrist, lastModifyTime));
            }
          } finally {
            // Only the cursor is closed here; the query stays live, so a later call() on the same
            // object can run it again.
            cursor.close();
          }
          return list;
        }

      case 6:
        {
          AppDatabase_Impl database = dao.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DbQueries.query(database, query);
          try {
            // Returns null both when there is no row and when column 0 is NULL; otherwise the int
            // is boxed. The return inside try still runs the finally block, so the cursor closes
            // and the query is released.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
          } finally {
            cursor.close();
            query.release();
          }
        }

      default:
        {
          AppDatabase_Impl database = dao.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DbQueries.query(database, query);
          Object record;
          try {
            // Only userId, date and lastModifyTime are mapped; as in case 0, a first row gives a
            // DateModifyEntity and no row gives null.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int lastModifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            boolean moveToFirst = cursor.moveToFirst();
            String dateText = null;
            record = null;
            if (moveToFirst) {
              long userId = cursor.getLong(userIdIndex);
              if (!cursor.isNull(dateIndex)) {
                dateText = cursor.getString(dateIndex);
              }
              Date date = DateConverter.parseDate(dateText);
              long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
              record = new DateModifyEntity(userId, date, lastModifyTime);
            }
          } finally {
            cursor.close();
            query.release();
          }
          return record;
        }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Only case 5 releases its query here, because its call() leaves the query open; the other
    // cases release in call() and here defer to super.finalize().
    switch (classId) {
      case 5:
        {
          this.query.release();
          break;
        }

      default:
        {
          super.finalize();
        }
    }
  }
}
