/*
 * Carries out the StringTypedDao queries on AppDatabase_Impl through Room's runtime helpers.
 * One-shot reads and writes go through CoroutinesRoom.execute, which runs the callable and resumes
 * the continuation with its result. The two flow queries go through CoroutinesRoom.createFlow,
 * which runs their callable again whenever the StringTypedEntity table changes. Each write runs in
 * its own transaction, so the flows are told of the change once it commits. The insert adapter and
 * the delete-account statement are built once in the constructor and reused by every call.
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
 * Completes StringTypedDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StringTypedDao_Impl extends StringTypedDao {
  // Kept as the concrete type so the callables can open transactions and compile statements on it;
  // the same object goes to the superclass for its Moshi instance.
  private final AppDatabase_Impl __db;

  // Binds an entity's userId, type and data to the three placeholders in column order. Its OR
  // REPLACE matches the OnConflictStrategy declared on insert in StringTypedDao.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity> __insertionAdapterOfStringTypedEntityREPLACE;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public StringTypedDao_Impl(final AppDatabase_Impl __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfStringTypedEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `StringTypedEntity` (`userId`,`type`,`data`) VALUES (?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity v) {
        stmt.bindLong(1, v.getUserId());
        stmt.bindLong(2, v.getType());
        // Null data is bound as SQL NULL, and queryData later reads it back as null.
        if ((v.getData()) == null) { stmt.bindNull(3); } else { stmt.bindString(3, v.getData()); }
      }
    };
    // One statement shared across all deleteAccount calls, which acquire it and give it back on
    // every run.
    this.__preparedStmtOfDeleteAccount = new app.data.dao.SyncSqlQuery(__db, 8);
  }

  // Takes a fresh pooled query for each call and releases it in finally after the cursor closes,
  // so bound arguments never leak between calls.
  @Override
  protected Object queryData(final long userId, final int type, final kotlin.coroutines.Continuation<? super String> $completion) {
    final String _sql = "SELECT data FROM StringTypedEntity WHERE userId = ? AND type = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<String>() {
      @Override public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false when no row matches, which gives null. A row whose data is NULL
          // also gives null, because isNull is checked before getString.
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Unlike in queryData, the statement is not released after each run, because the flow runs the
  // same callable again on every change; release is left to finalize.
  @Override
  protected kotlinx.coroutines.flow.Flow<String> flowData(final long userId, final int type) {
    final String _sql = "SELECT data FROM StringTypedEntity WHERE userId = ? AND type = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    // A write to any row of StringTypedEntity, for any user or type, runs this query again, so the
    // flow can emit an unchanged value after unrelated writes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StringTypedEntity"}, new java.util.concurrent.Callable<String>() {
      @Override public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      @Override protected void finalize() { _statement.release(); }
    });
  }

  @Override
  protected kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity>> flowEntities(final long userId, final java.util.List<Integer> types) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM StringTypedEntity WHERE userId = ? AND type IN ");
    _sb.append("(");
    // Adds one placeholder per type. For the five realtime types the SQL ends in IN (?,?,?,?,?),
    // and _argCount is 6 because userId comes first.
    StringUtil.appendPlaceholders(_sb, types.size());
    _sb.append(")");
    _sb.append("");
    final String _sql = _sb.toString();
    final int _argCount = 1 + types.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // Types are bound from index 2 onward in list order, after the userId at index 1.
    for (final Integer _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StringTypedEntity"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final java.util.List<com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity>(_cursor.getCount());
          // Columns are looked up by name because the query selects *; getColumnIndexOrThrow
          // throws if a column is missing.
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _i_data = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity _item;
            _item = new com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity(_cursor.getLong(_i_userId), _cursor.getInt(_i_type), (_cursor.isNull(_i_data) ? null : _cursor.getString(_i_data)));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      @Override protected void finalize() { _statement.release(); }
    });
  }

  @Override
  protected Object insert(final com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // true marks the call as a write. The explicit transaction means the table change reaches
    // observing flows only after the insert commits.
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfStringTypedEntityREPLACE.insert(entity); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  protected Object delete(final long userId, final int type, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM StringTypedEntity WHERE userId = ? AND type = ?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // Compiles a new statement on each call instead of reusing a shared one as deleteAccount
        // does.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        _stmt.bindLong(_argIndex, type);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  public Object deleteAccount(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // The outer finally gives the shared statement back even when the delete throws, so later
        // calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        _stmt.bindLong(1, userId);
        try {
          __db.beginTransaction();
          try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
        } finally { __preparedStmtOfDeleteAccount.release(_stmt); }
      }
    }, $completion);
  }
}
