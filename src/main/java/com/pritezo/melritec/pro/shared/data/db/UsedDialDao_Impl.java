/*
 * Stores, deletes and looks up UsedDialEntity rows through Room as suspend calls. Each public
 * method hands a Callable to CoroutinesRoom.execute, which runs it on the shared database and
 * resumes the given Continuation with the result. The writes in add and remove run inside
 * beginTransaction/endTransaction, while query runs outside a transaction and can be cancelled.
 * The insert adapter and the delete statement are built once in the constructor and reused by
 * every call. Removal matches rows by projectNum and dialNum, and lookup matches by projectNum,
 * lcd and a toolVersion ceiling.
 */
package com.pritezo.melritec.pro.shared.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritezo.melritec.pro.shared.data.entity.UsedDialEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsedDialDao_Impl extends UsedDialDao {
  private final RoomDatabase __db;

  // Built once and reused for every add; its SQL and its bind order must stay in step with the
  // UsedDialEntity columns.
  private final EntityInsertionAdapter<UsedDialEntity> __insertionAdapterOfUsedDialEntity;

  // One compiled DELETE shared across remove calls; each call must acquire it and then release it
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public UsedDialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsedDialEntity = new EntityInsertionAdapter<UsedDialEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits a primary-key or unique conflict overwrites the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `UsedDialEntity` (`projectNum`,`dialNum`,`lcd`,`toolVersion`,`binVersion`,`imgUrl`,`deviceImgUrl`,`binUrl`,`name`,`binSize`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsedDialEntity value) {
        // Each placeholder index matches the column order in createQuery (1 = projectNum … 10 =
        // binSize). Null strings are bound as SQL NULL, and the numeric fields are always bound as
        // longs.
        if (value.getProjectNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectNum());
        }
        stmt.bindLong(2, value.getDialNum());
        stmt.bindLong(3, value.getLcd());
        if (value.getToolVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToolVersion());
        }
        stmt.bindLong(5, value.getBinVersion());
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        if (value.getDeviceImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceImgUrl());
        }
        if (value.getBinUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBinUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        stmt.bindLong(10, value.getBinSize());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UsedDialEntity WHERE projectNum=? AND dialNum=?";
        return _query;
      }
    };
  }

  @Override
  public Object add(final UsedDialEntity dial, final Continuation<? super Unit> $completion) {
    // The true flag marks this block as a write; the explicit transaction makes the insert commit
    // or roll back as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUsedDialEntity.insert(dial);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String projectNum, final int dialNum,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound fresh on each call, so values from an earlier remove do not carry
        // over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // A null projectNum binds NULL, and projectNum=NULL is never true in SQL, so no rows are
        // deleted in that case.
        if (projectNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, projectNum);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dialNum);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens after the transaction ends, so the shared statement is returned even
          // if the delete throws.
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final String projectNum, final int lcd, final String toolVersion,
      final Continuation<? super List<UsedDialEntity>> $completion) {
    // toolVersion is a TEXT column ("major.minor"): its parts are cast to numbers and compared in
    // turn, so "1.10" is newer than "1.9". ?3 is the one toolVersion argument, used four times.
    final String _sql = "SELECT * FROM UsedDialEntity WHERE projectNum=? AND lcd=? AND (CAST(toolVersion AS INTEGER)<CAST(?3 AS INTEGER) OR CAST(toolVersion AS INTEGER)=CAST(?3 AS INTEGER) AND CAST(substr(toolVersion,instr(toolVersion,'.')+1) AS INTEGER)<=CAST(substr(?3,instr(?3,'.')+1) AS INTEGER))";
    // There are only 3 binding slots because ?3 is a numbered parameter, so one bound value fills
    // all four of its uses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (projectNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNum);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, lcd);
    _argIndex = 3;
    // With a NULL version every CAST comparison yields NULL, so the query returns an empty list.
    // Stored rows with a NULL toolVersion are also never returned. Example: with the argument
    // "1.10", a row with "2.0" fails both checks (2<1 and 2=1), while "1.3" passes (1=1 and
    // 3<=10).
    if (toolVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toolVersion);
    }
    // If the calling coroutine is cancelled, this signal lets the running SQLite query be aborted.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UsedDialEntity>>() {
      @Override
      public List<UsedDialEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop. getColumnIndexOrThrow
          // fails fast if the table lacks a column the entity expects.
          final int _cursorIndexOfProjectNum = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNum");
          final int _cursorIndexOfDialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dialNum");
          final int _cursorIndexOfLcd = CursorUtil.getColumnIndexOrThrow(_cursor, "lcd");
          final int _cursorIndexOfToolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "toolVersion");
          final int _cursorIndexOfBinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "binVersion");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfDeviceImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImgUrl");
          final int _cursorIndexOfBinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "binUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBinSize = CursorUtil.getColumnIndexOrThrow(_cursor, "binSize");
          // The list is pre-sized to the row count, and an empty result gives an empty list, not
          // null.
          final List<UsedDialEntity> _result = new ArrayList<UsedDialEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsedDialEntity _item;
            final String _tmpProjectNum;
            if (_cursor.isNull(_cursorIndexOfProjectNum)) {
              _tmpProjectNum = null;
            } else {
              _tmpProjectNum = _cursor.getString(_cursorIndexOfProjectNum);
            }
            final int _tmpDialNum;
            _tmpDialNum = _cursor.getInt(_cursorIndexOfDialNum);
            final int _tmpLcd;
            _tmpLcd = _cursor.getInt(_cursorIndexOfLcd);
            final String _tmpToolVersion;
            if (_cursor.isNull(_cursorIndexOfToolVersion)) {
              _tmpToolVersion = null;
            } else {
              _tmpToolVersion = _cursor.getString(_cursorIndexOfToolVersion);
            }
            final int _tmpBinVersion;
            _tmpBinVersion = _cursor.getInt(_cursorIndexOfBinVersion);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpDeviceImgUrl;
            if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
              _tmpDeviceImgUrl = null;
            } else {
              _tmpDeviceImgUrl = _cursor.getString(_cursorIndexOfDeviceImgUrl);
            }
            final String _tmpBinUrl;
            if (_cursor.isNull(_cursorIndexOfBinUrl)) {
              _tmpBinUrl = null;
            } else {
              _tmpBinUrl = _cursor.getString(_cursorIndexOfBinUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpBinSize;
            _tmpBinSize = _cursor.getLong(_cursorIndexOfBinSize);
            // Constructor arguments follow the same column order as the INSERT, with binSize read
            // as a long, unlike the int columns.
            _item = new UsedDialEntity(_tmpProjectNum,_tmpDialNum,_tmpLcd,_tmpToolVersion,_tmpBinVersion,_tmpImgUrl,_tmpDeviceImgUrl,_tmpBinUrl,_tmpName,_tmpBinSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the query object returned to Room's pool even on failure, so
          // this statement must not be used again after call finishes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps directly to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
