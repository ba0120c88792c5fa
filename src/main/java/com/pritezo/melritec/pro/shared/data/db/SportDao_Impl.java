/*
 * Implements each SportDao method directly on Room's runtime classes. Reads bind their arguments
 * into a pooled RoomSQLiteQuery and run it through CoroutinesRoom.execute outside a transaction,
 * with a cancellation signal. They map the cursor into entities and always close the cursor and
 * release the query in a finally block. Writes run through CoroutinesRoom.execute with the
 * transaction flag set and commit inside their own begin and end pair. They use a statement
 * compiled per call, a shared prepared statement, or an insertion adapter built once in the
 * constructor. Times pass through TimeConverter in both directions, and UUIDs are stored as their
 * toString form.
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
 * Completes SportDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl extends SportDao {
  // Database that every call runs against; the adapters and shared statements below are all bound
  // to it.
  private final AppDatabase_Impl __db;

  // Built once and reused by every insertDetail call; INSERT OR REPLACE deletes any clashing
  // SportDetail row before the new one is written.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity> __insertionAdapterOfSportDetailEntityREPLACE;
  // Reused by every insertRecord call; its column list includes gpsId, so each insert writes the
  // entity's gpsId, null included.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity> __insertionAdapterOfSportRecordEntityREPLACE;

  // Shared DELETE for deleteUploadedRecords; each call acquires it and releases it in a finally
  // block instead of compiling new SQL.
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteUploadedRecords;

  // Shared DELETE for deleteAccount, used with the same acquire and release pattern.
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public SportDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // Bind positions follow the column list in createQuery: sportId 1, time 2, latLngs 3,
    // heartRates 4.
    this.__insertionAdapterOfSportDetailEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `SportDetail` (`sportId`,`time`,`latLngs`,`heartRates`) VALUES (?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity v) {
        // The UUID is stored as its string form, which is the form queryDetail binds and
        // UUID.fromString parses back.
        stmt.bindString(1, (v.getSportId()).toString());
        stmt.bindString(2, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(v.getTime()));
        final String _tmp3 = com.pritezo.melritec.pro.shared.data.entity.convert.ListSportLatLngConverter.INSTANCE.fromList(v.getLatLngs());
        // A null converter result becomes SQL NULL, which queryDetail turns back into a null list
        // without calling the converter.
        if (_tmp3 == null) { stmt.bindNull(3); } else { stmt.bindString(3, _tmp3); }
        final String _tmp4 = com.pritezo.melritec.pro.shared.data.entity.convert.ListSportHeartRateConverter.INSTANCE.fromList(v.getHeartRates());
        if (_tmp4 == null) { stmt.bindNull(4); } else { stmt.bindString(4, _tmp4); }
      }
    };
    this.__insertionAdapterOfSportRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `SportRecord` (`userId`,`sportId`,`time`,`duration`,`distance`,`calorie`,`step`,`climb`,`locationType`,`sportType`,`uploadFlag`,`gpsId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity v) {
        stmt.bindLong(1, v.getUserId());
        // Stored in the same string form that queryRecord binds, so lookups by sportId compare
        // equal text.
        stmt.bindString(2, (v.getSportId()).toString());
        stmt.bindString(3, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(v.getTime()));
        stmt.bindLong(4, v.getDuration());
        // distance, calorie and climb are written as doubles but read back with getFloat, so they
        // return at float precision.
        stmt.bindDouble(5, v.getDistance());
        stmt.bindDouble(6, v.getCalorie());
        stmt.bindLong(7, v.getStep());
        stmt.bindDouble(8, v.getClimb());
        stmt.bindLong(9, v.getLocationType());
        stmt.bindLong(10, v.getSportType());
        // Written as given: saveNewAppRecord passes 0 and saveRemoteRecords passes 1.
        stmt.bindLong(11, v.getUploadFlag());
        // A null gpsId is bound as SQL NULL, which the read methods check for with isNull.
        if ((v.getGpsId()) == null) { stmt.bindNull(12); } else { stmt.bindString(12, v.getGpsId()); }
      }
    };
    this.__preparedStmtOfDeleteUploadedRecords = new app.data.dao.SqlStatementProvider(__db, 27);
    this.__preparedStmtOfDeleteAccount = new app.data.dao.SqlStatementProvider(__db, 23);
  }

  // COUNT(*) always yields one row, so a user with no records gets 0 from SQL itself; the
  // fallbacks only cover an empty cursor or a NULL value.
  @Override
  public Object queryRecordsCount(final long userId, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM SportRecord WHERE userId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // The signal lets a cancelled calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the Callable's result resumes the suspended caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<Integer>() {
      @Override public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The finally block closes the cursor and returns the pooled query even when reading
        // throws, so pooled queries are not lost on errors.
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? 0 : _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Arguments are bound in placeholder order: userId, limit, offset. With limit 20 and offset 40,
  // the 41st to 60th newest records come back; an offset past the end gives an empty list.
  @Override
  public Object queryRecordsPage(final long userId, final int limit, final int offset, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>> $completion) {
    final String _sql = "SELECT * FROM SportRecord WHERE userId = ? ORDER BY time DESC LIMIT ? OFFSET ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front, so it never grows while filling.
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>(_cursor.getCount());
          // Columns are looked up by name, so column order in the table does not matter; a missing
          // column throws before any row is read.
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_sportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _i_step = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _i_climb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
          final int _i_locationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
          final int _i_sportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _i_uploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
          final int _i_gpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsId");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity _item;
            // time goes back through TimeConverter.fromStr, and sportId through UUID.fromString,
            // which throws on a malformed stored value. gpsId is the only column checked for NULL.
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity(_cursor.getLong(_i_userId), java.util.UUID.fromString(_cursor.getString(_i_sportId)), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_duration), _cursor.getFloat(_i_distance), _cursor.getFloat(_i_calorie), _cursor.getInt(_i_step), _cursor.getFloat(_i_climb), _cursor.getInt(_i_locationType), _cursor.getInt(_i_sportType), _cursor.getInt(_i_uploadFlag), (_cursor.isNull(_i_gpsId) ? null : _cursor.getString(_i_gpsId)));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // sportId is bound as its string form so it compares equal to the stored text; the user must
  // match too.
  @Override
  public Object queryRecord(final long userId, final java.util.UUID sportId, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity> $completion) {
    final String _sql = "SELECT * FROM SportRecord WHERE userId = ? AND sportId = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, (sportId).toString());
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_sportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _i_step = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _i_climb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
          final int _i_locationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
          final int _i_sportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _i_uploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
          final int _i_gpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsId");
          final com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity _result;
          // No matching row gives null instead of throwing, which the nullable Kotlin return type
          // allows.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity(_cursor.getLong(_i_userId), java.util.UUID.fromString(_cursor.getString(_i_sportId)), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_duration), _cursor.getFloat(_i_distance), _cursor.getFloat(_i_calorie), _cursor.getInt(_i_step), _cursor.getFloat(_i_climb), _cursor.getInt(_i_locationType), _cursor.getInt(_i_sportType), _cursor.getInt(_i_uploadFlag), (_cursor.isNull(_i_gpsId) ? null : _cursor.getString(_i_gpsId)));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Looks up by sportId alone, since SportDetail has no user column; LIMIT 1 keeps at most one
  // row.
  @Override
  public Object queryDetail(final java.util.UUID sportId, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity> $completion) {
    final String _sql = "SELECT * FROM SportDetail WHERE sportId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, (sportId).toString());
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_sportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_latLngs = CursorUtil.getColumnIndexOrThrow(_cursor, "latLngs");
          final int _i_heartRates = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRates");
          final com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity _result;
          if (_cursor.moveToFirst()) {
            // latLngs and heartRates are checked for NULL first, so a NULL column yields a null
            // list without calling the converter.
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity(java.util.UUID.fromString(_cursor.getString(_i_sportId)), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), (_cursor.isNull(_i_latLngs) ? null : com.pritezo.melritec.pro.shared.data.entity.convert.ListSportLatLngConverter.INSTANCE.fromStr(_cursor.getString(_i_latLngs))), (_cursor.isNull(_i_heartRates) ? null : com.pritezo.melritec.pro.shared.data.entity.convert.ListSportHeartRateConverter.INSTANCE.fromStr(_cursor.getString(_i_heartRates))));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Uses the same row mapping as queryRecordsPage. Ascending time puts the oldest pending record
  // first, and a user with nothing pending gets an empty list.
  @Override
  public Object queryUnUploadRecords(final long userId, final kotlin.coroutines.Continuation<? super java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>> $completion) {
    final String _sql = "SELECT * FROM SportRecord WHERE userId = ? AND uploadFlag = 0 ORDER BY time ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity>(_cursor.getCount());
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_sportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _i_step = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _i_climb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
          final int _i_locationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
          final int _i_sportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _i_uploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
          final int _i_gpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsId");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity _item;
            _item = new com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity(_cursor.getLong(_i_userId), java.util.UUID.fromString(_cursor.getString(_i_sportId)), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_duration), _cursor.getFloat(_i_distance), _cursor.getFloat(_i_calorie), _cursor.getInt(_i_step), _cursor.getFloat(_i_climb), _cursor.getInt(_i_locationType), _cursor.getInt(_i_sportType), _cursor.getInt(_i_uploadFlag), (_cursor.isNull(_i_gpsId) ? null : _cursor.getString(_i_gpsId)));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Counts the rows that queryUnUploadRecords would return; the fallback to 0 matches
  // queryRecordsCount.
  @Override
  public Object queryUnUploadCount(final long userId, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM SportRecord WHERE userId = ? AND uploadFlag = 0";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<Integer>() {
      @Override public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? 0 : _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // The SQL is built on each call because the IN list needs one placeholder per id: three ids give
  // "IN (?,?,?)" and four bound arguments in all, with userId first.
  @Override
  public Object updateUploaded(final long userId, final java.util.List<java.util.UUID> sportIds, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("UPDATE SportRecord SET uploadFlag = 1 WHERE userId = ? AND sportId IN ");
    _sb.append("(");
    StringUtil.appendPlaceholders(_sb, sportIds.size());
    _sb.append(")");
    _sb.append("");
    final String _sql = _sb.toString();
    final int _argCount = 1 + sportIds.size();
    // true runs the Callable in a transaction context; the statement is compiled fresh each time
    // because its text varies with the list size.
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        // Ids are bound in list order right after userId, matching the placeholder order built
        // above.
        for (final java.util.UUID _item : sportIds) {
          _stmt.bindString(_argIndex, (_item).toString());
          _argIndex++;
        }
        __db.beginTransaction();
        // setTransactionSuccessful before endTransaction commits the update; if
        // executeUpdateDelete throws, the transaction ends unmarked and the change is rolled back.
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // acquire hands out the shared DELETE, userId is bound as its only argument, and the outer
  // finally releases the statement even if the delete throws.
  @Override
  public Object deleteUploadedRecords(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedRecords.acquire();
        _stmt.bindLong(1, userId);
        try {
          // beginTransaction sits inside the outer try, so the statement is released even when the
          // transaction cannot start.
          __db.beginTransaction();
          try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
        } finally { __preparedStmtOfDeleteUploadedRecords.release(_stmt); }
      }
    }, $completion);
  }

  // Same pattern as deleteUploadedRecords with its own shared statement; every summary row of the
  // user is deleted, pending or not.
  @Override
  public Object deleteAccount(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        _stmt.bindLong(1, userId);
        try {
          __db.beginTransaction();
          try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
        } finally { __preparedStmtOfDeleteAccount.release(_stmt); }
      }
    }, $completion);
  }

  // Compiles the UPDATE on each call instead of sharing a statement; every row of the user gets a
  // NULL gpsId, whatever its upload state.
  @Override
  public Object clearGpsId(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "UPDATE SportRecord SET gpsId = NULL WHERE userId = ?";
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

  // Each call commits on its own: begin, insert, mark successful, end. A failure leaves
  // SportRecord as it was before this call.
  @Override
  protected Object insertRecord(final com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfSportRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Same pattern for SportDetail; a detail row that clashes with a stored one replaces its track
  // and heart rates.
  @Override
  protected Object insertDetail(final com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity detail, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfSportDetailEntityREPLACE.insert(detail); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }
}
