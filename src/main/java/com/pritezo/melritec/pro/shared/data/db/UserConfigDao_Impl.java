/*
 * Keeps three per-user settings rows: units, a bound device and exercise goals. Each has the same
 * operations: a single read, an observed read, a replacing insert, a delete and a timeError
 * update, and the device row also has clearDeviceBind. Reads take at most one row per user and
 * return null when the user has none. Every write runs in a transaction through
 * CoroutinesRoom.execute, and each write to a table reruns the flows watching that table. dirty
 * and syncSuccessTime live outside the constructors: inserts write them from getters, and reads
 * restore them with setters after the entity is built.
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
 * Completes UserConfigDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConfigDao_Impl extends UserConfigDao {
  // Shared by all three adapters and by every statement below.
  private final AppDatabase_Impl __db;

  // One REPLACE adapter per table, each built in the constructor and reused by the matching insert
  // method.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity> __insertionAdapterOfDeviceBindEntityREPLACE;
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity> __insertionAdapterOfExerciseGoalEntityREPLACE;
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity> __insertionAdapterOfUnitConfigEntityREPLACE;

  public UserConfigDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceBindEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity>(__db) {
      @Override public String createQuery() {
        // Eight columns, bound by position in bind below, so the order here and there must stay
        // the same.
        return "INSERT OR REPLACE INTO `DeviceBindEntity` (`userId`,`address`,`name`,`hardwareInfo`,`isUnBind`,`lastModifyTime`,`dirty`,`syncSuccessTime`) VALUES (?,?,?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity v) {
        stmt.bindLong(1, v.getUserId());
        // address, name and hardwareInfo may be null and are then bound as SQL NULL; a non-null
        // value is stored as given.
        if ((v.getAddress()) == null) { stmt.bindNull(2); } else { stmt.bindString(2, v.getAddress()); }
        if ((v.getName()) == null) { stmt.bindNull(3); } else { stmt.bindString(3, v.getName()); }
        if ((v.getHardwareInfo()) == null) { stmt.bindNull(4); } else { stmt.bindString(4, v.getHardwareInfo()); }
        // isUnBind is stored as an integer, and the reads take it back with getInt.
        stmt.bindLong(5, v.isUnBind());
        stmt.bindLong(6, v.getLastModifyTime());
        // dirty and syncSuccessTime are written even though the constructor does not take them, so
        // reading a row, changing it and inserting it again keeps both values.
        stmt.bindLong(7, v.getDirty());
        stmt.bindLong(8, v.getSyncSuccessTime());
      }
    };
    this.__insertionAdapterOfExerciseGoalEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `ExerciseGoalEntity` (`userId`,`step`,`distance`,`calorie`,`lastModifyTime`,`dirty`,`syncSuccessTime`) VALUES (?,?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity v) {
        stmt.bindLong(1, v.getUserId());
        stmt.bindLong(2, v.getStep());
        // distance is the one real-valued goal, while step and calorie are integers; the reads use
        // getFloat and getInt to match.
        stmt.bindDouble(3, v.getDistance());
        stmt.bindLong(4, v.getCalorie());
        stmt.bindLong(5, v.getLastModifyTime());
        stmt.bindLong(6, v.getDirty());
        stmt.bindLong(7, v.getSyncSuccessTime());
      }
    };
    this.__insertionAdapterOfUnitConfigEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity>(__db) {
      @Override public String createQuery() {
        // Length, weight and temperature are stored as integers, and nothing in this class checks
        // their range.
        return "INSERT OR REPLACE INTO `UnitConfigEntity` (`userId`,`length`,`weight`,`temperature`,`lastModifyTime`,`dirty`,`syncSuccessTime`) VALUES (?,?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity v) {
        stmt.bindLong(1, v.getUserId());
        stmt.bindLong(2, v.getLength());
        stmt.bindLong(3, v.getWeight());
        stmt.bindLong(4, v.getTemperature());
        stmt.bindLong(5, v.getLastModifyTime());
        stmt.bindLong(6, v.getDirty());
        stmt.bindLong(7, v.getSyncSuccessTime());
      }
    };
  }

  // Single read of the user's unit row. LIMIT 1 and moveToFirst mean only the first match counts,
  // and null means the user has none.
  @Override
  public Object queryUnitConfig(final long userId, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity> $completion) {
    final String _sql = "SELECT * FROM UnitConfigEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // Cancelling the calling coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_length = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _i_weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _i_temperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity _result;
          if (_cursor.moveToFirst()) {
            // The constructor takes five columns, and the two setters below supply dirty and
            // syncSuccessTime. Without them, the entity would carry its own defaults instead of
            // the stored values.
            _result = new com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity(_cursor.getLong(_i_userId), _cursor.getInt(_i_length), _cursor.getInt(_i_weight), _cursor.getInt(_i_temperature), _cursor.getLong(_i_lastModifyTime));
            _result.setDirty(_cursor.getInt(_i_dirty));
            _result.setSyncSuccessTime(_cursor.getLong(_i_syncSuccessTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Same shape as queryUnitConfig, for the bound device. A row blanked by clearDeviceBind comes
  // back with a null address and its other fields intact.
  @Override
  public Object queryDeviceBind(final long userId, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity> $completion) {
    final String _sql = "SELECT * FROM DeviceBindEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_address = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _i_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _i_hardwareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareInfo");
          final int _i_isUnBind = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnBind");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity _result;
          if (_cursor.moveToFirst()) {
            // Each nullable text column is checked with isNull first, so a stored NULL becomes
            // null instead of going through getString.
            _result = new com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity(_cursor.getLong(_i_userId), (_cursor.isNull(_i_address) ? null : _cursor.getString(_i_address)), (_cursor.isNull(_i_name) ? null : _cursor.getString(_i_name)), (_cursor.isNull(_i_hardwareInfo) ? null : _cursor.getString(_i_hardwareInfo)), _cursor.getInt(_i_isUnBind), _cursor.getLong(_i_lastModifyTime));
            _result.setDirty(_cursor.getInt(_i_dirty));
            _result.setSyncSuccessTime(_cursor.getLong(_i_syncSuccessTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Single read of the user's goal row, with the same first-row rule and null when the user has no
  // row.
  @Override
  public Object queryExerciseGoal(final long userId, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity> $completion) {
    final String _sql = "SELECT * FROM ExerciseGoalEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_step = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity(_cursor.getLong(_i_userId), _cursor.getInt(_i_step), _cursor.getFloat(_i_distance), _cursor.getInt(_i_calorie), _cursor.getLong(_i_lastModifyTime));
            _result.setDirty(_cursor.getInt(_i_dirty));
            _result.setSyncSuccessTime(_cursor.getLong(_i_syncSuccessTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Observed form of queryUnitConfig. It emits the row, or null, when collected and again after
  // each write to UnitConfigEntity. A delete for another user therefore also makes it emit this
  // user's unchanged row.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity> flowUnitConfig(final long userId) {
    final String _sql = "SELECT * FROM UnitConfigEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // false runs the query outside a transaction; the single table named here is the only one Room
    // watches for this flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UnitConfigEntity"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_length = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _i_weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _i_temperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity(_cursor.getLong(_i_userId), _cursor.getInt(_i_length), _cursor.getInt(_i_weight), _cursor.getInt(_i_temperature), _cursor.getLong(_i_lastModifyTime));
            _result.setDirty(_cursor.getInt(_i_dirty));
            _result.setSyncSuccessTime(_cursor.getLong(_i_syncSuccessTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // The statement is reused by every run, so it goes back to the pool only when the callable
      // is collected.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Emits the device row when collected and after each write to DeviceBindEntity. An insert,
  // clearDeviceBind or a delete each leads to a fresh value, which is null once the row is
  // deleted.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity> flowDeviceBind(final long userId) {
    final String _sql = "SELECT * FROM DeviceBindEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DeviceBindEntity"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_address = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _i_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _i_hardwareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareInfo");
          final int _i_isUnBind = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnBind");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity(_cursor.getLong(_i_userId), (_cursor.isNull(_i_address) ? null : _cursor.getString(_i_address)), (_cursor.isNull(_i_name) ? null : _cursor.getString(_i_name)), (_cursor.isNull(_i_hardwareInfo) ? null : _cursor.getString(_i_hardwareInfo)), _cursor.getInt(_i_isUnBind), _cursor.getLong(_i_lastModifyTime));
            _result.setDirty(_cursor.getInt(_i_dirty));
            _result.setSyncSuccessTime(_cursor.getLong(_i_syncSuccessTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Emits the user's goal row, or null, each time ExerciseGoalEntity is written, even when the
  // write touched another user.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity> flowExerciseGoal(final long userId) {
    final String _sql = "SELECT * FROM ExerciseGoalEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ExerciseGoalEntity"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_step = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _i_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _i_calorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity(_cursor.getLong(_i_userId), _cursor.getInt(_i_step), _cursor.getFloat(_i_distance), _cursor.getInt(_i_calorie), _cursor.getLong(_i_lastModifyTime));
            _result.setDirty(_cursor.getInt(_i_dirty));
            _result.setSyncSuccessTime(_cursor.getLong(_i_syncSuccessTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Writes every element of the array in one transaction through the REPLACE adapter. An empty
  // array commits nothing, and if one element fails, none of them are kept.
  @Override
  public Object insertUnitConfig(final com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity[] configs, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // setTransactionSuccessful runs only after every element is inserted; otherwise
        // endTransaction in finally rolls all of them back.
        try { __insertionAdapterOfUnitConfigEntityREPLACE.insert(configs); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Same rules as insertUnitConfig, for the device row. Replacing a row writes all eight columns
  // from the entity, so a null address in the entity clears the stored one.
  @Override
  public Object insertDeviceBind(final com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity[] deviceBind, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfDeviceBindEntityREPLACE.insert(deviceBind); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Same transaction and replace rules, for goal rows. If two entries in one array share a unique
  // key, the later one is the row left stored.
  @Override
  public Object insertExerciseGoal(final com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity[] configs, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try { __insertionAdapterOfExerciseGoalEntityREPLACE.insert(configs); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Removes every unit row of the user, not only the one row the reads return. Zero matches commit
  // with no change; after a real delete, flowUnitConfig emits null.
  @Override
  public Object deleteUnitConfig(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM UnitConfigEntity WHERE userId = ?";
    final int _argCount = 1;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // The statement is compiled inside call, on Room's executor, and bound before the
        // transaction opens; userId is its only argument.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Drops the whole device row, so queryDeviceBind returns null afterwards. clearDeviceBind
  // instead keeps the row and blanks only its address.
  @Override
  public Object deleteDeviceBind(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM DeviceBindEntity WHERE userId = ?";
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

  // Deletes all goal rows of the user in one transaction and leaves other users' rows untouched.
  @Override
  public Object deleteExerciseGoal(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "DELETE FROM ExerciseGoalEntity WHERE userId = ?";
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

  // Keeps the device row but sets address to NULL and stamps lastModifyTime with the given value.
  // Name, hardwareInfo, isUnBind, dirty and syncSuccessTime stay as they were. For example, a row
  // with lastModifyTime 100 that is cleared with 250 reads back with a null address and 250. If
  // the user has no row, nothing changes and no error is raised.
  @Override
  public Object clearDeviceBind(final long userId, final long lastModifyTime, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "UPDATE DeviceBindEntity SET address = NULL, lastModifyTime = ? WHERE userId = ?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The first placeholder is lastModifyTime and the second is userId, in SQL order. Swapping
        // the two binds would match rows on the time value instead of the user.
        _stmt.bindLong(_argIndex, lastModifyTime);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Stores the value passed as lastModifyTime in the timeError column of the user's unit rows; the
  // lastModifyTime column itself is not touched.
  @Override
  public Object adjustUnitConfigTimeError(final long userId, final long lastModifyTime, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // timeError is not in the adapter's column list, so a later insertUnitConfig builds its row
    // without this value.
    final String _sql = "update UnitConfigEntity set timeError = ? where userId = ?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastModifyTime);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Same update on the device row: timeError takes the second argument, keyed by userId. If the
  // user has no row, nothing is written.
  @Override
  public Object adjustDeviceBindTimeError(final long userId, final long lastModifyTime, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "update DeviceBindEntity set timeError = ? where userId = ?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bind order follows the SQL, with the new timeError value first and userId second.
        _stmt.bindLong(_argIndex, lastModifyTime);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  // Same update for the goal row. As with the other two tables, an INSERT OR REPLACE through its
  // adapter does not copy timeError from the old row.
  @Override
  public Object adjustExerciseGoalTimeError(final long userId, final long lastModifyTime, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "update ExerciseGoalEntity set timeError = ? where userId = ?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastModifyTime);
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }
}
