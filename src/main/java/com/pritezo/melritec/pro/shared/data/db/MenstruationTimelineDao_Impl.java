/*
 * Stores and queries one user's timeline rows, each holding a date, an integer type and optional
 * extra text, through Room's coroutine helpers. A read acquires a pooled query, binds the user id
 * and any dates as strings from DateConverter.fromDate, maps at most one row and then releases the
 * query. A write runs its statement inside a database transaction. The segment queries look only
 * at type 0 rows, and the menstruation end queries look only at type 1 rows inside a range. Every
 * range filter and ORDER BY compares the converted date strings, so fromDate must produce text
 * that sorts in date order.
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
 * Completes MenstruationTimelineDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenstruationTimelineDao_Impl extends MenstruationTimelineDao {
  // Database that every query and transaction runs on; it is also passed to the superclass
  // constructor and to the insertion adapter.
  private final AppDatabase_Impl __db;

  // One reusable insert statement used by save. INSERT OR REPLACE means that a row clashing with a
  // stored key deletes the stored row and writes the new one in its place, instead of failing.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline> __insertionAdapterOfMenstruationTimelineREPLACE;

  public MenstruationTimelineDao_Impl(final AppDatabase_Impl __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfMenstruationTimelineREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `MenstruationTimeline` (`id`,`userId`,`date`,`type`,`extra`) VALUES (?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline v) {
        // An id of 0 is bound as NULL rather than 0, so the insert never names key 0. A nonzero id
        // makes the insert replace any stored row that already has that id.
        if (v.getId() == 0L) { stmt.bindNull(1); } else { stmt.bindLong(1, v.getId()); }
        stmt.bindLong(2, v.getUserId());
        // The date is stored as the string DateConverter.fromDate returns. Every query below binds
        // its date arguments with the same conversion, so stored and bound values compare in the
        // same form.
        stmt.bindString(3, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(v.getDate()));
        stmt.bindLong(4, v.getType());
        // extra is optional: null is written as SQL NULL, and the mapping code reads it back as
        // null.
        if ((v.getExtra()) == null) { stmt.bindNull(5); } else { stmt.bindString(5, v.getExtra()); }
      }
    };
  }

  // Counts every row the user has, of any type. COUNT(*) always yields exactly one row, so the
  // result is 0 for a user with no rows and the fallback branches never decide it.
  @Override
  protected Object getDataCount(final long userId, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM MenstruationTimeline WHERE userId=?";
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

  // Emits the newest type 0 row for the user. It emits again whenever MenstruationTimeline
  // changes, because that table name is handed to createFlow, and it emits null when the user has
  // no type 0 row. The same statement serves every re-run, so it is released in finalize instead
  // of after the first query.
  @Override
  protected kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline> flowLatestSegmentBegin(final long userId) {
    final String _sql = "SELECT * FROM MenstruationTimeline WHERE userId=? AND type=0 ORDER BY date DESC LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MenstruationTimeline"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _i_extra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline _result;
          if (_cursor.moveToFirst()) {
            // Column indices are looked up by name, so the row maps correctly whatever order
            // SELECT * returns. Only extra is checked for NULL; the other columns are read as
            // plain values.
            _result = new com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline(_cursor.getLong(_i_id), _cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_type), (_cursor.isNull(_i_extra) ? null : _cursor.getString(_i_extra)));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Writes one row in a transaction through the REPLACE adapter; the adapter's id handling decides
  // whether a new row is added or a stored one is overwritten.
  @Override
  protected Object save(final com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline timeline, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfMenstruationTimelineREPLACE.insert(timeline); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Removes the user's rows of every type dated strictly before date. A row whose stored string
  // equals fromDate(date) is kept.
  @Override
  protected Object deleteOldTimeline(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM MenstruationTimeline WHERE userId=? AND date<?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Finds the latest type 0 row at or before date. With type 0 rows at A and B, A earlier, any
  // date from A up to just before B gives A. A date from B onward gives B, and a date before A
  // gives null.
  @Override
  protected Object querySegmentBegin(final long userId, final java.util.Date date, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline> $completion) {
    final String _sql = "SELECT * FROM MenstruationTimeline WHERE userId=? AND date<=? AND type=0 ORDER BY date DESC LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(date));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _i_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _i_extra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline(_cursor.getLong(_i_id), _cursor.getLong(_i_userId), com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(_i_date)), _cursor.getInt(_i_type), (_cursor.isNull(_i_extra) ? null : _cursor.getString(_i_extra)));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Returns only the date of the first type 0 row strictly after begin, or null. Continuing the
  // example above, querySegmentEnd(A) gives B, and querySegmentEnd(B) gives null when no later
  // type 0 row exists.
  @Override
  protected Object querySegmentEnd(final long userId, final java.util.Date begin, final kotlin.coroutines.Continuation<? super java.util.Date> $completion) {
    final String _sql = "SELECT date FROM MenstruationTimeline WHERE userId=? AND date>? AND type=0 ORDER BY date ASC LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(begin));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.Date>() {
      @Override public java.util.Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.Date _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(0)));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Looks for a type 1 row with cycleBegin <= date <= cycleEnd, both ends inclusive, and returns
  // null when there is none. There is no ORDER BY, so the query does not fix which row is returned
  // when several fall in the range.
  @Override
  public Object queryMenstruationEndDate(final long userId, final java.util.Date cycleBegin, final java.util.Date cycleEnd, final kotlin.coroutines.Continuation<? super java.util.Date> $completion) {
    final String _sql = "SELECT date FROM MenstruationTimeline WHERE userId=? AND date>=? AND date<=? AND type=1 LIMIT 1";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(cycleBegin));
    _argIndex++;
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(cycleEnd));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.Date>() {
      @Override public java.util.Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.Date _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromStr(_cursor.getString(0)));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Deletes every type 1 row in the same inclusive range that queryMenstruationEndDate searches,
  // so afterwards that query returns null for the range.
  @Override
  public Object deleteMenstruationEndDate(final long userId, final java.util.Date cycleBegin, final java.util.Date cycleEnd, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM MenstruationTimeline WHERE userId=? AND date>=? AND date<=? AND type=1";
    final int _argCount = 3;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(cycleBegin));
        _argIndex++;
        _stmt.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter.INSTANCE.fromDate(cycleEnd));
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Removes all of the user's rows, regardless of type or date.
  @Override
  public Object deleteAccount(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM MenstruationTimeline WHERE userId=?";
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
