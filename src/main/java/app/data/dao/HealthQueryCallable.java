/*
 * Runs one prepared Room query on the HeartRateDao database and maps the cursor to the shape that
 * queryType asks for. Possible results are a single TimedIntEntity or TimedBaseEntity row, a list
 * of TimedIntEntity, CountHealthItemEntity or HeartRateItemBean, or a single Integer. call()
 * switches on queryType, and each reader opens the cursor, converts the rows, then closes the
 * cursor in a finally block. Every reader except the type 5 one also releases the statement there.
 * For type 5 that step is deferred, so its statement stays out of Room's pool until the garbage
 * collector finalizes this object.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;
import androidx.room.util.CursorUtil;

import health.entity.CountHealthItemEntity;
import health.entity.TimedBaseEntity;
import health.entity.TimedIntEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;

public final class HealthQueryCallable implements Callable<Object> {
    public final RoomSQLiteQuery statement;
    /**
     * Chooses the reader in call() and decides whether finalize() releases the statement: 0
     * last-modify row, 1 upload list, 2 time list, 3 count, 4 modified-since list, 5 daily list, 6
     * value, anything else the cumulative row.
     */
    public final int queryType;
    public final HeartRateDao dao;

    public HealthQueryCallable(HeartRateDao dao, RoomSQLiteQuery statement, int queryType) {
        this.dao = dao;
        this.statement = statement;
        this.queryType = queryType;
    }

    /**
     * The reader's result is returned as Object, so callers must cast it to what their queryType
     * produces. Types 0, 3, 6 and the default can return null.
     */
    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                return queryLastModifyTime();
            case 1:
                return queryUploadEntities();
            case 2:
                return queryTime();
            case 3:
                return queryCount();
            case 4:
                return queryModifiedSince();
            case 5:
                return queryDailyRecords();
            case 6:
                return queryValue();
            default:
                return queryCumulativeCount();
        }
    }

    /**
     * Builds a TimedBaseEntity from userId, date and lastModifyTime of the first row only; an
     * empty cursor returns null.
     */
    private TimedBaseEntity queryCumulativeCount() {
        // dao.database is passed without a cast. No cursor copy and no cancellation signal are
        // requested.
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
            TimedBaseEntity _result = null;
            if (_cursor.moveToFirst()) {
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                // A NULL date reaches this check as null and throws instead of producing a null
                // Date; the finally block still closes and releases.
                Intrinsics.checkNotNullParameter(_tmp, "str");
                _tmpDate = DateConverter.toDate(_tmp);
                final long _tmpLastModifyTime;
                _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
                _result = new TimedBaseEntity(_tmpUserId, _tmpDate, _tmpLastModifyTime);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reads column 0 of the first row as an Integer. If that row holds 7 the result is 7, while a
     * NULL value or an empty cursor both give null.
     */
    private Integer queryCount() {
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            Integer _result = null;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                // This is checked before getInt so that a NULL stays null instead of being read as
                // a number.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Columns are read by position, not by name: column 0 must be the time text and column 1 the
     * heart rate, so reordering the SELECT list swaps them or breaks parsing. Every row becomes a
     * HeartRateItemBean, and an empty cursor gives an empty list.
     */
    private List<HeartRateItemBean> queryModifiedSince() {
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfTime = 0;
            final int _cursorIndexOfHeartRate = 1;
            final List<HeartRateItemBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTime);
                }
                // time is parsed with toDateTime; a NULL time throws here and aborts the whole
                // list.
                Intrinsics.checkNotNullParameter(_tmp, "str");
                _tmpDate = DateConverter.toDateTime(_tmp);
                final int _tmpHeartRate;
                _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
                final HeartRateItemBean _item = new HeartRateItemBean(_tmpDate, _tmpHeartRate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Maps every row to a CountHealthItemEntity, taking the heartRate column as its value and
     * keeping uploadFlag, transformFlag and uploadAttempts as stored. Missing columns throw before
     * the first row is read, and no rows give an empty list.
     */
    private List<CountHealthItemEntity> queryUploadEntities() {
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
            final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
            final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
            final List<CountHealthItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpValue;
                _tmpValue = _cursor.getInt(_cursorIndexOfHeartRate);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTime);
                }
                Intrinsics.checkNotNullParameter(_tmp, "str");
                _tmpDate = DateConverter.toDateTime(_tmp);
                final int _tmpUploadFlag;
                _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
                final int _tmpTransformFlag;
                _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
                final int _tmpUploadAttempts;
                _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
                // The argument order is userId, date, value, uploadFlag, transformFlag,
                // uploadAttempts, so heartRate is read first but passed third.
                final CountHealthItemEntity _item = new CountHealthItemEntity(_tmpUserId, _tmpDate, _tmpValue, _tmpUploadFlag, _tmpTransformFlag, _tmpUploadAttempts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reads the same way as queryCount: column 0 of the first row as an Integer, null for an empty
     * cursor or a NULL value, with any further rows ignored.
     */
    private Integer queryValue() {
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            Integer _result = null;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Uses the same column set and mapping as queryUploadEntities, building one
     * CountHealthItemEntity per row. Which rows arrive depends only on the statement.
     */
    private List<CountHealthItemEntity> queryTime() {
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
            final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
            final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
            final List<CountHealthItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpValue;
                _tmpValue = _cursor.getInt(_cursorIndexOfHeartRate);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTime);
                }
                // A NULL time throws here and discards the rows already added.
                Intrinsics.checkNotNullParameter(_tmp, "str");
                _tmpDate = DateConverter.toDateTime(_tmp);
                final int _tmpUploadFlag;
                _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
                final int _tmpTransformFlag;
                _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
                final int _tmpUploadAttempts;
                _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
                final CountHealthItemEntity _item = new CountHealthItemEntity(_tmpUserId, _tmpDate, _tmpValue, _tmpUploadFlag, _tmpTransformFlag, _tmpUploadAttempts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Builds one TimedIntEntity from the first row, with avgHeartRate as its value, date parsed by
     * toDate and lastModifyTime read as a long. An empty cursor returns null.
     */
    private TimedIntEntity queryLastModifyTime() {
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
            TimedIntEntity _result = null;
            if (_cursor.moveToFirst()) {
                final int _tmpValue;
                _tmpValue = _cursor.getInt(_cursorIndexOfAvgHeartRate);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                Intrinsics.checkNotNullParameter(_tmp, "str");
                _tmpDate = DateConverter.toDate(_tmp);
                final long _tmpLastModifyTime;
                _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
                // The constructor order is userId, date, value, lastModifyTime, so avgHeartRate is
                // passed third.
                _result = new TimedIntEntity(_tmpUserId, _tmpDate, _tmpValue, _tmpLastModifyTime);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    // The statement stays acquired here; it is released in finalize().
    private List<TimedIntEntity> queryDailyRecords() {
        // Each row is mapped the way queryLastModifyTime maps its single row, giving one
        // TimedIntEntity per row; zero rows give an empty list.
        Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
            final List<TimedIntEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpValue;
                _tmpValue = _cursor.getInt(_cursorIndexOfAvgHeartRate);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                Intrinsics.checkNotNullParameter(_tmp, "str");
                _tmpDate = DateConverter.toDate(_tmp);
                final long _tmpLastModifyTime;
                _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
                final TimedIntEntity _item = new TimedIntEntity(_tmpUserId, _tmpDate, _tmpValue, _tmpLastModifyTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on success and on failure, so an exception in a date conversion
            // still frees it.
            _cursor.close();
        }
    }

    /**
     * Releases the statement only when queryType is 5, matching the reader that skips release.
     * This runs only when the garbage collector finalizes the instance. For every other type the
     * reader has already released the statement, and only those types reach super.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (queryType) {
            case 5:
                statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
