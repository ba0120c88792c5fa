/*
 * Keeps, for each user, rows of app name and package name in the NotificationOtherEntity table.
 * insert writes through a reusable REPLACE statement, queryAllPackage and queryCount read, and
 * deletePackage and deleteAccount remove rows. Every call is handed to CoroutinesRoom.execute, and
 * each write runs inside a database transaction. Reads acquire a pooled query and release it in
 * finally once the cursor is closed.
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
 * Completes NotificationOtherDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationOtherDao_Impl extends NotificationOtherDao {
  // Database that all statements run on and that the insertion adapter is built with.
  private final AppDatabase_Impl __db;

  // INSERT OR REPLACE statement: a row that clashes with a stored key replaces the stored row
  // instead of failing, so a repeated insert for an existing key does not throw.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.NotificationOtherEntity> __insertionAdapterOfNotificationOtherEntityREPLACE;

  public NotificationOtherDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationOtherEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.NotificationOtherEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationOtherEntity` (`userId`,`appName`,`packageName`) VALUES (?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.NotificationOtherEntity v) {
        stmt.bindLong(1, v.getUserId());
        // Either name may be null; a null is stored as SQL NULL.
        if ((v.getAppName()) == null) { stmt.bindNull(2); } else { stmt.bindString(2, v.getAppName()); }
        if ((v.getPackageName()) == null) { stmt.bindNull(3); } else { stmt.bindString(3, v.getPackageName()); }
      }
    };
  }

  @Override
  public Object insert(final com.pritezo.melritec.pro.shared.data.entity.NotificationOtherEntity entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        try { __insertionAdapterOfNotificationOtherEntityREPLACE.insert(entity); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Deletes the user's rows for one package. A null packageName binds NULL, and packageName = NULL
  // is never true in SQL, so in that case nothing is deleted.
  @Override
  public Object deletePackage(final long userId, final String packageName, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM NotificationOtherEntity WHERE userId=? AND packageName=?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        if ((packageName) == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, packageName); }
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Returns the package names of the user's rows in whatever order SQLite yields them, since there
  // is no ORDER BY. The list is empty when the user has no rows, and holds a null entry for each
  // row whose packageName is NULL.
  @Override
  public Object queryAllPackage(final long userId, final kotlin.coroutines.Continuation<? super java.util.List<String>> $completion) {
    final String _sql = "SELECT packageName FROM NotificationOtherEntity WHERE userId=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.util.List<String>>() {
      @Override public java.util.List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor's row count and filled in one pass.
          final java.util.List<String> _result = new java.util.ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add((_cursor.isNull(0) ? null : _cursor.getString(0)));
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Counts the user's rows for one package, giving 0 when there are none. As in deletePackage, a
  // null packageName never matches, so the result is then always 0, even if rows with a NULL
  // packageName exist.
  @Override
  public Object queryCount(final long userId, final String packageName, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM NotificationOtherEntity WHERE userId=? AND packageName=?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    if ((packageName) == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, packageName); }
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

  // Removes every row belonging to the user.
  @Override
  public Object deleteAccount(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM NotificationOtherEntity WHERE userId=?";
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
