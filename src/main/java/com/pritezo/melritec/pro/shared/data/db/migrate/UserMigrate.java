/*
 * Rebuilds the UserEntity table under a new schema while keeping its rows. migrate first reads
 * every row of the old table into UserEntity objects, then drops the table and recreates it with
 * userId as primary key and nickName and birthday declared NOT NULL. It then reinserts the objects
 * and returns the user ids it wrote. queryOldData fills defaults for empty nickName and birthday
 * so the reinserted rows satisfy the new NOT NULL columns.
 */
package com.pritezo.melritec.pro.shared.data.db.migrate;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritezo.melritec.pro.shared.data.entity.UserEntity;
import com.pritezo.melritec.pro.shared.utils.ConstantsKt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserMigrate {

    private final SupportSQLiteDatabase database;

    public UserMigrate(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The read must run before DROP TABLE, because the drop discards the old rows. Returns null
     * when the query cursor was null or no rows were read; otherwise it returns the ids
     * reinserted. If a read error occurs partway, the rows read before it are still reinserted.
     */
    public List<Long> migrate() {
        List<UserEntity> userEntities = queryOldData();
        database.execSQL("DROP TABLE UserEntity");
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `nickName` TEXT NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `avatar` TEXT, `identityId` TEXT, `hasProfile` INTEGER NOT NULL, `hasPassword` INTEGER NOT NULL, `hasIdentity` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `syncSuccessTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        if (userEntities != null && !userEntities.isEmpty()) {
            return insertNewData(userEntities);
        }
        return null;
    }

    /**
     * getColumnIndexOrThrow throws if the old table lacks any of the sixteen columns; the catch
     * below then returns the list as filled so far, which is empty in that case. A null cursor
     * returns null rather than an empty list. The cursor is closed in finally on every path.
     */
    public List<UserEntity> queryOldData() {
        Cursor _result = database.query("SELECT * FROM UserEntity");
        if (_result == null) {
            return null;
        }
        List<UserEntity> list = new ArrayList<>();
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_result, "userId");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_result, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_result, "email");
            int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_result, "nickName");
            int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_result, "sex");
            int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_result, "birthday");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_result, "height");
            int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_result, "weight");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_result, "avatar");
            int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_result, "identityId");
            int _cursorIndexOfHasProfile = CursorUtil.getColumnIndexOrThrow(_result, "hasProfile");
            int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_result, "hasPassword");
            int _cursorIndexOfHasIdentity = CursorUtil.getColumnIndexOrThrow(_result, "hasIdentity");
            int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_result, "lastModifyTime");
            int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_result, "dirty");
            int _cursorIndexOfSyncSuccessTime = CursorUtil.getColumnIndexOrThrow(_result, "syncSuccessTime");

            // String columns are checked with isNull before reading, so NULL becomes a Java null
            // rather than a driver-dependent value. Numeric columns are read directly.
            while (_result.moveToNext()) {
                final long _tmpUserId;
                _tmpUserId = _result.getLong(_cursorIndexOfUserId);
                final String _tmpPhone;
                if (_result.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _result.getString(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_result.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _result.getString(_cursorIndexOfEmail);
                }
                String _tmpNickName;
                if (_result.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _result.getString(_cursorIndexOfNickName);
                }
                final int _tmpSex;
                _tmpSex = _result.getInt(_cursorIndexOfSex);
                final String _tmpBirthday;
                if (_result.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _result.getString(_cursorIndexOfBirthday);
                }
                final float _tmpHeight;
                _tmpHeight = _result.getFloat(_cursorIndexOfHeight);
                final float _tmpWeight;
                _tmpWeight = _result.getFloat(_cursorIndexOfWeight);
                final String _tmpAvatar;
                if (_result.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _result.getString(_cursorIndexOfAvatar);
                }
                final String _tmpIdentityId;
                if (_result.isNull(_cursorIndexOfIdentityId)) {
                    _tmpIdentityId = null;
                } else {
                    _tmpIdentityId = _result.getString(_cursorIndexOfIdentityId);
                }
                final int _tmpHasProfile;
                _tmpHasProfile = _result.getInt(_cursorIndexOfHasProfile);
                final int _tmpHasPassword;
                _tmpHasPassword = _result.getInt(_cursorIndexOfHasPassword);
                final int _tmpHasIdentity;
                _tmpHasIdentity = _result.getInt(_cursorIndexOfHasIdentity);
                final long _tmpLastModifyTime;
                _tmpLastModifyTime = _result.getLong(_cursorIndexOfLastModifyTime);
                // nickName and birthday are NOT NULL in the new table, so fill in defaults
                if (TextUtils.isEmpty(_tmpNickName)) {
                    // For example, userId 42 with an empty nickName becomes "User42".
                    _tmpNickName = "User" + _tmpUserId;
                }
                final String _tmpBirthdayOrDefault = TextUtils.isEmpty(_tmpBirthday) ? ConstantsKt.birthdayDefault() : _tmpBirthday;
                UserEntity _item = new UserEntity(_tmpUserId, _tmpPhone, _tmpEmail, _tmpNickName, _tmpSex, _tmpBirthdayOrDefault, _tmpHeight, _tmpWeight, _tmpAvatar, _tmpIdentityId, _tmpHasProfile, _tmpHasPassword, _tmpHasIdentity, _tmpLastModifyTime);
                // dirty and syncSuccessTime are not constructor arguments, so they are copied from
                // the old row through setters and carried over unchanged.
                _item.setDirty(_result.getInt(_cursorIndexOfDirty));
                _item.setSyncSuccessTime(_result.getLong(_cursorIndexOfSyncSuccessTime));
                list.add(_item);
            }
        } catch (Exception e) {
            Timber.w(e);
        } finally {
            _result.close();
        }
        return list;
    }

    /**
     * One compiled statement is reused for all rows. An id is added only after its executeInsert
     * succeeds, so after an exception the returned list holds just the rows written before it. The
     * rowid returned by executeInsert is ignored, and userId is recorded instead.
     */
    private List<Long> insertNewData(final List<UserEntity> values) {
        SupportSQLiteStatement _stmt = database.compileStatement("INSERT OR REPLACE INTO `UserEntity` (`userId`,`phone`,`email`,`nickName`,`sex`,`birthday`,`height`,`weight`,`avatar`,`identityId`,`hasProfile`,`hasPassword`,`hasIdentity`,`lastModifyTime`,`dirty`,`syncSuccessTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        List<Long> ids = new ArrayList<>(values.size());
        try {
            for (UserEntity value : values) {
                Timber.i("UserEntity Migrate:%s", value.toString());
                bind(_stmt, value);
                _stmt.executeInsert();
                ids.add(value.getUserId());
            }
        } catch (Exception e) {
            Timber.w(e);
        }
        return ids;
    }

    /**
     * Indices 1 to 16 follow the column list of the INSERT text. nickName and birthday are bound
     * without a null check and rely on the defaults filled in queryOldData. Height and weight
     * floats are widened to double for bindDouble.
     */
    public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getPhone() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPhone());
        }
        if (value.getEmail() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getEmail());
        }
        stmt.bindString(4, value.getNickName());
        stmt.bindLong(5, value.getSex());
        stmt.bindString(6, value.getBirthday());
        stmt.bindDouble(7, value.getHeight());
        stmt.bindDouble(8, value.getWeight());
        if (value.getAvatar() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getAvatar());
        }
        if (value.getIdentityId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getIdentityId());
        }
        stmt.bindLong(11, value.getHasProfile());
        stmt.bindLong(12, value.getHasPassword());
        stmt.bindLong(13, value.getHasIdentity());
        stmt.bindLong(14, value.getLastModifyTime());
        stmt.bindLong(15, value.getDirty());
        stmt.bindLong(16, value.getSyncSuccessTime());
    }
}
