/*
 * Implements the abstract queries of SleepDao through AppDatabase_Impl. Every method binds user
 * ids as longs and dates as the text DateConverter.fromDate gives, then maps cursor columns back
 * by name into SleepRecordEntity or SleepDao.SleepDetail; detail text becomes a list through
 * ListSleepItemConverter. The two flow methods hand a callable to CoroutinesRoom.createFlow, which
 * runs it again whenever health_sleep_records changes, while the suspend methods run once through
 * CoroutinesRoom.execute. saveRemoteData in SleepDao calls queryRecord, then queryDetail for an
 * existing day, then insertRecord and updateDetail.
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
 * Completes SleepDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDao_Impl extends SleepDao {
  // Runs every query and is also the database whose table invalidations wake the flows.
  private final AppDatabase_Impl __db;

  // Built once in the constructor and reused by every insertRecord call.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity> __insertionAdapterOfSleepRecordEntityREPLACE;

  public SleepDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // The adapter owns the INSERT OR REPLACE statement: a conflicting row is deleted and written
    // anew, so a column outside the list, detail among them, does not survive the insert.
    this.__insertionAdapterOfSleepRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `health_sleep_records` (`userId`,`time`,`deepSleep`,`lightSleep`,`soberSleep`,`lastModifyTime`) VALUES (?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity v) {
        stmt.bindLong(1, v.getUserId());
        // Time is bound as DateConverter text, the same form every WHERE clause below compares
        // against, so an exact day match needs the Date to convert identically on both sides.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getTime()));
        stmt.bindLong(3, v.getDeepSleep());
        stmt.bindLong(4, v.getLightSleep());
        stmt.bindLong(5, v.getSoberSleep());
        // This is the value saveRemoteData compares to decide whether a cloud day wins.
        stmt.bindLong(6, v.getLastModifyTime());
      }
    };
  }

  // Watches one day of one user; the statement is bound once here and reused for every rerun of
  // the flow.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity> flowRecord(final long userId, final java.util.Date date) {
    final String _sql = "SELECT * FROM health_sleep_records WHERE userId = ? AND time = ? LIMIT 1";
    final int _argCount = 2;
    // Taken from Room's shared pool of query objects and owed back through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    // Invalidation is per table, so the flow reruns after any write to health_sleep_records, even
    // one for another user or day.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"health_sleep_records"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity call() throws Exception {
        // No cancellation signal is passed; each run closes its cursor but keeps the statement for
        // the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
          final int _i_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
          final int _i_soberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity _result;
          // Only the first row counts; with no match the result is null.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_deepSleep), _cursor.getInt(_i_lightSleep), _cursor.getInt(_i_soberSleep), _cursor.getLong(_i_lastModifyTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // The statement stays bound across reruns, so it is released only when the callable is
      // garbage collected.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Watches a range, start exclusive and end inclusive, with both bounds bound once as
  // DateConverter text.
  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity>> flowRecords(final long userId, final java.util.Date start, final java.util.Date end) {
    final String _sql = "SELECT * FROM health_sleep_records WHERE userId = ? AND time > ? AND time <= ? ORDER BY time ASC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(end));
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"health_sleep_records"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; an empty range gives an empty list, never null.
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity>(_cursor.getCount());
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
          final int _i_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
          final int _i_soberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          // The ORDER BY keeps the list oldest first.
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity _item;
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_deepSleep), _cursor.getInt(_i_lightSleep), _cursor.getInt(_i_soberSleep), _cursor.getLong(_i_lastModifyTime));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Writes one day without segments; saveRemoteData restores the segments afterwards through
  // updateDetail.
  @Override
  protected Object insertRecord(final com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction.
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction, or the replace's delete and
        // insert roll back together.
        __db.beginTransaction();
        try { __insertionAdapterOfSleepRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Reads the whole row of one day; saveRemoteData uses it for the lastModifyTime comparison.
  @Override
  protected Object queryRecord(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity> $completion) {
    // Unlike flowRecord there is no LIMIT, so with several matching rows only the first one read
    // is returned.
    final String _sql = "SELECT * FROM health_sleep_records WHERE userId = ? AND time = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity call() throws Exception {
        // The statement is released in finally right after this single run, because nothing reuses
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
          final int _i_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
          final int _i_soberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_deepSleep), _cursor.getInt(_i_lightSleep), _cursor.getInt(_i_soberSleep), _cursor.getLong(_i_lastModifyTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Fetches only the stored segments of one day, before insertRecord replaces that row.
  @Override
  protected Object queryDetail(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.model.data.SleepItem>> $completion) {
    final String _sql = "SELECT detail FROM health_sleep_records WHERE userId = ? AND time = ?";
    // Only the detail column is selected, so it is read at index 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.model.data.SleepItem>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.model.data.SleepItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Null both when the day has no row and when its detail is null, so saveRemoteData
          // restores nothing in either case.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? com.pritezo.melritec.pro.shared.data.entity.convert.ListSleepItemConverter.INSTANCE.fromStr(_cursor.getString(0)) : null;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Writes segments onto an existing row and leaves every other column alone.
  @Override
  protected Object updateDetail(final long userId, final java.util.Date date, final java.util.List<com.pritezo.melritec.pro.model.data.SleepItem> detail, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "UPDATE health_sleep_records SET detail = ? WHERE userId = ? AND time = ?";
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // A fresh statement is compiled per call instead of a pooled query object.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        final String _detail = com.pritezo.melritec.pro.shared.data.entity.convert.ListSleepItemConverter.INSTANCE.fromList(detail);
        // A null from the converter is written as SQL NULL.
        if (_detail == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, _detail); }
        _stmt.bindLong(2, userId);
        _stmt.bindString(3, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
        // The affected-row count is not read, so when no row matches nothing changes and no error
        // is raised.
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Reads a range with segments for SleepDao.SleepDetail, oldest first, with start exclusive and
  // end inclusive.
  @Override
  public Object queryDetails(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.db.SleepDao.SleepDetail>> $completion) {
    // userId and lastModifyTime are left out because SleepDetail holds neither.
    final String _sql = "SELECT time, deepSleep, lightSleep, soberSleep, detail FROM health_sleep_records WHERE userId = ? AND time > ? AND time <= ? ORDER BY time ASC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(end));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.db.SleepDao.SleepDetail>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.db.SleepDao.SleepDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty range gives an empty list, so the nullable return is never null here.
          final java.util.List<com.pritezo.melritec.pro.shared.data.db.SleepDao.SleepDetail> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.db.SleepDao.SleepDetail>(_cursor.getCount());
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
          final int _i_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
          final int _i_soberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
          final int _i_detail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.db.SleepDao.SleepDetail _item;
            // A null detail column maps to a null list rather than an empty one, which toModel
            // then passes on unchanged.
            _item = new com.pritezo.melritec.pro.shared.data.db.SleepDao.SleepDetail(com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_deepSleep), _cursor.getInt(_i_lightSleep), _cursor.getInt(_i_soberSleep), (_cursor.isNull(_i_detail) ? null : com.pritezo.melritec.pro.shared.data.entity.convert.ListSleepItemConverter.INSTANCE.fromStr(_cursor.getString(_i_detail))));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }
}
