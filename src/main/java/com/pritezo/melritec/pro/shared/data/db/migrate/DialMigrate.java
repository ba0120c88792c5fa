/*
 * Copies dial records from the DialInfo table into a newly created UsedDialEntity table. migrate()
 * first reads every DialInfo row into UsedDialEntity objects through queryOldData(), then drops
 * DialInfo and creates the new table, and finally writes the collected objects back with
 * insertNewData(), which uses bind() to fill one reused statement per row. The read must come
 * before the drop, because afterwards the old rows no longer exist. Rows missing projectNum,
 * toolVersion or binUrl are left behind, since the new table declares those columns NOT NULL.
 */
package com.pritezo.melritec.pro.shared.data.db.migrate;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritezo.melritec.pro.shared.data.entity.UsedDialEntity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 表迁移
 */
public class DialMigrate {

    /**
     * Database handle passed in by the caller; every query, DDL statement and insert in this class
     * runs on it.
     */
    private final SupportSQLiteDatabase database;

    public DialMigrate(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void migrate() {
        List<UsedDialEntity> oldData = queryOldData();

        // The old table is dropped even when the read returned null, an empty list or only part of
        // the rows, so any row not in oldData is gone after this step.
        database.execSQL("DROP TABLE DialInfo");
        // The composite key (projectNum, dialNum) means two old rows with the same pair collapse
        // into one on insert.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UsedDialEntity` (`projectNum` TEXT NOT NULL, `dialNum` INTEGER NOT NULL, `lcd` INTEGER NOT NULL, `toolVersion` TEXT NOT NULL, `binVersion` INTEGER NOT NULL, `imgUrl` TEXT, `deviceImgUrl` TEXT, `binUrl` TEXT NOT NULL, `name` TEXT, `binSize` INTEGER NOT NULL, PRIMARY KEY(`projectNum`, `dialNum`))");
        if (oldData != null && !oldData.isEmpty()) {
            insertNewData(oldData);
        }
    }

    public List<UsedDialEntity> queryOldData() {
        // Reads every column of every row; columns are then looked up by name, so their order in
        // the old table does not matter.
        Cursor cursor = database.query("SELECT * FROM DialInfo");
        if (cursor == null) {
            return null;
        }
        final List<UsedDialEntity> result = new ArrayList<>();
        try {
            // If any of these ten columns is missing, the lookup throws, the catch below logs it
            // and an empty list is returned.
            final int _cusrorIndexOfProjectNum = CursorUtil.getColumnIndexOrThrow(cursor, "projectNum");
            final int _cusrorIndexOfLcd = CursorUtil.getColumnIndexOrThrow(cursor, "lcd");
            final int _cusrorIndexOfToolVersion = CursorUtil.getColumnIndexOrThrow(cursor, "toolVersion");
            final int _cusrorIndexOfDialNum = CursorUtil.getColumnIndexOrThrow(cursor, "dialNum");
            final int _cusrorIndexOfBinVersion = CursorUtil.getColumnIndexOrThrow(cursor, "binVersion");
            final int _cusrorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            final int _cusrorIndexOfDeviceImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "deviceImgUrl");
            final int _cusrorIndexOfBinUrl = CursorUtil.getColumnIndexOrThrow(cursor, "binUrl");
            final int _cusrorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cusrorIndexOfBinSize = CursorUtil.getColumnIndexOrThrow(cursor, "binSize");

            // Each row becomes one entity; only projectNum, toolVersion and binUrl are checked for
            // NULL, while the numeric columns are read directly and the three optional text
            // columns keep NULL as null.
            while (cursor.moveToNext()) {
                final String _tmpProjectNum;
                if (cursor.isNull(_cusrorIndexOfProjectNum)) {
                    // 非空字段为空的丢弃
                    continue;
                } else {
                    _tmpProjectNum = cursor.getString(_cusrorIndexOfProjectNum);
                }
                final int _tmpLcd = cursor.getInt(_cusrorIndexOfLcd);
                final String _tmpToolVersion;
                if (cursor.isNull(_cusrorIndexOfToolVersion)) {
                    continue;
                } else {
                    _tmpToolVersion = cursor.getString(_cusrorIndexOfToolVersion);
                }
                final int _tmpDialNum = cursor.getInt(_cusrorIndexOfDialNum);
                final int _tmpBinVersion = cursor.getInt(_cusrorIndexOfBinVersion);
                final String _tmpImgUrl;
                if (cursor.isNull(_cusrorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = cursor.getString(_cusrorIndexOfImgUrl);
                }
                final String _tmpDeviceImgUrl;
                if (cursor.isNull(_cusrorIndexOfDeviceImgUrl)) {
                    _tmpDeviceImgUrl = null;
                } else {
                    _tmpDeviceImgUrl = cursor.getString(_cusrorIndexOfDeviceImgUrl);
                }
                final String _tmpBinUrl;
                if (cursor.isNull(_cusrorIndexOfBinUrl)) {
                    continue;
                } else {
                    _tmpBinUrl = cursor.getString(_cusrorIndexOfBinUrl);
                }
                final String _tmpName;
                if (cursor.isNull(_cusrorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(_cusrorIndexOfName);
                }
                final long _tmpBinSize = cursor.getLong(_cusrorIndexOfBinSize);

                UsedDialEntity item = new UsedDialEntity(_tmpProjectNum, _tmpDialNum, _tmpLcd, _tmpToolVersion, _tmpBinVersion, _tmpImgUrl, _tmpDeviceImgUrl, _tmpBinUrl, _tmpName, _tmpBinSize);

                result.add(item);
            }
        } catch (Exception e) {
            // An exception during reading ends the loop, so the rows gathered before it are still
            // returned and migrated.
            Timber.w(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private void insertNewData(List<UsedDialEntity> oldData) {
        // One compiled statement is rebound and run for each entity; INSERT OR REPLACE makes a
        // later entity with the same (projectNum, dialNum) overwrite an earlier one instead of
        // failing.
        SupportSQLiteStatement stmt = database.compileStatement("INSERT OR REPLACE INTO `UsedDialEntity` (`projectNum`,`dialNum`,`lcd`,`toolVersion`,`binVersion`,`imgUrl`,`deviceImgUrl`,`binUrl`,`name`,`binSize`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        try {
            for (UsedDialEntity oldItem : oldData) {
                Timber.i("UsedDialEntity Migrate:%s", oldItem.toString());
                bind(stmt, oldItem);
                stmt.executeInsert();
            }
        } catch (Exception e) {
            // A failing insert stops the loop: entities already written stay, and the rest are not
            // written.
            Timber.w(e);
        }
    }

    /**
     * Binding indexes 1 to 10 follow the column order of the INSERT in insertNewData(); the three
     * nullable text fields bind NULL when absent, and the others are bound directly.
     */
    public void bind(SupportSQLiteStatement stmt, UsedDialEntity value) {
        stmt.bindString(1, value.getProjectNum());
        stmt.bindLong(2, value.getDialNum());
        stmt.bindLong(3, value.getLcd());
        stmt.bindString(4, value.getToolVersion());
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
        stmt.bindString(8, value.getBinUrl());
        if (value.getName() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getName());
        }
        stmt.bindLong(10, value.getBinSize());
    }
}
