/*
 * Recreates the EcgRecord table with the schema given in migrate() while keeping its rows.
 * migrate() reads every existing row into EcgRecordEntity objects via queryOldData(), drops the
 * table, recreates it with ecgId as primary key, and writes the objects back through
 * insertNewData() and bind(). Since old and new tables share one name, the read has to finish
 * before the drop; afterwards only the in-memory list holds the data. Text columns are turned into
 * typed values on the way in by UUIDConverter, TimeConverter, ListIntConverter and
 * ListEcgReportConverter, and the same converters turn them back into text on the way out.
 */
package com.pritezo.melritec.pro.shared.data.db.migrate;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritezo.melritec.pro.model.data.EcgReport;
import com.pritezo.melritec.pro.shared.data.entity.convert.ListEcgReportConverter;
import com.pritezo.melritec.pro.shared.data.entity.convert.ListIntConverter;
import com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter;
import com.pritezo.melritec.pro.shared.data.entity.convert.UUIDConverter;
import com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * 表迁移
 */
public class EcgMigrate {

    /**
     * Caller-supplied database on which the read, the DROP/CREATE and all inserts run.
     */
    private final SupportSQLiteDatabase database;

    public EcgMigrate(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void migrate() {
        List<EcgRecordEntity> oldData = queryOldData();

        // Runs regardless of how many rows were read; if reading stopped early on an exception,
        // the unread rows are lost here.
        database.execSQL("DROP TABLE EcgRecord");
        // Primary key is ecgId alone, so old rows sharing an ecgId end up as a single row; time,
        // ecgId and the integer columns are NOT NULL, while deviceAddress, detail and reports may
        // be NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `EcgRecord` (`userId` INTEGER NOT NULL, `ecgId` TEXT NOT NULL, `time` TEXT NOT NULL, `type` INTEGER NOT NULL, `sampleBase` INTEGER NOT NULL, `scaleValue` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `deviceAddress` TEXT, `detail` TEXT, `reports` TEXT, `uploadFlag` INTEGER NOT NULL, PRIMARY KEY(`ecgId`))");
        if (oldData != null && !oldData.isEmpty()) {
            insertNewData(oldData);
        }
    }

    public List<EcgRecordEntity> queryOldData() {
        // Columns are located by name below, so the old table may order them differently, but all
        // eleven must exist or the lookup throws and an empty list comes back.
        Cursor cursor = database.query("SELECT * FROM EcgRecord");
        if (cursor == null) {
            return null;
        }
        final List<EcgRecordEntity> result = new ArrayList<>();
        try {
            final int _cusrorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cusrorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(cursor, "ecgId");
            final int _cusrorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cusrorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cusrorIndexOfSampleBase = CursorUtil.getColumnIndexOrThrow(cursor, "sampleBase");
            final int _cusrorIndexOfScaleValue = CursorUtil.getColumnIndexOrThrow(cursor, "scaleValue");
            final int _cusrorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            final int _cusrorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(cursor, "deviceAddress");
            final int _cusrorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
            final int _cusrorIndexOfReports = CursorUtil.getColumnIndexOrThrow(cursor, "reports");
            final int _cusrorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");

            while (cursor.moveToNext()) {
                final long _tmpUserId = cursor.getLong(_cusrorIndexOfUserId);
                final String _tmpEcgId;
                // Unlike time, a NULL ecgId does not skip the row; the null is handed to
                // UUIDConverter as is.
                if (cursor.isNull(_cusrorIndexOfEcgId)) {
                    _tmpEcgId = null;
                } else {
                    _tmpEcgId = cursor.getString(_cusrorIndexOfEcgId);
                }
                // 原字符串转化成 UUID
                final UUID _tmpEcgId_converted = UUIDConverter.INSTANCE.fromStr(_tmpEcgId);
                final String _tmpTime;
                if (cursor.isNull(_cusrorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = cursor.getString(_cusrorIndexOfTime);
                }
                if (_tmpTime == null) {
                    // 关键字段为空，值有问题的丢弃
                    continue;
                }
                // 原字符串时间转化成 Date
                final Date _tmpTime_converted = TimeConverter.INSTANCE.fromStr(_tmpTime);
                final int _tmpType = cursor.getInt(_cusrorIndexOfType);
                final int _tmpSampleBase = cursor.getInt(_cusrorIndexOfSampleBase);
                final int _tmpScaleValue = cursor.getInt(_cusrorIndexOfScaleValue);
                final long _tmpLastModifyTime = cursor.getLong(_cusrorIndexOfLastModifyTime);
                final String _tmpDeviceAddress;
                if (cursor.isNull(_cusrorIndexOfDeviceAddress)) {
                    _tmpDeviceAddress = null;
                } else {
                    _tmpDeviceAddress = cursor.getString(_cusrorIndexOfDeviceAddress);
                }
                final String _tmpDetail;
                if (cursor.isNull(_cusrorIndexOfDetail)) {
                    _tmpDetail = null;
                } else {
                    _tmpDetail = cursor.getString(_cusrorIndexOfDetail);
                }
                // 原字符串转化成 List<Int>
                final List<Integer> _tmpDetail_converted = ListIntConverter.INSTANCE.fromStr(_tmpDetail);
                final String _tmpReports;
                if (cursor.isNull(_cusrorIndexOfReports)) {
                    _tmpReports = null;
                } else {
                    _tmpReports = cursor.getString(_cusrorIndexOfReports);
                }
                // 原字符串转化成 List<EcgReport>
                final List<EcgReport> _tmpReports_converted = ListEcgReportConverter.INSTANCE.fromStr(_tmpReports);
                final int _tmpUploadFlag = cursor.getInt(_cusrorIndexOfUploadFlag);

                // Converted values replace the raw strings for ecgId, time, detail and reports;
                // the remaining fields are copied as read.
                EcgRecordEntity item = new EcgRecordEntity(_tmpUserId, _tmpEcgId_converted, _tmpTime_converted, _tmpType, _tmpSampleBase, _tmpScaleValue, _tmpLastModifyTime, _tmpDeviceAddress, _tmpDetail_converted, _tmpReports_converted, _tmpUploadFlag);

                result.add(item);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by a converter, ends the loop; rows collected
            // before it are still returned and migrated.
            Timber.w(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private void insertNewData(List<EcgRecordEntity> oldData) {
        // One compiled statement is rebound for every entity; INSERT OR REPLACE lets a later
        // entity with the same ecgId overwrite an earlier one instead of aborting.
        SupportSQLiteStatement stmt = database.compileStatement("INSERT OR REPLACE INTO `EcgRecord` (`userId`,`ecgId`,`time`,`type`,`sampleBase`,`scaleValue`,`lastModifyTime`,`deviceAddress`,`detail`,`reports`,`uploadFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        try {
            for (EcgRecordEntity oldItem : oldData) {
                Timber.d("EcgRecordEntity Migrate:%s", oldItem.toString());
                bind(stmt, oldItem);
                stmt.executeInsert();
            }
        } catch (Exception e) {
            // The first failing insert ends the loop; entities already inserted remain and the
            // rest are not written.
            Timber.w(e);
        }
    }

    /**
     * Parameter indexes 1 to 11 match the column list of the INSERT in insertNewData(), so
     * reordering one requires reordering the other.
     */
    public void bind(SupportSQLiteStatement stmt, EcgRecordEntity value) {
        stmt.bindLong(1, value.getUserId());
        // ecgId and time are converted back to text and bound with bindString without a null
        // check, unlike the three nullable columns below.
        stmt.bindString(2, UUIDConverter.INSTANCE.fromUUID(value.getEcgId()));
        stmt.bindString(3, TimeConverter.INSTANCE.fromDate(value.getTime()));
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getSampleBase());
        stmt.bindLong(6, value.getScaleValue());
        stmt.bindLong(7, value.getLastModifyTime());
        if (value.getDeviceAddress() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getDeviceAddress());
        }
        // detail and reports are bound through their converters; a null result from the converter
        // becomes SQL NULL.
        final String _tmp = ListIntConverter.INSTANCE.fromList(value.getDetail());
        if (_tmp == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = ListEcgReportConverter.INSTANCE.fromList(value.getReports());
        if (_tmp_1 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, _tmp_1);
        }
        stmt.bindLong(11, value.getUploadFlag());
    }
}
