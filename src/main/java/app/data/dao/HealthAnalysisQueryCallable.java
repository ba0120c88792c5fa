/*
 * Runs one prepared Room query against the database reached through DeviceState and turns its rows
 * into HealthAnalysisEntity objects. The constructor fixes the statement and a queryType. call()
 * uses queryType to choose between reading every row into a list (type 0) and reading only the
 * first row (any other value). Both readers find the seven columns by name, convert date, time and
 * content, and then close the cursor and release the statement in a finally block, so each
 * instance can run call() only once.
 */
package app.data.dao;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import com.pritezo.melritec.pro.shared.data.entity.HealthAnalysisEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.serialization.JsonCodec;
import converter.DateConverter;
import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;

public final class HealthAnalysisQueryCallable implements Callable<Object> {
    /**
     * Both readers release this in their finally block, which hands it back to Room's
     * RoomSQLiteQuery pool, so it must not be run again afterwards.
     */
    public final RoomSQLiteQuery statement;
    /**
     * 0 selects the list reader; every other value, negatives included, selects the single-row
     * reader.
     */
    public final int queryType;
    public final DeviceState dao;

    public HealthAnalysisQueryCallable(DeviceState dao, RoomSQLiteQuery statement, int queryType) {
        this.dao = dao;
        this.statement = statement;
        this.queryType = queryType;
    }

    /**
     * Returns a List for type 0 and a single entity or null otherwise, so callers cast according
     * to the type they asked for.
     */
    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                return queryPermanent();
            default:
                return queryCumulativeDay();
        }
    }

    /**
     * Reads at most the first row. Zero rows leave _result null, so the caller gets null rather
     * than an exception, and any rows after the first are ignored.
     */
    private HealthAnalysisEntity queryCumulativeDay() {
        // dao.database is cast to AppDatabase_Impl, so any other database type fails with
        // ClassCastException. No cursor copy and no cancellation signal are requested.
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) dao.database, statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the statement does not select a column with this
            // name, and it does so before any row is read.
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfAnalysisType = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisType");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            HealthAnalysisEntity _result = null;
            if (_cursor.moveToFirst()) {
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final int _tmpAnalysisType;
                _tmpAnalysisType = _cursor.getInt(_cursorIndexOfAnalysisType);
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                // A NULL date column reaches this check as null and throws, so a row without a
                // date aborts the query instead of giving a null Date.
                Intrinsics.checkNotNullParameter(_tmp, "str");
                // date is parsed with toDate while time below uses toDateTime; keep each column
                // paired with its own converter.
                _tmpDate = DateConverter.toDate(_tmp);
                final Date _tmpTime;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTime);
                }
                // The same rule applies as for date: a NULL time throws here.
                Intrinsics.checkNotNullParameter(_tmp_1, "str");
                _tmpTime = DateConverter.toDateTime(_tmp_1);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final JsonElement _tmpContent;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfContent);
                }
                final Gson _tmp_3;
                // content is parsed into a generic JsonElement tree with the shared
                // JsonCodec.gson. A NULL column gives null content, and malformed JSON makes
                // fromJson throw.
                if (_tmp_2 != null) {
                    _tmpContent = JsonCodec.gson.fromJson(_tmp_2, JsonElement.class);
                } else {
                    _tmp_3 = JsonCodec.gson;
                    _tmpContent = null;
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                // The constructor takes its arguments in the order userId, analysisType, date,
                // time, title, content, address; title and address may be null.
                _result = new HealthAnalysisEntity(_tmpUserId, _tmpAnalysisType, _tmpDate, _tmpTime, _tmpTitle, _tmpContent, _tmpAddress);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reads every row, in cursor order, into a list presized to the cursor count. Zero rows give
     * an empty list, never null. Each row is converted exactly as in queryCumulativeDay.
     */
    private List<HealthAnalysisEntity> queryPermanent() {
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) dao.database, statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfAnalysisType = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final List<HealthAnalysisEntity> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits row 0 first. For example,
            // 3 rows give 3 entities in cursor order.
            while (_cursor.moveToNext()) {
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final int _tmpAnalysisType;
                _tmpAnalysisType = _cursor.getInt(_cursorIndexOfAnalysisType);
                final Date _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                // One row with a NULL date throws here and discards the entities already built.
                Intrinsics.checkNotNullParameter(_tmp, "str");
                _tmpDate = DateConverter.toDate(_tmp);
                final Date _tmpTime;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTime);
                }
                Intrinsics.checkNotNullParameter(_tmp_1, "str");
                _tmpTime = DateConverter.toDateTime(_tmp_1);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final JsonElement _tmpContent;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfContent);
                }
                final Gson _tmp_3;
                if (_tmp_2 != null) {
                    _tmpContent = JsonCodec.gson.fromJson(_tmp_2, JsonElement.class);
                } else {
                    _tmp_3 = JsonCodec.gson;
                    _tmpContent = null;
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final HealthAnalysisEntity _item = new HealthAnalysisEntity(_tmpUserId, _tmpAnalysisType, _tmpDate, _tmpTime, _tmpTitle, _tmpContent, _tmpAddress);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
