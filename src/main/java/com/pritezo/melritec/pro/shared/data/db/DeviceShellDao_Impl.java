/*
 * Stores and watches DeviceShell rows, each holding a projectNum, an expiry time and a url. insert
 * writes a whole row with INSERT OR REPLACE, and resetShell changes only the expiry of rows with a
 * given projectNum. flowShell watches one projectNum and re-emits after any change to the
 * DeviceShell table, so writes from either method reach its collectors.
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
 * Completes DeviceShellDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceShellDao_Impl extends DeviceShellDao {
  private final AppDatabase_Impl __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity> __insertionAdapterOfDeviceShellEntityREPLACE;

  public DeviceShellDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceShellEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceShell` (`projectNum`,`timeExpire`,`url`) VALUES (?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity v) {
        // A null projectNum or url is bound as SQL NULL. Column timeExpire is filled from the
        // entity's getTime.
        if ((v.getProjectNum()) == null) { stmt.bindNull(1); } else { stmt.bindString(1, v.getProjectNum()); }
        stmt.bindLong(2, v.getTime());
        if ((v.getUrl()) == null) { stmt.bindNull(3); } else { stmt.bindString(3, v.getUrl()); }
      }
    };
  }

  @Override
  public Object insert(final com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity shell, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfDeviceShellEntityREPLACE.insert(shell); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  public Object resetShell(final String projectNum, final long timeExpire, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Only timeExpire changes, so the stored url stays. If no row matches, nothing is written and
    // no row is created.
    final String _sql = "UPDATE DeviceShell SET timeExpire=? WHERE projectNum=?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // Unlike the queries, this statement is compiled anew inside each call rather than taken
        // from the pool.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeExpire);
        _argIndex++;
        // With a null projectNum the WHERE clause becomes projectNum = NULL, which SQL never
        // treats as true, so no row is updated.
        if ((projectNum) == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, projectNum); }
        _argIndex++;
        __db.beginTransaction();
        // The count returned by executeUpdateDelete is discarded, so callers cannot tell whether
        // any row changed.
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Emits null while no row matches, and emits the row again after any write to DeviceShell.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity> flowShell(final String projectNum) {
    final String _sql = "SELECT * FROM DeviceShell WHERE projectNum=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // As in resetShell, a null projectNum matches no row, so the flow only ever emits null.
    if ((projectNum) == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, projectNum); }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DeviceShell"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_projectNum = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNum");
          final int _i_timeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "timeExpire");
          final int _i_url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity _result;
          // Only the first matching row is read.
          if (_cursor.moveToFirst()) {
            // isNull checks keep NULL columns as Kotlin null instead of turning them into empty
            // strings.
            _result = new com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity((_cursor.isNull(_i_projectNum) ? null : _cursor.getString(_i_projectNum)), _cursor.getLong(_i_timeExpire), (_cursor.isNull(_i_url) ? null : _cursor.getString(_i_url)));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // The statement stays bound for every re-query, so it is released only when the callable is
      // garbage collected.
      @Override protected void finalize() { _statement.release(); }
    });
  }
}
