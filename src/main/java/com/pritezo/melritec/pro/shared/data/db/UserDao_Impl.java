/*
 * Implements UserDao directly on Room's runtime classes. Each read acquires a pooled
 * RoomSQLiteQuery, binds userId, and maps the first cursor row into a model or null. One-shot
 * reads run through CoroutinesRoom.execute and release their query in a finally. Flow reads run
 * through createFlow, re-run the same callable whenever UserEntity is invalidated, and keep their
 * query until the callable is finalized. Writes run on Room's transaction path inside an explicit
 * transaction. They use one insertion adapter for whole rows and shared statements for
 * single-column updates, each acquired and released around a call.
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
 * Completes UserDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // Every method runs its queries, statements and transactions on this database, and its
  // invalidation of UserEntity is what wakes the Flow reads.
  private final AppDatabase_Impl __db;

  // Writes all sixteen columns with INSERT OR REPLACE, so a row that conflicts on a unique key is
  // deleted and rewritten, not merged; UserDao.insert and both save helpers end here.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.UserEntity> __insertionAdapterOfUserEntityREPLACE;

  // A shared statement hands out a compiled statement on acquire and must get it back through
  // release; each update below does so in a finally, even when the update throws.
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdatePhone;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateEmail;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateIdentityId;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;

  public UserDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // Placeholders follow the column list in createQuery one to one. Adding a column means
    // changing the SQL text, the placeholder count and bind together, or values land in the wrong
    // column.
    this.__insertionAdapterOfUserEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.UserEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `UserEntity` (`userId`,`phone`,`email`,`nickName`,`sex`,`birthday`,`height`,`weight`,`avatar`,`identityId`,`hasProfile`,`hasPassword`,`hasIdentity`,`lastModifyTime`,`dirty`,`syncSuccessTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      // Fills the sixteen placeholders for one entity; the adapter calls it for each insert, and
      // the positions here must match the order in createQuery.
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.UserEntity v) {
        stmt.bindLong(1, v.getUserId());
        // Text columns are checked for null and bound as SQL NULL, since bindString does not take
        // null.
        if ((v.getPhone()) == null) { stmt.bindNull(2); } else { stmt.bindString(2, v.getPhone()); }
        if ((v.getEmail()) == null) { stmt.bindNull(3); } else { stmt.bindString(3, v.getEmail()); }
        if ((v.getNickName()) == null) { stmt.bindNull(4); } else { stmt.bindString(4, v.getNickName()); }
        // sex, the three has flags, both times and dirty are primitives and are always bound as
        // integers, never NULL.
        stmt.bindLong(5, v.getSex());
        if ((v.getBirthday()) == null) { stmt.bindNull(6); } else { stmt.bindString(6, v.getBirthday()); }
        // height and weight are widened from Float to double for binding and read back with
        // getFloat in the queries below.
        stmt.bindDouble(7, v.getHeight());
        stmt.bindDouble(8, v.getWeight());
        if ((v.getAvatar()) == null) { stmt.bindNull(9); } else { stmt.bindString(9, v.getAvatar()); }
        if ((v.getIdentityId()) == null) { stmt.bindNull(10); } else { stmt.bindString(10, v.getIdentityId()); }
        stmt.bindLong(11, v.getHasProfile());
        stmt.bindLong(12, v.getHasPassword());
        stmt.bindLong(13, v.getHasIdentity());
        stmt.bindLong(14, v.getLastModifyTime());
        stmt.bindLong(15, v.getDirty());
        stmt.bindLong(16, v.getSyncSuccessTime());
      }
    };
    // The first commit's statements: 23 phone, 24 email, 27 delete; any other kind is the identityId update.
    this.__preparedStmtOfUpdatePhone = new app.data.dao.SyncSqlQuery(__db, 23);
    this.__preparedStmtOfUpdateEmail = new app.data.dao.SyncSqlQuery(__db, 24);
    // Each update has its own shared statement, so different updates never hand out the same
    // compiled statement.
    this.__preparedStmtOfUpdateIdentityId = new app.data.dao.SyncSqlQuery(__db, 28);
    this.__preparedStmtOfDelete = new app.data.dao.SyncSqlQuery(__db, 27);
  }

  // Runs call() on Room's read path (false) and suspends until it returns the row or null.
  @Override
  public Object query(final long userId, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.UserEntity> $completion) {
    final String _sql = "SELECT * FROM UserEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    // The pooled query is sized for one argument and must be released exactly once, which the
    // finally in call() does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.UserEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the table's column order does not matter with SELECT
          // *, and a missing column throws IllegalArgumentException instead of reading the wrong
          // field.
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_phone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _i_email = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _i_nickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _i_sex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _i_birthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _i_height = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _i_weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _i_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _i_identityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
          final int _i_hasProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasProfile");
          final int _i_hasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
          final int _i_hasIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasIdentity");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.UserEntity _result;
          // LIMIT 1 together with moveToFirst means at most one row is read; an unknown userId
          // yields null.
          if (_cursor.moveToFirst()) {
            // The constructor takes the first fourteen columns; text columns are checked with
            // isNull first, and the numeric ones are read directly.
            _result = new com.pritezo.melritec.pro.shared.data.entity.UserEntity(_cursor.getLong(_i_userId), (_cursor.isNull(_i_phone) ? null : _cursor.getString(_i_phone)), (_cursor.isNull(_i_email) ? null : _cursor.getString(_i_email)), (_cursor.isNull(_i_nickName) ? null : _cursor.getString(_i_nickName)), _cursor.getInt(_i_sex), (_cursor.isNull(_i_birthday) ? null : _cursor.getString(_i_birthday)), _cursor.getFloat(_i_height), _cursor.getFloat(_i_weight), (_cursor.isNull(_i_avatar) ? null : _cursor.getString(_i_avatar)), (_cursor.isNull(_i_identityId) ? null : _cursor.getString(_i_identityId)), _cursor.getInt(_i_hasProfile), _cursor.getInt(_i_hasPassword), _cursor.getInt(_i_hasIdentity), _cursor.getLong(_i_lastModifyTime));
            // dirty and syncSuccessTime are not constructor parameters, so they are set after
            // construction; leaving these two lines out would return them at their defaults.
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

  // createFlow runs call() once when collection starts and again after every committed write to
  // UserEntity, whichever user's row changed, so writes to another user also trigger a fresh read.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.shared.data.entity.UserEntity> queryFlow(final long userId) {
    final String _sql = "SELECT * FROM UserEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // The table list decides which writes wake this flow; only UserEntity is watched.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserEntity"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.UserEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.UserEntity call() throws Exception {
        // Every re-run reuses the same bound _statement, so only the cursor is closed here, not
        // the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_phone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _i_email = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _i_nickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _i_sex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _i_birthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _i_height = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _i_weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _i_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _i_identityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
          final int _i_hasProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasProfile");
          final int _i_hasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
          final int _i_hasIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasIdentity");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_dirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _i_syncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
          final com.pritezo.melritec.pro.shared.data.entity.UserEntity _result;
          // Once the row is deleted, the next re-run yields null instead of ending the flow.
          if (_cursor.moveToFirst()) {
            _result = new com.pritezo.melritec.pro.shared.data.entity.UserEntity(_cursor.getLong(_i_userId), (_cursor.isNull(_i_phone) ? null : _cursor.getString(_i_phone)), (_cursor.isNull(_i_email) ? null : _cursor.getString(_i_email)), (_cursor.isNull(_i_nickName) ? null : _cursor.getString(_i_nickName)), _cursor.getInt(_i_sex), (_cursor.isNull(_i_birthday) ? null : _cursor.getString(_i_birthday)), _cursor.getFloat(_i_height), _cursor.getFloat(_i_weight), (_cursor.isNull(_i_avatar) ? null : _cursor.getString(_i_avatar)), (_cursor.isNull(_i_identityId) ? null : _cursor.getString(_i_identityId)), _cursor.getInt(_i_hasProfile), _cursor.getInt(_i_hasPassword), _cursor.getInt(_i_hasIdentity), _cursor.getLong(_i_lastModifyTime));
            _result.setDirty(_cursor.getInt(_i_dirty));
            _result.setSyncSuccessTime(_cursor.getLong(_i_syncSuccessTime));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // The query stays bound for as long as the flow may re-run, so it goes back to the pool only
      // when this callable is garbage-collected.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Follows the same re-run rule as queryFlow but selects five columns, so the lookups below name
  // exactly those and a missing row gives null.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.model.config.UserComputableInfo> flowUserComputableInfo(final long userId) {
    final String _sql = "SELECT userId, sex, birthday, height, weight FROM UserEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserEntity"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.model.config.UserComputableInfo>() {
      @Override public com.pritezo.melritec.pro.model.config.UserComputableInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_sex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _i_birthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _i_height = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _i_weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final com.pritezo.melritec.pro.model.config.UserComputableInfo _result;
          if (_cursor.moveToFirst()) {
            // Argument order follows UserComputableInfo's constructor: userId, sex, birthday text,
            // height, weight; birthday alone may be null.
            _result = new com.pritezo.melritec.pro.model.config.UserComputableInfo(_cursor.getLong(_i_userId), _cursor.getInt(_i_sex), (_cursor.isNull(_i_birthday) ? null : _cursor.getString(_i_birthday)), _cursor.getFloat(_i_height), _cursor.getFloat(_i_weight));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // Released only on finalization, like queryFlow, because re-runs keep using the bound query.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Emits nickName, sex, avatar and identityId for one user; an avatar-only write through
  // updateAvatar also makes this flow re-read.
  @Override
  public kotlinx.coroutines.flow.Flow<com.pritezo.melritec.pro.model.config.UserSimpleInfo> flowUserSimpleInfo(final long userId) {
    final String _sql = "SELECT nickName, sex, avatar, identityId FROM UserEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserEntity"}, new java.util.concurrent.Callable<com.pritezo.melritec.pro.model.config.UserSimpleInfo>() {
      @Override public com.pritezo.melritec.pro.model.config.UserSimpleInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_nickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _i_sex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _i_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _i_identityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
          final com.pritezo.melritec.pro.model.config.UserSimpleInfo _result;
          if (_cursor.moveToFirst()) {
            // Each of the three text fields may be null on its own while the row exists, so a null
            // nickName does not mean the user is missing.
            _result = new com.pritezo.melritec.pro.model.config.UserSimpleInfo((_cursor.isNull(_i_nickName) ? null : _cursor.getString(_i_nickName)), _cursor.getInt(_i_sex), (_cursor.isNull(_i_avatar) ? null : _cursor.getString(_i_avatar)), (_cursor.isNull(_i_identityId) ? null : _cursor.getString(_i_identityId)));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // Held for the flow's lifetime, as in the other Flow reads.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  @Override
  public Object queryEmail(final long userId, final kotlin.coroutines.Continuation<? super String> $completion) {
    // Only one column is selected, so the result is read by position 0 without a name lookup.
    final String _sql = "SELECT email FROM UserEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<String>() {
      @Override public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // A missing row and a NULL email both give null, so callers cannot tell them apart
            // from the result alone.
            _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Mirrors queryEmail for identityId and has the same null result for a missing row or a NULL
  // value.
  @Override
  public Object queryIdentityId(final long userId, final kotlin.coroutines.Continuation<? super String> $completion) {
    final String _sql = "SELECT identityId FROM UserEntity WHERE userId = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<String>() {
      @Override public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is identityId, the only selected column.
            _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
          } else {
            _result = null;
          }
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Runs on Room's transaction path (true) and wraps the adapter call in its own transaction.
  @Override
  public Object insert(final com.pritezo.melritec.pro.shared.data.entity.UserEntity user, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // REPLACE back, so a failed insert leaves the old row in place.
        try { __insertionAdapterOfUserEntityREPLACE.insert(user); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }

  @Override
  public Object updatePhone(final long userId, final String phone, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // The statement is acquired before the try whose finally releases it. Binding happens
        // before the transaction starts, in the order of UserDao's query text: the value at 1 and
        // userId at 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhone.acquire();
        int _argIndex = 1;
        // A null phone is bound as SQL NULL; the update still runs and sets hasPassword as the
        // UserDao query states.
        if ((phone) == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, phone); }
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        try {
          __db.beginTransaction();
          // executeUpdateDelete returns the number of changed rows, which is ignored here: an
          // unknown userId changes nothing and raises no error.
          try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
        } finally { __preparedStmtOfUpdatePhone.release(_stmt); }
      }
    }, $completion);
  }

  // Uses the same acquire, bind, transaction and release sequence as updatePhone, with its own
  // shared statement.
  @Override
  public Object updateEmail(final long userId, final String email, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmail.acquire();
        int _argIndex = 1;
        // A null email is bound as SQL NULL, which clears the stored address.
        if ((email) == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, email); }
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        try {
          __db.beginTransaction();
          try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
        } finally { __preparedStmtOfUpdateEmail.release(_stmt); }
      }
    }, $completion);
  }

  // Follows the same sequence as updatePhone; a null identityId is stored as NULL.
  @Override
  public Object updateIdentityId(final long userId, final String identityId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdentityId.acquire();
        int _argIndex = 1;
        if ((identityId) == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, identityId); }
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        try {
          __db.beginTransaction();
          try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
        } finally { __preparedStmtOfUpdateIdentityId.release(_stmt); }
      }
    }, $completion);
  }

  // Deleting a userId with no row does nothing; removing a row makes every open flow for that
  // userId emit null on its next re-run.
  @Override
  public Object delete(final long userId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The single placeholder is userId, bound before the transaction opens.
        _stmt.bindLong(1, userId);
        try {
          __db.beginTransaction();
          try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
        } finally { __preparedStmtOfDelete.release(_stmt); }
      }
    }, $completion);
  }

  // Compiles its own statement from _sql on each call instead of taking one from a shared
  // statement, then binds avatar at 1 and userId at 2.
  @Override
  public Object updateAvatar(final long userId, final String avatar, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final String _sql = "UPDATE UserEntity SET avatar = ? WHERE userId = ?";
    final int _argCount = 2;
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if ((avatar) == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, avatar); }
        _argIndex++;
        _stmt.bindLong(_argIndex, userId);
        _argIndex++;
        __db.beginTransaction();
        // Only avatar changes, and dirty and lastModifyTime keep their values; the write still
        // invalidates UserEntity and re-runs the open flows.
        try { _stmt.executeUpdateDelete(); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }
}
