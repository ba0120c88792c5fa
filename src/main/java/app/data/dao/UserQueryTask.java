/*
 * Runs a prepared Room query on UserDao's database and maps the result by $capturedlabel. Labels 0
 * and 5 build one UserEntity, 6 and 7 build SummaryRowA and SummaryRowB from positional columns, 3
 * returns one nullable Integer, and 1, 2, 4 and the default return one nullable String. Each path
 * opens a cursor with DBUtil.query and closes it in finally. Labels 0 to 4 and the default also
 * release the RoomSQLiteQuery there, so a task with one of those labels runs once.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import entity.UserEntity;
import summary.SummaryRowA;
import summary.SummaryRowB;

import java.util.concurrent.Callable;

public final class UserQueryTask implements Callable {
  public final int $capturedlabel;

  public final UserDao this$0;

  /**
   * The query to run; Room may hand a released RoomSQLiteQuery out again, so it must not be used
   * after release().
   */
  public final androidx.room.RoomSQLiteQuery $capturedduration;

  public UserQueryTask(UserDao this$0, androidx.room.RoomSQLiteQuery $capturedduration, int label) {
    this.this$0 = this$0;
    this.$capturedduration = $capturedduration;
    this.$capturedlabel = label;
  }

  @Override
  public final Object call() {
    switch (this.$capturedlabel) {
      case 0: {
        androidx.room.RoomSQLiteQuery query = this.$capturedduration;
        UserEntity _result;
        // false skips copying the cursor and null passes no cancellation signal.
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, query, false, null);

        try {

          // Sixteen columns are looked up by name once. If any is missing from the result,
          // getColumnIndexOrThrow throws and the finally block still closes the cursor and
          // releases the query.
          int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");

          int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");

          int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");

          int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");

          int _cursorIndexOfSex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sex");

          int _cursorIndexOfBirthday = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");

          int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "height");

          int _cursorIndexOfWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weight");

          int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");

          int _cursorIndexOfIdentityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");

          int _cursorIndexOfHasProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasProfile");

          int _cursorIndexOfHasPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");

          int _cursorIndexOfHasIdentity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasIdentity");

          int _cursorIndexOfLastModifyTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");

          // The dirty column feeds syncFlag and syncSuccessTime feeds serverId. Both are assigned
          // as fields after construction, not passed to the constructor.
          int _cursorIndexOfSyncFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");

          int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");

          // Only the first row counts; an empty result returns null.
          if (_cursor.moveToFirst()) {

            long identity_userId = _cursor.getLong(_cursorIndexOfUserId);

            // Nullable text columns start as null and are read only when not NULL, so phone,
            // email, nickName, birthday, avatar and identityId can each be null in the entity.
            String identity_phone = null;
            if (!_cursor.isNull(_cursorIndexOfPhone)) {

              identity_phone = _cursor.getString(_cursorIndexOfPhone);

            }

            String identity_email = null;
            if (!_cursor.isNull(_cursorIndexOfEmail)) {

              identity_email = _cursor.getString(_cursorIndexOfEmail);

            }

            String identity_nickName = null;
            if (!_cursor.isNull(_cursorIndexOfNickName)) {

              identity_nickName = _cursor.getString(_cursorIndexOfNickName);

            }

            // Numeric columns are read without a NULL check; Android's SQLite cursor returns 0 for
            // a NULL there.
            int identity_sex = _cursor.getInt(_cursorIndexOfSex);

            String identity_birthday = null;
            if (!_cursor.isNull(_cursorIndexOfBirthday)) {

              identity_birthday = _cursor.getString(_cursorIndexOfBirthday);

            }

            // getFloat narrows a stored REAL to float precision for height and weight.
            float identity_height = _cursor.getFloat(_cursorIndexOfHeight);

            float identity_weight = _cursor.getFloat(_cursorIndexOfWeight);

            String identity_avatar = null;
            if (!_cursor.isNull(_cursorIndexOfAvatar)) {

              identity_avatar = _cursor.getString(_cursorIndexOfAvatar);

            }

            String identity_identityId = null;
            if (!_cursor.isNull(_cursorIndexOfIdentityId)) {

              identity_identityId = _cursor.getString(_cursorIndexOfIdentityId);

            }

            // hasProfile, hasPassword and hasIdentity stay ints; the stored values pass through
            // without conversion to boolean.
            int identity_hasProfile = _cursor.getInt(_cursorIndexOfHasProfile);

            int identity_hasPassword = _cursor.getInt(_cursorIndexOfHasPassword);

            int identity_hasIdentity = _cursor.getInt(_cursorIndexOfHasIdentity);

            long identity_lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);

            // Arguments follow the constructor's order; swapping two String arguments would still
            // compile but put values in the wrong fields.
            _result = new UserEntity(identity_userId, identity_phone, identity_email, identity_nickName, identity_sex, identity_birthday, identity_height, identity_weight, identity_avatar, identity_identityId, identity_hasProfile, identity_hasPassword, identity_hasIdentity, identity_lastModifyTime);

            // dirty is read as an int and syncSuccessTime as a long, each without a NULL check.
            _result.syncFlag = _cursor.getInt(_cursorIndexOfSyncFlag);

            _result.serverId = _cursor.getLong(_cursorIndexOfServerId);

          } else {

            _result = null;

          }

        } finally {

          // The cursor closes before the query is released, on success and on exception.
          _cursor.close();

          query.release();

        }

        return _result;
      }
      case 1: {
        androidx.room.RoomSQLiteQuery query = this.$capturedduration;
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, query, false, null);

        try {

          // Labels 1, 2, 4 and the default share this shape: the first column of the first row as
          // a String, or null when there is no row or the value is NULL.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;

        } finally {

          _cursor.close();

          query.release();

        }
      }
      case 2: {
        androidx.room.RoomSQLiteQuery query = this.$capturedduration;
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, query, false, null);

        try {

          // Same single-string read as label 1; only the query decides which value comes back.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;

        } finally {

          _cursor.close();

          query.release();

        }
      }
      case 3: {
        androidx.room.RoomSQLiteQuery query = this.$capturedduration;
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, query, false, null);

        try {

          // Like the string reads but boxed as an Integer; e.g. a first value of 3 returns Integer
          // 3, and no rows return null.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;

        } finally {

          _cursor.close();

          query.release();

        }
      }
      case 4: {
        androidx.room.RoomSQLiteQuery query = this.$capturedduration;
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, query, false, null);

        try {

          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;

        } finally {

          _cursor.close();

          query.release();

        }
      }
      case 5: {
        UserEntity _result;
        // Same mapping as label 0, with a new cursor opened on every call.
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, this.$capturedduration, false, null);

        try {

          // The same sixteen name lookups as label 0, repeated on each call because each call has
          // its own cursor.
          int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");

          int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");

          int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");

          int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");

          int _cursorIndexOfSex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sex");

          int _cursorIndexOfBirthday = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");

          int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "height");

          int _cursorIndexOfWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weight");

          int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");

          int _cursorIndexOfIdentityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");

          int _cursorIndexOfHasProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasProfile");

          int _cursorIndexOfHasPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");

          int _cursorIndexOfHasIdentity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasIdentity");

          int _cursorIndexOfLastModifyTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");

          int _cursorIndexOfSyncFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");

          int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");

          // As in label 0, only the first row is used and an empty result gives null.
          if (_cursor.moveToFirst()) {

            long identity_userId = _cursor.getLong(_cursorIndexOfUserId);

            String identity_phone = null;
            if (!_cursor.isNull(_cursorIndexOfPhone)) {

              identity_phone = _cursor.getString(_cursorIndexOfPhone);

            }

            String identity_email = null;
            if (!_cursor.isNull(_cursorIndexOfEmail)) {

              identity_email = _cursor.getString(_cursorIndexOfEmail);

            }

            String identity_nickName = null;
            if (!_cursor.isNull(_cursorIndexOfNickName)) {

              identity_nickName = _cursor.getString(_cursorIndexOfNickName);

            }

            int identity_sex = _cursor.getInt(_cursorIndexOfSex);

            String identity_birthday = null;
            if (!_cursor.isNull(_cursorIndexOfBirthday)) {

              identity_birthday = _cursor.getString(_cursorIndexOfBirthday);

            }

            float identity_height = _cursor.getFloat(_cursorIndexOfHeight);

            float identity_weight = _cursor.getFloat(_cursorIndexOfWeight);

            String identity_avatar = null;
            if (!_cursor.isNull(_cursorIndexOfAvatar)) {

              identity_avatar = _cursor.getString(_cursorIndexOfAvatar);

            }

            String identity_identityId = null;
            if (!_cursor.isNull(_cursorIndexOfIdentityId)) {

              identity_identityId = _cursor.getString(_cursorIndexOfIdentityId);

            }

            int identity_hasProfile = _cursor.getInt(_cursorIndexOfHasProfile);

            int identity_hasPassword = _cursor.getInt(_cursorIndexOfHasPassword);

            int identity_hasIdentity = _cursor.getInt(_cursorIndexOfHasIdentity);

            long identity_lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);

            // Built the same way as label 0, with syncFlag and serverId set afterward.
            _result = new UserEntity(identity_userId, identity_phone, identity_email, identity_nickName, identity_sex, identity_birthday, identity_height, identity_weight, identity_avatar, identity_identityId, identity_hasProfile, identity_hasPassword, identity_hasIdentity, identity_lastModifyTime);

            _result.syncFlag = _cursor.getInt(_cursorIndexOfSyncFlag);

            _result.serverId = _cursor.getLong(_cursorIndexOfServerId);

          } else {

            _result = null;

          }

        } finally {

          // Only the cursor is closed here; the query stays usable for another call.
          _cursor.close();

        }

        return _result;
      }
      case 6: {
        SummaryRowA _result;
        // Columns are read by position, so the query must select five columns in this order: a
        // long, an int, a nullable text, then two floats.
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, this.$capturedduration, false, null);

        try {

          // No row gives null; only the first row is used.
          if (_cursor.moveToFirst()) {

            long identity_col0 = _cursor.getLong(0);

            int identity_col1 = _cursor.getInt(1);

            // Column 2 is the only nullable value; columns 0, 1, 3 and 4 read as 0 when NULL.
            String identity_col2 = null;
            if (!_cursor.isNull(2)) {

              identity_col2 = _cursor.getString(2);

            }

            float identity_col3 = _cursor.getFloat(3);

            float identity_col4 = _cursor.getFloat(4);

            // Positions 0 to 4 map in order onto SummaryRowA's constructor arguments.
            _result = new SummaryRowA(identity_col0, identity_col1, identity_col2, identity_col3, identity_col4);

          } else {

            _result = null;

          }

        } finally {

          _cursor.close();

        }

        return _result;
      }
      case 7: {
        SummaryRowB _result;
        // Four positional columns: a nullable text, an int, then two nullable texts.
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, this.$capturedduration, false, null);

        try {

          if (_cursor.moveToFirst()) {

            String identity_col0 = null;
            if (!_cursor.isNull(0)) {

              identity_col0 = _cursor.getString(0);

            }

            // The int at position 1 is read without a NULL check, so NULL becomes 0.
            int identity_col1 = _cursor.getInt(1);

            String identity_col2 = null;
            if (!_cursor.isNull(2)) {

              identity_col2 = _cursor.getString(2);

            }

            String identity_col3 = null;
            if (!_cursor.isNull(3)) {

              identity_col3 = _cursor.getString(3);

            }

            // No row gives null; extra rows are ignored.
            _result = new SummaryRowB(identity_col0, identity_col1, identity_col2, identity_col3);

          } else {

            _result = null;

          }

        } finally {

          _cursor.close();

        }

        return _result;
      }
      default: {
        // Any label above 7 or below 0 lands here. It returns the first column as a String and
        // releases the query, like labels 1 to 4.
        androidx.room.RoomSQLiteQuery query = this.$capturedduration;
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.this$0.__db, query, false, null);

        try {

          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;

        } finally {

          _cursor.close();

          query.release();

        }
      }
    }

  }

  // The queries of tasks 5 to 7 are released when the task is collected, not after each read.
  @Override
  public void finalize() throws Throwable {
    // Labels 0 to 4 and the default released their query in call(), so they fall through to
    // Object's finalize.
    switch (this.$capturedlabel) {
      case 5:
        this.$capturedduration.release();
        return;
      case 6:
        this.$capturedduration.release();
        return;
      case 7:
        this.$capturedduration.release();
        return;
      default:
        super.finalize();
        return;
    }

  }
}
