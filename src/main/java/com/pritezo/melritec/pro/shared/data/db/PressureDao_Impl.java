/*
 * Implements the pressure DAO over three tables, all keyed by userId: pressure_item for timed
 * pressure values, pressure_record for one averaged value per date, and pressure_sync_info for one
 * modification stamp per date. Writes go through a shared insertion adapter per table or a
 * compiled UPDATE/DELETE, each wrapped in an explicit transaction inside CoroutinesRoom.execute.
 * Reads acquire a RoomSQLiteQuery, bind arguments in placeholder order, map the cursor and release
 * the statement. Item times are bound as text through TimeConverter, and record and sync dates
 * through DateConverter. Upload tracking runs in two steps: updateItemsUploadAttempts stamps
 * pending rows with an attempt number, and updateItemsUploaded confirms only rows still carrying
 * that number.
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
 * Completes PressureDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PressureDao_Impl extends PressureDao {
  // Shared by every method below to compile statements, open and close transactions and run
  // queries.
  private final AppDatabase_Impl __db;

  // One adapter per table is created once and reused by every insert; each uses INSERT OR REPLACE,
  // so a row that conflicts on a unique or primary key replaces the old row instead of failing.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity> __insertionAdapterOfPressureItemEntityREPLACE;
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity> __insertionAdapterOfPressureRecordEntityREPLACE;
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo> __insertionAdapterOfPressureSyncInfoREPLACE;

  public PressureDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // Placeholders 1 to 6 follow the column list in createQuery, so the bind indices in bind()
    // must change together with it if a column is added or reordered.
    this.__insertionAdapterOfPressureItemEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `pressure_item` (`userId`,`time`,`pressure`,`uploadState`,`transformFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity v) {
        stmt.bindLong(1, v.userId);
        // time is stored in TimeConverter's text form, and every range or comparison query on
        // pressure_item binds its date arguments through the same converter so that they compare
        // like with like.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(v.time));
        stmt.bindLong(3, v.getPressure());
        // The entity's uploadFlag field fills the uploadState column, which is the column the
        // upload queries filter and update.
        stmt.bindLong(4, v.uploadFlag);
        stmt.bindLong(5, v.transformFlag);
        stmt.bindLong(6, v.uploadAttempts);
      }
    };
    this.__insertionAdapterOfPressureRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `pressure_record` (`userId`,`date`,`avgPressure`,`lastModifyTime`) VALUES (?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity v) {
        stmt.bindLong(1, v.getUserId());
        // Record dates go through DateConverter, not TimeConverter; flowRecords and queryRecord
        // bind their arguments the same way, so equality and BETWEEN see the same text that was
        // stored.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindLong(3, v.getAvgPressure());
        stmt.bindLong(4, v.getLastModifyTime());
      }
    };
    this.__insertionAdapterOfPressureSyncInfoREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `pressure_sync_info` (`userId`,`date`,`lastModifyTime`) VALUES (?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo v) {
        stmt.bindLong(1, v.getUserId());
        // Uses the same DateConverter form that querySyncInfo binds, so a saved row can be found
        // again by its date.
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindLong(3, v.getLastModifyTime());
      }
    };
  }

  // Returns the sync row for one user and date, or null when none exists. The date matches only
  // when DateConverter produces exactly the stored text.
  @Override
  public Object querySyncInfo(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo> $completion) {
    final String _sql = "SELECT * FROM pressure_sync_info WHERE userId=? AND date=?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // Arguments are bound before execute, outside the callable. The statement is released in the
    // callable's finally block after the cursor is read.
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getLong(_i_lastModifyTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Saves one sync row in its own transaction, replacing any row it conflicts with.
  @Override
  public Object insertSyncInfo(final com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo info, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Passing true runs the callable on Room's transaction dispatcher; the explicit begin/end pair
    // inside still encloses the insert.
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // setTransactionSuccessful is reached only when insert returns normally. If insert throws,
        // that call is skipped and endTransaction in finally rolls the write back.
        try { __insertionAdapterOfPressureSyncInfoREPLACE.insert(info); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Removes every pressure item of the given user and leaves other users' rows untouched. The
  // record and sync tables are not touched here; clearing a user fully also needs deleteRecords
  // and deleteSyncInfos.
  @Override
  protected Object deleteItems(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM pressure_item WHERE userId = ?";
    final int _argCount = 1;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // The statement is compiled inside the callable, so it is created and executed on the
        // thread that runs the write.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        // The affected-row count from executeUpdateDelete is discarded, so callers learn only that
        // the delete completed or threw.
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Same shape as deleteItems, applied to the user's rows in pressure_record.
  @Override
  protected Object deleteRecords(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM pressure_record WHERE userId = ?";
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

  // Same shape as deleteItems, applied to the user's rows in pressure_sync_info.
  @Override
  protected Object deleteSyncInfos(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM pressure_sync_info WHERE userId = ?";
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

  // Inserts the whole list in one transaction, so an exception on any element rolls back every row
  // of this call. An empty list inserts nothing and commits an empty transaction.
  @Override
  protected Object insertItems(final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity> items, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfPressureItemEntityREPLACE.insert(items); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Same all-or-nothing list insert as insertItems, for pressure_record rows.
  @Override
  protected Object insertRecords(final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity> records, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfPressureRecordEntityREPLACE.insert(records); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Single-record form of insertRecords. A record with the same key as an existing one replaces
  // it.
  @Override
  protected Object insertRecord(final com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfPressureRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Returns the user's average pressure for times in [start, end]. Values outside 50 to 170
  // inclusive are excluded from the average.
  @Override
  protected Object queryItemsAvg(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // The time column and both bounds are TimeConverter text, so BETWEEN compares text. It follows
    // time order only where that text sorts chronologically, and both ends are inclusive.
    final String _sql = "SELECT AVG(pressure) FROM pressure_item WHERE userId = ? AND time BETWEEN ? AND ? AND pressure BETWEEN 50 AND 170";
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
            // AVG yields NULL when no row passes the filters, and that becomes 0, so 0 also means
            // no data. A fractional average such as (100 + 101) / 2 = 100.5 is read through
            // getInt, which drops the fraction and gives 100.
            _result = _cursor.isNull(0) ? 0 : _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Marks the user's unconfirmed items, meaning uploadState other than 2 and time strictly after
  // expireDate, as pending with state 1, and stamps them with uploadAttempts. Rows already at
  // state 2, or with a time at or before expireDate, are left unchanged.
  @Override
  protected Object updateItemsUploadAttempts(final long userId, final java.util.Date expireDate, final int uploadAttempts, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Binding follows placeholder order: uploadAttempts for the SET clause first, then userId,
    // then expireDate.
    final String _sql = "UPDATE pressure_item SET uploadState = 1, uploadAttempts = ? WHERE userId = ? AND uploadState <> 2 AND time > ?";
    final int _argCount = 3;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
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

  // Confirms an upload by moving to state 2 only the rows that are still pending at state 1, carry
  // the same attempt stamp, and have a time after expireDate.
  @Override
  public Object updateItemsUploaded(final long userId, final java.util.Date expireDate, final int uploadAttempts, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Example: a mark with attempt 3 sets rows to state 1 with stamp 3. If a later mark restamps
    // them with 4 before this call runs with 3, the condition uploadAttempts = 3 no longer holds,
    // and those rows wait for the confirm that carries 4.
    final String _sql = "UPDATE pressure_item SET uploadState = 2, uploadAttempts = ? WHERE userId = ? AND uploadState = 1 AND uploadAttempts = ? AND time > ?";
    final int _argCount = 4;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uploadAttempts);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        // The same value fills both the SET placeholder and the WHERE placeholder, so confirmed
        // rows keep the stamp they were matched on.
        _stmt.bindLong(_argIndex, uploadAttempts);
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Returns items still waiting for upload, oldest first, using the same filter as
  // queryUnUploadItemsCount and updateItemsUploadAttempts so that all three agree on which rows
  // count. Each row is reduced to a bean that carries only time and pressure.
  @Override
  protected Object queryUnUploadItems(final long userId, final java.util.Date expireDate, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean>> $completion) {
    final String _sql = "SELECT * FROM pressure_item WHERE userId = ? AND uploadState <> 2 AND time > ? ORDER BY time";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(expireDate));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from getCount up front. No matching rows gives an empty list, never
          // null.
          final java.util.List<com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean>(_cursor.getCount());
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_pressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean _item;
            // The stored time text is turned back into a Date through TimeConverter.fromStr, the
            // inverse of the binding used on insert.
            _item = new com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean(com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_pressure));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Counts exactly the rows that queryUnUploadItems would return for the same arguments.
  @Override
  public Object queryUnUploadItemsCount(final long userId, final java.util.Date expireDate, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM pressure_item WHERE userId = ? AND uploadState <> 2 AND time > ?";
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
            // count(*) always returns one row, so a result of 0 here means there are no pending
            // items.
            _result = _cursor.isNull(0) ? 0 : _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Returns full item entities for times in [start, end] inclusive, ordered by time. Unlike
  // queryItemsAvg, it applies no pressure-range filter.
  @Override
  protected Object queryItems(final long userId, final java.util.Date start, final java.util.Date end, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity>> $completion) {
    final String _sql = "SELECT * FROM pressure_item WHERE userId = ? AND time BETWEEN ? AND ? ORDER BY time";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity>(_cursor.getCount());
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_pressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _i_uploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
          final int _i_transformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
          final int _i_uploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity _item;
            // Cursor values are passed in the entity constructor's order: userId, time, pressure,
            // uploadState, transformFlag, uploadAttempts.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_pressure), _cursor.getInt(_i_uploadState), _cursor.getInt(_i_transformFlag), _cursor.getInt(_i_uploadAttempts));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Returns a Flow that emits the user's records with dates in [start, end], ordered by date. It
  // emits again whenever pressure_record is invalidated through this database.
  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity>> flowRecords(final long userId, final java.util.Date start, final java.util.Date end) {
    final String _sql = "SELECT * FROM pressure_record WHERE userId = ? AND date BETWEEN ? AND ? ORDER BY date";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(start));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(end));
    _argIndex++;
    // The table array tells Room which invalidations re-run the callable. The arguments are bound
    // once, here, and reused by every re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pressure_record"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity> call() throws Exception {
        // Only the cursor is closed after each run; the statement is kept, because later emissions
        // run it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity>(_cursor.getCount());
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avgPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPressure");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity _item;
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_avgPressure), _cursor.getLong(_i_lastModifyTime));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // Releases the statement only when the callable is finalized. Releasing it in finally, as
      // the one-shot queries do, would leave nothing bound for the next emission.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Returns the record for one user and date, or null when absent. The date matches only when
  // DateConverter yields the stored text.
  @Override
  protected Object queryRecord(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity> $completion) {
    final String _sql = "SELECT * FROM pressure_record WHERE userId = ? AND date=?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_avgPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPressure");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity _result;
          // Only the first matching row is mapped into the result.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity(_cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_avgPressure), _cursor.getLong(_i_lastModifyTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }
}
