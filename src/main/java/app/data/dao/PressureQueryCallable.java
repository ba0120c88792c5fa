/*
 * Runs prepared Room queries for PressureDao on a Callable and turns the cursor into pressure
 * entities, beans or a nullable Integer. variant selects one of seven mappings. Some cases read
 * only the first row and return null when there is none, and the others map every row into a
 * presized list. Each case closes its cursor in finally. All cases except 4 also release the query
 * there, while case 4 releases it in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import converter.DateConverter;
import androidx.room.util.CursorUtil;


import com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean;

import health.entity.IntHealthItemEntity;
import health.entity.TimedIntValueEntity;
import health.entity.TimedLongValueEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PressureQueryCallable implements Callable {
  // 0 and 4 build TimedIntValueEntity from one row or all rows, 1 lists IntHealthItemEntity, 2 and
  // 5 read one nullable Integer, 3 lists PressureItemBean, and any other value builds one
  // TimedLongValueEntity.
  public final int variant;

  public final PressureDao owner;

  public final RoomSQLiteQuery query;

  public PressureQueryCallable(PressureDao dao, RoomSQLiteQuery roomSQLiteQuery, int i) {
    variant = i;
    owner = dao;
    query = roomSQLiteQuery;
  }

  @Override
  public final Object call() {
    switch (variant) {
      case 0: {
        // false keeps Room from copying the cursor into memory, and null supplies no cancellation
        // signal. The cursor stays open until the finally block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, query, false, null);
        try {
          // Lookup by column name means the SELECT order of these four columns does not matter
          // here.
          final int _cursorIndexOfAvgPressure = CursorUtil.getColumnIndex(_cursor, "avgPressure");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndex(_cursor, "lastModifyTime");
          final TimedIntValueEntity _result;
          // Only the first row counts: a query matching three rows still yields one entity, and
          // zero rows yield null.
          if (_cursor.moveToFirst()) {
            final int _tmpAvgPressure;
            _tmpAvgPressure = _cursor.getInt(_cursorIndexOfAvgPressure);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // The date is stored as text, and a SQL NULL reaches DateConverter.toDate as a null
            // string. Cases 1 and 3 use toDateTime for their time columns instead.
            _tmpDate = DateConverter.toDate(_tmp);
            final long _tmpLastModifyTime;
            _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
            // Arguments go in userId, date, avgPressure, lastModifyTime order, unlike the lookup
            // order above.
            _result = new TimedIntValueEntity(_tmpUserId,_tmpDate,_tmpAvgPressure,_tmpLastModifyTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
      case 1: {
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, query, false, null);
        try {
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndex(_cursor, "pressure");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
          final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndex(_cursor, "uploadFlag");
          final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndex(_cursor, "transformFlag");
          final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndex(_cursor, "uploadAttempts");
          // Every row is mapped, so no matching rows give an empty list rather than null.
          final List<IntHealthItemEntity> _result = new ArrayList<IntHealthItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IntHealthItemEntity _item;
            final int _tmpPressure;
            _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Date _tmpTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTime);
            }
            _tmpTime = DateConverter.toDateTime(_tmp);
            final int _tmpUploadFlag;
            _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
            final int _tmpTransformFlag;
            _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
            final int _tmpUploadAttempts;
            _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
            // The upload flag, transform flag and attempt count are copied as plain ints after
            // userId, time and pressure.
            _item = new IntHealthItemEntity(_tmpUserId,_tmpTime,_tmpPressure,_tmpUploadFlag,_tmpTransformFlag,_tmpUploadAttempts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
      case 2: {
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, query, false, null);
        try {
          final Integer _result;
          // There are three outcomes: no row gives null, a first row with NULL in column 0 also
          // gives null, and a stored 7 gives Integer 7. The caller cannot tell the two null cases
          // apart.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
      case 3: {
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, query, false, null);
        try {
          final List<PressureItemBean> _result = new ArrayList<PressureItemBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PressureItemBean _item;
            final Date _tmpTime;
            final String _tmp;
            // Columns are read by position, not name, so the SELECT must put the time text in
            // column 0 and the pressure in column 1.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _tmpTime = DateConverter.toDateTime(_tmp);
            final int _tmpPressure;
            _tmpPressure = _cursor.getInt(1);
            _item = new PressureItemBean(_tmpTime,_tmpPressure);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
      // Same row mapping as case 0, but over every row, so the list is empty when nothing matches.
      case 4: {
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, query, false, null);
        try {
          final int _cursorIndexOfAvgPressure = CursorUtil.getColumnIndex(_cursor, "avgPressure");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndex(_cursor, "lastModifyTime");
          final List<TimedIntValueEntity> _result = new ArrayList<TimedIntValueEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TimedIntValueEntity _item;
            final int _tmpAvgPressure;
            _tmpAvgPressure = _cursor.getInt(_cursorIndexOfAvgPressure);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final long _tmpLastModifyTime;
            _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
            _item = new TimedIntValueEntity(_tmpUserId,_tmpDate,_tmpAvgPressure,_tmpLastModifyTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Behaves like case 2: a single nullable Integer from column 0 of the first row.
      case 5: {
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
      // Any variant outside 0 to 5 lands here. It reads the first row only, and since there is no
      // value column, the entity carries just userId, date and lastModifyTime.
      default: {
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, query, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndex(_cursor, "lastModifyTime");
          final TimedLongValueEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final long _tmpLastModifyTime;
            _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
            _result = new TimedLongValueEntity(_tmpUserId,_tmpDate,_tmpLastModifyTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
    }
  }

  // Case 4 keeps its query across calls, so it is released only here.
  @Override
  public void finalize() throws Throwable {
    switch (variant) {
      case 4: {
        query.release();
        break;
      }
      default: {
        // Variants other than 4 hold nothing extra, so they defer to the inherited finalize.
        super.finalize();
        break;
      }
    }
  }
}
