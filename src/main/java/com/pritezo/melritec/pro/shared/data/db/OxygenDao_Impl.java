/*
 * Stores and reads blood-oxygen data per user in three tables named after their entities:
 * OxygenItemEntity for samples, OxygenRecordEntity for daily summaries and OxygenSyncInfo for sync
 * markers. Column names are camelCase. Sample times go through TimeConverter and record and marker
 * dates through DateConverter, both when binding arguments and when rebuilding entities from rows.
 * Each write runs in its own transaction through CoroutinesRoom.execute. One-shot reads can be
 * cancelled and release their pooled query in finally, while flowRecords returns a Flow that
 * re-queries when OxygenRecordEntity changes. Samples carry an uploaded flag and an uploadAttempts
 * value. updateItemsUploadAttempts stamps pending samples with a value, and updateItemsUploaded
 * then marks the samples holding that value as uploaded.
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
 * Completes OxygenDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OxygenDao_Impl extends OxygenDao {
  // Database that every method runs against. It supplies transactions, compiled statements and the
  // query path used by DBUtil, and the three adapters below are bound to it.
  private final AppDatabase_Impl __db;

  // Sample writer with OR IGNORE. A new sample that clashes with a uniqueness constraint is
  // dropped and the stored row kept, so re-inserting a clashing sample leaves its uploaded flag
  // and attempt count as they were.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity> __insertionAdapterOfOxygenItemEntityIGNORE;
  // Record writer with OR REPLACE: on a clash the stored row is deleted and the new one takes its
  // place, so the last record written wins.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity> __insertionAdapterOfOxygenRecordEntityREPLACE;
  // Sync marker writer, also OR REPLACE, so insertSyncInfo overwrites a clashing marker instead of
  // throwing.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo> __insertionAdapterOfOxygenSyncInfoREPLACE;

  public OxygenDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfOxygenItemEntityIGNORE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR IGNORE INTO `OxygenItemEntity` (`userId`,`time`,`oxygen`,`uploaded`,`transformFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?)";
      }
      // Bind positions 1 to 6 follow the column list in createQuery, so adding or reordering a
      // column means changing both places together.
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity v) {
        stmt.bindLong(1, v.userId);
        // Sample time is written as the TimeConverter string, which is the form every item query
        // below binds for its time bounds.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(v.time));
        stmt.bindLong(3, v.getOxygen());
        // The entity's uploadFlag fills the uploaded column, which the pending-sample count, list
        // and updates test against 0.
        stmt.bindLong(4, v.uploadFlag);
        stmt.bindLong(5, v.transformFlag);
        // The uploadAttempts value stored here is what updateItemsUploaded compares later. A
        // sample inserted with a different value is not matched by that update.
        stmt.bindLong(6, v.uploadAttempts);
      }
    };
    this.__insertionAdapterOfOxygenRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `OxygenRecordEntity` (`userId`,`date`,`avgOxygen`,`lastModifyTime`) VALUES (?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity v) {
        stmt.bindLong(1, v.getUserId());
        // Record dates go through DateConverter, so queryRecord and flowRecords must bind their
        // dates with DateConverter to match.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindLong(3, v.getAvgOxygen());
        stmt.bindLong(4, v.getLastModifyTime());
      }
    };
    this.__insertionAdapterOfOxygenSyncInfoREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `OxygenSyncInfo` (`userId`,`date`,`lastModifyTime`) VALUES (?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo v) {
        stmt.bindLong(1, v.getUserId());
        // The marker's date is stored with DateConverter, the same form querySyncInfo binds for
        // its exact match.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindLong(3, v.getLastModifyTime());
      }
    };
  }

  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity>> flowRecords(final long userId, final java.util.Date start, final java.util.Date end) {
    // The start bound is exclusive and the end bound inclusive, and rows are sorted by date
    // ascending. A record stored under exactly the start date is left out, while one under exactly
    // the end date is kept.
    final String _sql = "SELECT * FROM OxygenRecordEntity WHERE userId = ? AND date > ? AND date <= ? ORDER BY date ASC";
    final int _argCount = 3;
    // acquire takes a pooled query sized for three arguments. Placeholders are numbered from 1 in
    // SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(end));
    _argIndex++;
    // The Flow observes only OxygenRecordEntity. Each change to that table re-runs call() and
    // emits a fresh list, while sample or marker writes do not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OxygenRecordEntity"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity> call() throws Exception {
        // The cursor is closed after every run, but the bound statement stays alive because the
        // Flow reuses it on each re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The initial capacity comes from the row count. An empty range yields an empty list,
          // never null.
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity>(_cursor.getCount());
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avgOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "avgOxygen");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity _item;
            // Constructor order is user id, date, average oxygen, last modify time. The date
            // string is turned back into a Date by DateConverter.fromStr.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_avgOxygen), _cursor.getLong(_i_lastModifyTime));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // The pooled statement is returned in finalize, not in a finally block, because the Flow
      // runs the same statement again after every table change.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  @Override
  public Object querySyncInfo(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo> $completion) {
    // Exact match on the DateConverter string of date. Returns null below when no marker is stored
    // for that user and date.
    final String _sql = "SELECT * FROM OxygenSyncInfo WHERE userId = ? AND date = ?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo call() throws Exception {
        // The cursor is closed and the pooled query released in the finally, so each call uses its
        // statement once, whether it returns or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo _result;
          // Only the first matching row is turned into a marker; with no match the result is null.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getLong(_i_lastModifyTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  public Object insertSyncInfo(final com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo info, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // Because the adapter uses OR REPLACE, this transaction commits even when a clashing
        // marker already exists; the old row is replaced.
        __db.beginTransaction();
        try { __insertionAdapterOfOxygenSyncInfoREPLACE.insert(info); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  public Object queryUnUploadItemsCount(final long userId, final java.util.Date expireDate, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // Counts samples still marked uploaded = 0 with time at or before expireDate.
    // queryUnUploadItems applies the same filter, so both agree as long as nothing is written in
    // between.
    final String _sql = "SELECT count(*) FROM OxygenItemEntity WHERE userId = ? AND uploaded = 0 AND time <= ?";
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
            // COUNT never returns NULL, so the value is read directly; the 0 fallback only matters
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
  protected Object queryUnUploadItems(final long userId, final java.util.Date expireDate, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean>> $completion) {
    // userId is selected, but only time and oxygen are read into each bean. Rows come back oldest
    // first.
    final String _sql = "SELECT userId,time,oxygen FROM OxygenItemEntity WHERE userId = ? AND uploaded = 0 AND time <= ? ORDER BY time ASC";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean>(_cursor.getCount());
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_oxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean _item;
            // Each bean carries the converted time and the oxygen value; flags and attempt counts
            // are not copied.
            _item = new com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean(com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_oxygen));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  public Object updateItemsUploaded(final long userId, final java.util.Date expireDate, final int uploadAttempts, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Sets uploaded to 1 on pending samples at or before expireDate whose uploadAttempts equals
    // the argument. uploadAttempts is assigned that same value, so it does not change. For
    // example, after updateItemsUploadAttempts(user, t, 2), calling this with 2 marks exactly the
    // stamped samples.
    final String _sql = "UPDATE OxygenItemEntity SET uploaded=1,uploadAttempts=? WHERE userId = ? AND uploaded = 0 AND uploadAttempts = ? AND time <= ?";
    final int _argCount = 4;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // uploadAttempts is bound twice, at positions 1 and 3, because it appears in both the SET
        // and the WHERE clause. The time bound comes last, at position 4, following placeholder
        // order.
        _stmt.bindLong(_argIndex, uploadAttempts);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, uploadAttempts);
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
        _argIndex++;
        __db.beginTransaction();
        // executeUpdateDelete returns the number of changed rows, but that number is dropped, so
        // callers cannot tell whether any sample was marked.
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object updateItemsUploadAttempts(final long userId, final java.util.Date expireDate, final int uploadAttempts, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Stamps every pending sample at or before expireDate with uploadAttempts. Setting uploaded=0
    // changes nothing, since the WHERE clause already requires 0. A sample inserted later with
    // another value is not matched by the follow-up updateItemsUploaded call.
    final String _sql = "UPDATE OxygenItemEntity SET uploadAttempts=?,uploaded=0 WHERE userId = ? AND uploaded = 0 AND time <= ?";
    final int _argCount = 3;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // The statement is compiled inside the callable on every call and is not pooled. Binding
        // happens before the transaction begins.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uploadAttempts);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object queryRecord(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity> $completion) {
    // Exact match on the DateConverter string, so the Date passed must convert to exactly the
    // stored string.
    final String _sql = "SELECT * FROM OxygenRecordEntity WHERE userId = ? AND date = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avgOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "avgOxygen");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity _result;
          // Only the first matching row is read; with no match the result is null.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_avgOxygen), _cursor.getLong(_i_lastModifyTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  protected Object queryItems(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity>> $completion) {
    // Both time bounds are inclusive, and samples come back sorted by the stored time value,
    // oldest first.
    final String _sql = "SELECT * FROM OxygenItemEntity WHERE userId = ? AND time >= ? AND time <= ? ORDER BY time ASC";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity>(_cursor.getCount());
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_oxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen");
          final int _i_uploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _i_transformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
          final int _i_uploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity _item;
            // Constructor order is user id, time, oxygen, uploaded, transform flag, upload
            // attempts, matching the six column lookups above.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_oxygen), _cursor.getInt(_i_uploaded), _cursor.getInt(_i_transformFlag), _cursor.getInt(_i_uploadAttempts));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  public Object queryItemsExcludeStart(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity>> $completion) {
    // The start bound is exclusive here. A sample stored at exactly start is left out, though
    // queryItems would return it, so passing the time of the last sample already read returns only
    // later ones.
    final String _sql = "SELECT * FROM OxygenItemEntity WHERE userId = ? AND time > ? AND time <= ? ORDER BY time ASC";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity>(_cursor.getCount());
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_oxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen");
          final int _i_uploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _i_transformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
          final int _i_uploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity _item;
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_oxygen), _cursor.getInt(_i_uploaded), _cursor.getInt(_i_transformFlag), _cursor.getInt(_i_uploadAttempts));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  @Override
  protected Object queryItemsAvg(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // SQLite returns one row holding the average of the matching oxygen values, or NULL when no
    // sample lies in the range.
    final String _sql = "SELECT AVG(oxygen) FROM OxygenItemEntity WHERE userId = ? AND time >= ? AND time <= ?";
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
            // NULL becomes 0, so 0 also means there is no data. getInt cuts a fractional average:
            // samples 96 and 97 average 96.5 and come back as 96.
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
  protected Object insertItems(final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity> items, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // All samples go in within one transaction. Clashing samples are skipped by OR IGNORE
        // without failing the batch, while any other error rolls back the whole list.
        try { __insertionAdapterOfOxygenItemEntityIGNORE.insert(items); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object insertRecords(final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity> records, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // Records are written in one transaction. Clashing ones replace the stored rows, and an
        // exception rolls back the whole list.
        try { __insertionAdapterOfOxygenRecordEntityREPLACE.insert(records); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object insertRecord(final com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // A single record is written in its own transaction and replaces any clashing row, which
        // also triggers an active flowRecords Flow.
        try { __insertionAdapterOfOxygenRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object deleteItems(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Removes every sample of the user, whatever its uploaded state or attempt count.
    final String _sql = "delete from OxygenItemEntity where userId = ?";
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
    // Removes every daily record of the user. Because OxygenRecordEntity changes, an active
    // flowRecords Flow re-runs and emits without that user's rows.
    final String _sql = "delete from OxygenRecordEntity where userId = ?";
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
  protected Object deleteSyncInfos(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Removes all sync markers of the user, so querySyncInfo returns null for any date afterwards
    // until a new marker is inserted.
    final String _sql = "delete from OxygenSyncInfo where userId = ?";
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
