/*
 * Implements StepDao on Room's runtime classes. The two flow methods bind their arguments once and
 * hand a Callable to CoroutinesRoom.createFlow, which runs it again every time health_step_records
 * changes. The suspend methods run once through CoroutinesRoom.execute and release their query
 * immediately. Day dates go through DateConverter and item times through TimeConverter, both when
 * binding and when reading, so bound arguments and stored values share a form. Writes go through
 * one INSERT OR REPLACE adapter inside a transaction.
 */
package com.pritezo.melritec.pro.shared.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Completes StepDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDao_Impl extends StepDao {
  // Database that both flows observe and that every statement runs on.
  private final AppDatabase_Impl __db;

  // Reused by every insertRecord call; a row that clashes on a key is deleted before the new one
  // goes in.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity> __insertionAdapterOfStepRecordEntityREPLACE;

  public StepDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `health_step_records` (`user_id`,`date`,`device`,`steps`,`distance`,`calories`,`last_modify_time`,`flags`,`source`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity v) {
        // Fields are read directly rather than through getters; positions follow the column list,
        // from user_id at 1 to source at 9.
        stmt.bindLong(1, v.userId);
        // The date is cast to java.util.Date before conversion and stored as the converter's
        // string.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate((java.util.Date) v.date));
        // A null device becomes SQL NULL, and the readers turn it back into null.
        if (v.device == null) { stmt.bindNull(3); } else { stmt.bindString(3, v.device); }
        stmt.bindLong(4, v.steps);
        // distance and calories go in as doubles and come back through getFloat.
        stmt.bindDouble(5, v.distance);
        stmt.bindDouble(6, v.calories);
        stmt.bindLong(7, v.lastModifyTime);
        // flags and source are written as given; saveRemoteData passes 1 and 0.
        stmt.bindLong(8, v.flags);
        stmt.bindLong(9, v.source);
      }
    };
  }

  // The query is bound once here and reused by every run of the Callable, so userId and date stay
  // fixed for the life of the flow.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity> flowRecord(final long userId, final java.util.Date date) {
    final String _sql = "SELECT * FROM health_step_records WHERE user_id = ? AND date = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    // Listing health_step_records makes Room rerun the query after any write to that table,
    // including writes for other users or days.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"health_step_records"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_device = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _i_steps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          final int _i_flags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _i_source = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity _result;
          // With no matching row the result is null, and the flow emits that null.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), (_cursor.isNull(_i_device) ? null : _cursor.getString(_i_device)), _cursor.getInt(_i_steps), _cursor.getFloat(_i_distance), _cursor.getFloat(_i_calories), _cursor.getLong(_i_last_modify_time), _cursor.getInt(_i_flags), _cursor.getInt(_i_source));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // Because the Callable runs once per emission, the query cannot be released in its finally
      // block; release waits until the Callable object is collected.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Arguments are bound as userId, start, end, matching the exclusive-start, inclusive-end
  // placeholders; an empty range emits an empty list, not null.
  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity>> flowRecords(final long userId, final java.util.Date start, final java.util.Date end) {
    final String _sql = "SELECT * FROM health_step_records WHERE user_id = ? AND date > ? AND date <= ? ORDER BY date ASC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(end));
    _argIndex++;
    // Uses the same table list as flowRecord, so any write to health_step_records reruns this
    // range query too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"health_step_records"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity>(_cursor.getCount());
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_device = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _i_steps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          final int _i_flags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _i_source = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity _item;
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), (_cursor.isNull(_i_device) ? null : _cursor.getString(_i_device)), _cursor.getInt(_i_steps), _cursor.getFloat(_i_distance), _cursor.getFloat(_i_calories), _cursor.getLong(_i_last_modify_time), _cursor.getInt(_i_flags), _cursor.getInt(_i_source));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // Same late release as in flowRecord, for the same reason.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Commits each record alone; saveRemoteData calls it once per day, so each day gets its own
  // transaction.
  @Override
  protected Object insertRecord(final com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfStepRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // moveToFirst reads only the first matching row; any further rows for the same day are ignored.
  @Override
  protected Object queryRecord(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity> $completion) {
    final String _sql = "SELECT * FROM health_step_records WHERE user_id = ? AND date = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    // Runs once outside a transaction and releases the query in its finally block, unlike the flow
    // queries.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_device = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _i_steps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          final int _i_flags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _i_source = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), (_cursor.isNull(_i_device) ? null : _cursor.getString(_i_device)), _cursor.getInt(_i_steps), _cursor.getFloat(_i_distance), _cursor.getFloat(_i_calories), _cursor.getLong(_i_last_modify_time), _cursor.getInt(_i_flags), _cursor.getInt(_i_source));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // The bounds go through TimeConverter, the converter the time column is read back with, so
  // stored times and bounds compare in the same form.
  @Override
  public Object queryItemsExcludeStart(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity>> $completion) {
    final String _sql = "SELECT * FROM health_step_items WHERE user_id = ? AND time > ? AND time <= ? ORDER BY time ASC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(end));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Returns an empty list, never null, when nothing falls in the range, even though the
          // Kotlin return type allows null.
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity>(_cursor.getCount());
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_device = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _i_step = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _i_flags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity _item;
            // An item row has no last_modify_time or source column; device alone is checked for
            // NULL.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), (_cursor.isNull(_i_device) ? null : _cursor.getString(_i_device)), _cursor.getInt(_i_step), _cursor.getFloat(_i_distance), _cursor.getFloat(_i_calorie), _cursor.getInt(_i_flags));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }
}
