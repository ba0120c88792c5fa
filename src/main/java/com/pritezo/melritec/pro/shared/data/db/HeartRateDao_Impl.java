/*
 * Stores and reads heart-rate data for one user at a time across three tables: samples in
 * t_heart_rate_item, per-day summaries in t_heart_rate_record, and sync markers in
 * t_heart_rate_sync_info. Each Date argument is turned into a string before binding, by
 * TimeConverter for sample times and by DateConverter for record dates and sync start times. Rows
 * are read back with the matching fromStr, so a lookup only finds rows written through the same
 * converter. Each write runs in its own transaction through CoroutinesRoom.execute. One-shot reads
 * bind a pooled query, can be cancelled, and release the query when done, while flowRecords
 * returns a Flow that re-queries whenever its table changes. Sample rows carry upload_flag, which
 * the count, list and update methods use to find samples still at 0 and to mark them.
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
 * Completes HeartRateDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateDao_Impl extends HeartRateDao {
  // Database that every method runs against. It supplies transactions, compiled statements and the
  // query path used by DBUtil, and the three adapters below are bound to it.
  private final AppDatabase_Impl __db;

  // Writer for sample rows. With OR REPLACE, a new row that clashes with a uniqueness constraint
  // of t_heart_rate_item deletes the stored row and takes its place instead of failing.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity> __insertionAdapterOfHeartRateItemEntityREPLACE;
  // Writer for daily summary rows, also OR REPLACE. If a stored row clashes on a constrained key,
  // writing a new record overwrites it.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity> __insertionAdapterOfHeartRateRecordEntityREPLACE;
  // Writer for sync markers with OR ABORT. On a clash, insert throws, so insertSyncInfo skips
  // setTransactionSuccessful, the transaction rolls back and the exception reaches the caller.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo> __insertionAdapterOfHeartRateSyncInfoABORT;

  public HeartRateDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // Each adapter is built once per DAO instance and reuses its compiled INSERT statement for
    // every entity it writes.
    this.__insertionAdapterOfHeartRateItemEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `t_heart_rate_item` (`user_id`,`time`,`heart_rate`,`upload_flag`,`transform_flag`,`upload_attempts`) VALUES (?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity v) {
        // Bind positions 1 to 6 follow the column list in createQuery, so adding or reordering a
        // column means changing both places together.
        stmt.bindLong(1, v.userId);
        // Sample time is written as the TimeConverter string, which is the same form every item
        // query below binds for its time bounds.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(v.time));
        stmt.bindLong(3, v.getHeartRate());
        // The entity's uploadFlag is stored as given. The pending-sample count, list and update
        // methods only pick rows where it is still 0.
        stmt.bindLong(4, v.uploadFlag);
        stmt.bindLong(5, v.transformFlag);
        stmt.bindLong(6, v.uploadAttempts);
      }
    };
    this.__insertionAdapterOfHeartRateRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `t_heart_rate_record` (`user_id`,`date`,`avg_heart_rate`,`last_modify_time`) VALUES (?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity v) {
        stmt.bindLong(1, v.getUserId());
        // Record dates go through DateConverter, not TimeConverter, so queryRecord and flowRecords
        // must bind their dates with DateConverter to match.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindLong(3, v.getAvgHeartRate());
        stmt.bindLong(4, v.getLastModifyTime());
      }
    };
    this.__insertionAdapterOfHeartRateSyncInfoABORT = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo>(__db) {
      @Override public String createQuery() {
        return "INSERT OR ABORT INTO `t_heart_rate_sync_info` (`user_id`,`start_time`,`last_modify_time`) VALUES (?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo v) {
        stmt.bindLong(1, v.getUserId());
        // The entity's getDate() fills the start_time column. querySyncInfo matches that column
        // with the same DateConverter string.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindLong(3, v.getLastModifyTime());
      }
    };
  }

  @Override
  protected Object insertRecord(final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // inTransaction true makes Room run the callable on its transaction dispatcher and suspend the
    // caller until the insert has finished.
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // endTransaction in the finally commits only if setTransactionSuccessful ran, so an insert
        // that throws leaves the table unchanged.
        __db.beginTransaction();
        try { __insertionAdapterOfHeartRateRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity>> flowRecords(final long userId, final java.util.Date start, final java.util.Date end) {
    // Both bounds are inclusive. Passing the same date as start and end yields at most the records
    // stored under that one date string for the user.
    final String _sql = "SELECT * FROM t_heart_rate_record WHERE user_id = ? AND date >= ? AND date <= ?";
    final int _argCount = 3;
    // acquire takes a pooled query sized for three arguments. Placeholders are numbered from 1 in
    // the order they appear in the SQL, which is why _argIndex starts at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(end));
    _argIndex++;
    // The Flow observes only t_heart_rate_record. Each change to that table re-runs call() and
    // emits a new list, while writes to the item or sync tables do not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"t_heart_rate_record"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity> call() throws Exception {
        // No cancellation signal is passed here. The cursor is closed after every run, but the
        // bound statement stays alive for the next re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The initial capacity comes from the row count. A range with no records gives an empty
          // list, never null.
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity>(_cursor.getCount());
          // Column positions are looked up by name once per run. A missing column makes the lookup
          // throw rather than read the wrong field.
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avg_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_heart_rate");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity _item;
            // Constructor order is user id, date, average, last modify time. The stored date
            // string is turned back into a Date by DateConverter.fromStr.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_avg_heart_rate), _cursor.getLong(_i_last_modify_time));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // The pooled statement is returned in finalize rather than in a finally block, because the
      // Flow runs the same bound statement again after every table change.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  @Override
  protected Object insertRecords(final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity> records, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // The whole list is written within one transaction: either every record is stored or, if
        // an insert throws, none is. An empty list commits without writing.
        try { __insertionAdapterOfHeartRateRecordEntityREPLACE.insert(records); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object queryRecord(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity> $completion) {
    // Exact match on the DateConverter string, so the Date passed must convert to exactly the
    // string that was stored for the record.
    final String _sql = "SELECT * FROM t_heart_rate_record WHERE user_id = ? AND date = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    // The signal is cancelled when the calling coroutine is cancelled, which stops the query still
    // running in SQLite.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity call() throws Exception {
        // The cursor is closed and the pooled query released in the finally, so each call uses its
        // statement once, whether it returns or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avg_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_heart_rate");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity _result;
          // Only the first matching row is read. With no match, the result is null, so callers
          // must handle a day without a record.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_avg_heart_rate), _cursor.getLong(_i_last_modify_time));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  protected Object queryItems(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity>> $completion) {
    // Both time bounds are inclusive, and rows come back sorted by the stored time value, oldest
    // first.
    final String _sql = "SELECT * FROM t_heart_rate_item WHERE user_id = ? AND time >= ? AND time <= ? ORDER BY time";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity>(_cursor.getCount());
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _i_upload_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flag");
          final int _i_transform_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "transform_flag");
          final int _i_upload_attempts = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempts");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity _item;
            // Constructor order is user id, time, heart rate, upload flag, transform flag, upload
            // attempts, matching the six column lookups above.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_heart_rate), _cursor.getInt(_i_upload_flag), _cursor.getInt(_i_transform_flag), _cursor.getInt(_i_upload_attempts));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  public Object queryItemsExcludeStart(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity>> $completion) {
    // The start bound is exclusive here. If start is 10:00, a sample stored at exactly 10:00 is
    // left out, though queryItems would return it. Passing the time of the last sample already
    // read therefore returns only later ones.
    final String _sql = "SELECT * FROM t_heart_rate_item WHERE user_id = ? AND time > ? AND time <= ? ORDER BY time";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity>(_cursor.getCount());
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _i_upload_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flag");
          final int _i_transform_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "transform_flag");
          final int _i_upload_attempts = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempts");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity _item;
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_heart_rate), _cursor.getInt(_i_upload_flag), _cursor.getInt(_i_transform_flag), _cursor.getInt(_i_upload_attempts));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  protected Object insertItems(final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity> items, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfHeartRateItemEntityREPLACE.insert(items); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object queryItemsAvg(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // SQLite returns one row holding the average of the matching heart rates, or NULL when no
    // sample lies in the range.
    final String _sql = "SELECT AVG(heart_rate) FROM t_heart_rate_item WHERE user_id = ? AND time >= ? AND time <= ?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<Integer>() {
      @Override public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // NULL becomes 0, so a result of 0 also means there is no data. A fractional average
            // is cut to an int by getInt: samples 70 and 73 average 71.5 and come back as 71.
            _result = _cursor.isNull(0) ? 0 : _cursor.getInt(0);
          } else {
            // An aggregate without GROUP BY always yields one row, so this branch only covers an
            // empty cursor.
            _result = 0;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  public Object queryUnUploadItemsCount(final long userId, final java.util.Date expireDate, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // Counts samples at or before expireDate whose upload_flag is still 0. This is the same filter
    // queryUnUploadItems uses for its list.
    final String _sql = "SELECT COUNT(*) FROM t_heart_rate_item WHERE user_id = ? AND time <= ? AND upload_flag = 0";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<Integer>() {
      @Override public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // COUNT is never NULL, so this reads the count directly; the 0 fallback only matters
            // for an empty cursor.
            _result = _cursor.isNull(0) ? 0 : _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  protected Object queryUnUploadItems(final long userId, final java.util.Date expireDate, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean>> $completion) {
    // Only time and heart_rate are read, with heart_rate renamed to heartRate to match the lookup
    // below. There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT time, heart_rate as heartRate FROM t_heart_rate_item WHERE user_id = ? AND time <= ? AND upload_flag = 0";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean>(_cursor.getCount());
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_heartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean _item;
            // Each bean is built from the converted time and the heart rate only. User id and
            // flags are not carried into it.
            _item = new com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean(com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_heartRate));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  protected Object updateItemsUploadAttempts(final long userId, final java.util.Date expireDate, final int uploadAttempts, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // The first placeholder is the SET value, so uploadAttempts is bound before userId and
    // expireDate. Only samples at or before expireDate whose upload_flag is still 0 are changed.
    final String _sql = "UPDATE t_heart_rate_item SET upload_flag = ? WHERE user_id = ? AND time <= ? AND upload_flag = 0";
    final int _argCount = 3;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // The statement is compiled inside the callable on every call and is not pooled. Its
        // arguments are bound before the transaction begins.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uploadAttempts);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
        _argIndex++;
        __db.beginTransaction();
        // executeUpdateDelete returns the number of changed rows, but that number is dropped, so
        // callers cannot tell whether any sample matched.
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  public Object updateItemsUploaded(final long userId, final java.util.Date expireDate, final int uploadAttempts, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Sets upload_flag to 1 on samples at or before expireDate whose upload_flag equals
    // uploadAttempts. For example, updateItemsUploadAttempts(user, t, 5) turns pending samples at
    // or before t from 0 to 5. Then updateItemsUploaded(user, t, 5) turns those same rows to 1,
    // while samples added in between with flag 0 stay pending.
    final String _sql = "UPDATE t_heart_rate_item SET upload_flag = 1 WHERE user_id = ? AND time <= ? AND upload_flag = ?";
    final int _argCount = 3;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
        _argIndex++;
        // The match value is the third placeholder here, so the bind order differs from
        // updateItemsUploadAttempts, where the same argument is bound first.
        _stmt.bindLong(_argIndex, uploadAttempts);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object deleteItems(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Removes every sample of the user, whatever its upload state. Records and sync markers each
    // have their own delete method.
    final String _sql = "DELETE FROM t_heart_rate_item WHERE user_id = ?";
    final int _argCount = 1;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object deleteRecords(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Removes every daily record of the user. Because this changes t_heart_rate_record, an active
    // flowRecords Flow re-runs and no longer returns that user's rows.
    final String _sql = "DELETE FROM t_heart_rate_record WHERE user_id = ?";
    final int _argCount = 1;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Unlike the record and item writers, this one aborts on a clash. Storing a marker that collides
  // with an existing one throws instead of replacing it.
  @Override
  public Object insertSyncInfo(final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo info, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfHeartRateSyncInfoABORT.insert(info); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  public Object querySyncInfo(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo> $completion) {
    // Matches the start_time column against the DateConverter string of date, which is the form
    // insertSyncInfo stores. Returns null when no marker matches.
    final String _sql = "SELECT * FROM t_heart_rate_sync_info WHERE user_id = ? AND start_time = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _i_start_time = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _i_last_modify_time = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modify_time");
          final com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo(_cursor.getLong(_i_user_id), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_start_time)), _cursor.getLong(_i_last_modify_time));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  protected Object deleteSyncInfos(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Removes all sync markers of the user, so a later insertSyncInfo for that user cannot clash
    // with the removed rows.
    final String _sql = "DELETE FROM t_heart_rate_sync_info WHERE user_id = ?";
    final int _argCount = 1;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }
}
