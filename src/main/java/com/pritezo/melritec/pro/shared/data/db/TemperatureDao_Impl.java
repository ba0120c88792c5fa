/*
 * Runs TemperatureDao's SQL through Room's runtime helpers. Each method binds its arguments to a
 * pooled RoomSQLiteQuery, or to the insertion adapter built in the constructor, and then reads the
 * cursor into entities column by column. Suspend methods hand a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the continuation with
 * the result. flowRecords instead hands its Callable to CoroutinesRoom.createFlow, which runs it
 * again after each write to health_temperature_records. Record dates are bound through
 * DateConverter and item times through TimeConverter, both as strings.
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
 * Completes TemperatureDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemperatureDao_Impl extends TemperatureDao {
  // Database that every statement, transaction and invalidation runs against; the adapter built in
  // the constructor uses it too.
  private final AppDatabase_Impl __db;

  // Built once and reused by every insertRecord call, so its statement is compiled once and bound
  // again for each row.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity> __insertionAdapterOfTemperatureRecordEntityREPLACE;

  public TemperatureDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperatureRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity>(__db) {
      @Override public String createQuery() {
        // OR REPLACE makes a write that conflicts on a unique key overwrite the old row instead of
        // failing, which is how saveRemoteData refreshes a day it already holds.
        return "INSERT OR REPLACE INTO `health_temperature_records` (`user_id`,`date`,`avgBody`,`avgWrist`,`last_modify_time`) VALUES (?,?,?,?,?)";
      }
      // Binds in the same order as the column list above: user, date, the two averages, then last
      // modify time. A swap here would store values under the wrong columns with no error.
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity v) {
        stmt.bindLong(1, v.getUserId());
        // The date is stored in the converter's string form, the same form flowRecords and
        // queryRecord bind, so their equality and range tests compare like with like.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindDouble(3, v.getAvgBody());
        stmt.bindDouble(4, v.getAvgWrist());
        stmt.bindLong(5, v.getLastModifyTime());
      }
    };
  }

  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity>> flowRecords(final long userId, final java.util.Date start, final java.util.Date end) {
    final String _sql = "SELECT * FROM health_temperature_records WHERE user_id = ? AND date > ? AND date <= ? ORDER BY date ASC";
    final int _argCount = 3;
    // The pooled statement is kept for the flow's whole life and is not released after a run,
    // because every later run of call reuses the same bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(end));
    _argIndex++;
    // false means no transaction. The table array is what Room watches, so a write to
    // health_temperature_records for any user reruns call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"health_temperature_records"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count. The list is never null, so an empty window emits an empty
          // list.
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity>(_cursor.getCount());
          // Indexes are looked up once per run, so the column order in the table doesn't matter; a
          // missing column throws here before any row is read.
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBody");
          final int _i_avgWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "avgWrist");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity _item;
            // Arguments follow the entity constructor's order, and the two averages are read back
            // as floats.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getFloat(_i_avgBody), _cursor.getFloat(_i_avgWrist), _cursor.getLong(_i_last_modify_time));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // Release waits for garbage collection, since the flow may run call again at any time while
      // it is still referenced.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  @Override
  protected Object insertRecord(final com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // true sends the Callable to Room's transaction executor, so this write does not interleave
    // with other writes on the database.
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // setTransactionSuccessful is reached only if insert returns. If insert throws,
        // endTransaction rolls the row back and the exception reaches the caller.
        try { __insertionAdapterOfTemperatureRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Backs the freshness check in saveRemoteData. It returns the user's record for exactly that
  // date, or null when there is none.
  @Override
  protected Object queryRecord(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity> $completion) {
    final String _sql = "SELECT * FROM health_temperature_records WHERE user_id = ? AND date = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    // Lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBody");
          final int _i_avgWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "avgWrist");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          final com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity _result;
          // Only the first row is read, so any further match is ignored, and no match gives null.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getFloat(_i_avgBody), _cursor.getFloat(_i_avgWrist), _cursor.getLong(_i_last_modify_time));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Reads the user's timed items in time order over the same window, start excluded and end
  // included, as a single read rather than an observed one.
  @Override
  public Object queryItemsExcludeStart(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity>> $completion) {
    final String _sql = "SELECT * FROM health_temperature_items WHERE user_id = ? AND time > ? AND time <= ? ORDER BY time ASC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // Item times are bound through TimeConverter, the same converter fromStr uses below to read
    // the time column back.
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(end));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity>(_cursor.getCount());
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _i_wrist = CursorUtil.getColumnIndexOrThrow(_cursor, "wrist");
          final int _i_upload_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flag");
          final int _i_transform_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "transform_flag");
          final int _i_upload_attempts = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempts");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity _item;
            // The three flag columns are read as plain ints with no range check.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getFloat(_i_body), _cursor.getFloat(_i_wrist), _cursor.getInt(_i_upload_flag), _cursor.getInt(_i_transform_flag), _cursor.getInt(_i_upload_attempts));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }
}
