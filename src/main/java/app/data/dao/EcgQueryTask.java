/*
 * Runs a prepared Room query against EcgDao's database and maps the rows into ECG objects,
 * choosing the mapping by $capturedlabel. Label 0 reads one EcgRecordEntity or null, 1 a list of
 * EcgTimeEntry pairs, 2 a single nullable Integer, and any other label a list of EcgRecordEntity.
 * Every path opens a cursor with DBUtil.query and closes it in finally; labels 0, 2 and the
 * default also release the RoomSQLiteQuery there. The ecgId and time text columns become UUID and
 * Date. The detail and reports columns hold JSON parsed with the shared Moshi from TimeJsonHolder.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.model.data.EcgReport;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import converter.DateConverter;
import health.entity.EcgRecordEntity;
import app.serialization.TimeJsonHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class EcgQueryTask implements Callable {
  public final int $capturedlabel;

  public final EcgDao this$0;

  /**
   * The query to run. Room may hand a released RoomSQLiteQuery out again, so a task with label 0,
   * 2 or the default should be called only once.
   */
  public final androidx.room.RoomSQLiteQuery $capturedduration;

  public EcgQueryTask(EcgDao this$0, androidx.room.RoomSQLiteQuery $capturedduration, int label) {
    this.this$0 = this$0;
    this.$capturedduration = $capturedduration;
    this.$capturedlabel = label;
  }

  @Override
  public final Object call() {
    androidx.room.RoomSQLiteQuery query = this.$capturedduration;
    EcgDao dao = this.this$0;
    switch (this.$capturedlabel) {
      case 0: {
        EcgRecordEntity _result;
        // The false argument skips copying the cursor, and null passes no cancellation signal.
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) dao.__db, query, false, null);

        try {

          // Column indexes are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if any of these eleven columns is missing, and finally
          // still closes the cursor.
          int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");

          int _cursorIndexOfEcgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");

          int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");

          int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");

          int _cursorIndexOfSampleBase = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBase");

          int _cursorIndexOfScaleValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "scaleValue");

          int _cursorIndexOfLastModifyTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");

          int _cursorIndexOfDeviceAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");

          int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");

          int _cursorIndexOfReports = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reports");

          int _cursorIndexOfUploadFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");

          // Only the first row is read; further rows are ignored and an empty result yields null.
          if (_cursor.moveToFirst()) {

            long identity_userId = _cursor.getLong(_cursorIndexOfUserId);

            // A NULL ecgId reaches UUID.fromString as null and throws, as does text that is not a
            // UUID. The Kotlin check after it therefore never sees null.
            UUID identity_ecgId = UUID.fromString(_cursor.isNull(_cursorIndexOfEcgId) ? null : _cursor.getString(_cursorIndexOfEcgId));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(identity_ecgId, "fromString(str)");

            String timeText = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
            // A NULL time column fails this check and throws before DateConverter.parse runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeText, "str");
            Date identity_time = DateConverter.parse(timeText);

            int identity_type = _cursor.getInt(_cursorIndexOfType);

            int identity_sampleBase = _cursor.getInt(_cursorIndexOfSampleBase);

            int identity_scaleValue = _cursor.getInt(_cursorIndexOfScaleValue);

            long identity_lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);

            // deviceAddress is kept as null when NULL, with no conversion.
            String identity_deviceAddress = _cursor.isNull(_cursorIndexOfDeviceAddress) ? null : _cursor.getString(_cursorIndexOfDeviceAddress);

            String detailJson = _cursor.isNull(_cursorIndexOfDetail) ? null : _cursor.getString(_cursorIndexOfDetail);
            List identity_detail;
            // NULL and the empty string both give a null list rather than an empty one; e.g.
            // detail "" yields null, while "[1,2]" yields a list holding 1 and 2.
            if (detailJson != null && detailJson.length() != 0) {
              // The parameterized type List of Integer tells Moshi which adapter to use for the
              // elements.
              java.lang.reflect.ParameterizedType detailType = com.squareup.moshi.Types.newParameterizedType(List.class, Integer.class);
              com.squareup.moshi.Moshi json = TimeJsonHolder.instance;
              // Malformed JSON makes fromJson throw; the finally block still closes the cursor and
              // releases the query.
              identity_detail = (List) json.adapter(detailType, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(detailJson);
            } else {
              identity_detail = null;
            }

            String reportsJson = _cursor.isNull(_cursorIndexOfReports) ? null : _cursor.getString(_cursorIndexOfReports);
            List identity_reports;
            if (reportsJson != null && reportsJson.length() != 0) {
              // Same empty and NULL rule as detail, but the elements are decoded as EcgReport
              // objects.
              java.lang.reflect.ParameterizedType reportsType = com.squareup.moshi.Types.newParameterizedType(List.class, EcgReport.class);
              com.squareup.moshi.Moshi json = TimeJsonHolder.instance;
              identity_reports = (List) json.adapter(reportsType, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(reportsJson);
            } else {
              identity_reports = null;
            }

            int identity_uploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);

            // Arguments must follow EcgRecordEntity's constructor order. The int and long columns
            // were read without a NULL check and read as 0 when NULL on Android's SQLite cursor.
            _result = new EcgRecordEntity(identity_userId, identity_ecgId, identity_time, identity_type, identity_sampleBase, identity_scaleValue, identity_lastModifyTime, identity_deviceAddress, identity_detail, identity_reports, identity_uploadFlag);

          } else {

            _result = null;

          }

        } finally {

          // The cursor closes before the query is released, on both the normal and the throwing
          // path.
          _cursor.close();

          query.release();

        }

        return _result;
      }
      case 1: {
        ArrayList _result;
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) dao.__db, query, false, null);

        try {

          // getCount only sizes the list up front; an empty result gives an empty list, never
          // null.
          _result = new ArrayList<>(_cursor.getCount());

          while (_cursor.moveToNext()) {

            // Columns are read by position, so the query must select ecgId first and time second.
            // The same NULL and parse rules as label 0 apply.
            UUID identity_ecgId = UUID.fromString(_cursor.isNull(0) ? null : _cursor.getString(0));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(identity_ecgId, "fromString(str)");

            String timeText = _cursor.isNull(1) ? null : _cursor.getString(1);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeText, "str");
            Date identity_time = DateConverter.parse(timeText);

            // Each row adds one EcgTimeEntry; no JSON columns are read on this path.
            _result.add(new EcgTimeEntry(identity_ecgId, identity_time));

          }

        } finally {

          _cursor.close();

        }

        return _result;
      }
      case 2: {
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) dao.__db, query, false, null);

        try {

          // No row and a NULL first column both give null; otherwise the first column of the first
          // row is boxed, e.g. a stored 7 returns Integer 7.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;

        } finally {

          _cursor.close();

          query.release();

        }
      }
      default: {
        ArrayList _result;
        Cursor _cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) dao.__db, query, false, null);

        try {

          // The same eleven name lookups as label 0, done once before the loop.
          int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");

          int _cursorIndexOfEcgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");

          int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");

          int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");

          int _cursorIndexOfSampleBase = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBase");

          int _cursorIndexOfScaleValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "scaleValue");

          int _cursorIndexOfLastModifyTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");

          int _cursorIndexOfDeviceAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");

          int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");

          int _cursorIndexOfReports = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reports");

          int _cursorIndexOfUploadFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");

          // Capacity comes from getCount; an empty result returns an empty list.
          _result = new ArrayList<>(_cursor.getCount());

          // Each row goes through the same conversions as label 0, so one bad ecgId, time or JSON
          // value aborts the whole list.
          while (_cursor.moveToNext()) {

            long identity_userId = _cursor.getLong(_cursorIndexOfUserId);

            UUID identity_ecgId = UUID.fromString(_cursor.isNull(_cursorIndexOfEcgId) ? null : _cursor.getString(_cursorIndexOfEcgId));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(identity_ecgId, "fromString(str)");

            String timeText = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeText, "str");
            Date identity_time = DateConverter.parse(timeText);

            int identity_type = _cursor.getInt(_cursorIndexOfType);

            int identity_sampleBase = _cursor.getInt(_cursorIndexOfSampleBase);

            int identity_scaleValue = _cursor.getInt(_cursorIndexOfScaleValue);

            long identity_lastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);

            String identity_deviceAddress = _cursor.isNull(_cursorIndexOfDeviceAddress) ? null : _cursor.getString(_cursorIndexOfDeviceAddress);

            String detailJson = _cursor.isNull(_cursorIndexOfDetail) ? null : _cursor.getString(_cursorIndexOfDetail);
            List identity_detail;
            if (detailJson != null && detailJson.length() != 0) {
              java.lang.reflect.ParameterizedType detailType = com.squareup.moshi.Types.newParameterizedType(List.class, Integer.class);
              com.squareup.moshi.Moshi json = TimeJsonHolder.instance;
              identity_detail = (List) json.adapter(detailType, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(detailJson);
            } else {
              identity_detail = null;
            }

            String reportsJson = _cursor.isNull(_cursorIndexOfReports) ? null : _cursor.getString(_cursorIndexOfReports);
            List identity_reports;
            if (reportsJson != null && reportsJson.length() != 0) {
              java.lang.reflect.ParameterizedType reportsType = com.squareup.moshi.Types.newParameterizedType(List.class, EcgReport.class);
              com.squareup.moshi.Moshi json = TimeJsonHolder.instance;
              identity_reports = (List) json.adapter(reportsType, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(reportsJson);
            } else {
              identity_reports = null;
            }

            int identity_uploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);

            _result.add(new EcgRecordEntity(identity_userId, identity_ecgId, identity_time, identity_type, identity_sampleBase, identity_scaleValue, identity_lastModifyTime, identity_deviceAddress, identity_detail, identity_reports, identity_uploadFlag));

          }

        } finally {

          _cursor.close();

          query.release();

        }

        return _result;
      }
    }

  }

  // The query of task 1 is released when the task is collected, not after each read.
  @Override
  public void finalize() throws Throwable {
    // Labels 0, 2 and the default already released their query in call(), so they go to Object's
    // finalize instead.
    switch (this.$capturedlabel) {
      case 1:
        this.$capturedduration.release();
        return;
      default:
        super.finalize();
        return;
    }

  }
}
