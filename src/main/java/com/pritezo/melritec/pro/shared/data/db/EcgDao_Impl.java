/*
 * Runs EcgDao's three operations against the EcgRecord table through Room's runtime helpers. Each
 * call binds its arguments into a pooled RoomSQLiteQuery or the shared insertion adapter, hands a
 * Callable to CoroutinesRoom, and maps cursor columns back into entities with the same converters
 * the insert used. Times go through TimeConverter and ecgId through UUID.toString, so lookups and
 * range filters only match rows written in that same form. flowRecords keeps its statement alive
 * across re-runs, while query and insert use theirs once.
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
 * Completes EcgDao as room-compiler would (annotation processing is off): each query runs the
 * SQL of the schema in AppDatabase_Impl, with dates stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EcgDao_Impl extends EcgDao {
  // Database behind every statement here, and the source of the invalidation tracker that re-runs
  // flowRecords after writes to EcgRecord.
  private final AppDatabase_Impl __db;

  // Built once in the constructor and reused by every insert call. A row that violates a
  // uniqueness constraint of EcgRecord replaces the existing row rather than failing.
  private final EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity> __insertionAdapterOfEcgRecordEntityREPLACE;

  public EcgDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // The column list in createQuery and the indices in bind must stay in step: placeholder n
    // receives the n-th listed column, from 1 for userId through 11 for uploadFlag.
    this.__insertionAdapterOfEcgRecordEntityREPLACE = new EntityInsertionAdapter<com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity>(__db) {
      @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `EcgRecord` (`userId`,`ecgId`,`time`,`type`,`sampleBase`,`scaleValue`,`lastModifyTime`,`deviceAddress`,`detail`,`reports`,`uploadFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
      @Override public void bind(final SupportSQLiteStatement stmt, final com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity v) {
        stmt.bindLong(1, v.getUserId());
        // ecgId is stored as its UUID string. query binds the same string and flowRecords parses
        // it back with UUID.fromString, so all three depend on this one form.
        stmt.bindString(2, (v.getEcgId()).toString());
        stmt.bindString(3, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(v.getTime()));
        stmt.bindLong(4, v.getType());
        stmt.bindLong(5, v.getSampleBase());
        stmt.bindLong(6, v.getScaleValue());
        stmt.bindLong(7, v.getLastModifyTime());
        // deviceAddress, detail and reports are the nullable columns. A null value or a null
        // converter result is written as SQL NULL, and the read path maps NULL back to null
        // without calling the converter.
        if ((v.getDeviceAddress()) == null) { stmt.bindNull(8); } else { stmt.bindString(8, v.getDeviceAddress()); }
        final String _tmp9 = com.pritezo.melritec.pro.shared.data.entity.convert.ListIntConverter.INSTANCE.fromList(v.getDetail());
        if (_tmp9 == null) { stmt.bindNull(9); } else { stmt.bindString(9, _tmp9); }
        final String _tmp10 = com.pritezo.melritec.pro.shared.data.entity.convert.ListEcgReportConverter.INSTANCE.fromList(v.getReports());
        if (_tmp10 == null) { stmt.bindNull(10); } else { stmt.bindString(10, _tmp10); }
        stmt.bindLong(11, v.getUploadFlag());
      }
    };
  }

  // Returns a cold Flow that runs the query when collected and runs it again each time EcgRecord
  // is written, emitting a fresh list. With no matching rows it emits an empty list, not null.
  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<com.pritezo.melritec.pro.shared.data.db.EcgDao.SimpleEcgRecordEntity>> flowRecords(final long userId, final java.util.Date start) {
    final String _sql = "SELECT ecgId, time FROM EcgRecord WHERE userId = ? AND time > ? ORDER BY time DESC";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // start is converted once, here, so changing the Date object after the call does not move the
    // filter. The > test and ORDER BY compare values in the TimeConverter form, which is the same
    // form insert writes.
    _statement.bindString(_argIndex, com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromDate(start));
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EcgRecord"}, new java.util.concurrent.Callable<java.util.List<com.pritezo.melritec.pro.shared.data.db.EcgDao.SimpleEcgRecordEntity>>() {
      @Override public java.util.List<com.pritezo.melritec.pro.shared.data.db.EcgDao.SimpleEcgRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so the list does not grow while it fills. A record exactly at
          // start is left out by the strict >.
          final java.util.List<com.pritezo.melritec.pro.shared.data.db.EcgDao.SimpleEcgRecordEntity> _result = new java.util.ArrayList<com.pritezo.melritec.pro.shared.data.db.EcgDao.SimpleEcgRecordEntity>(_cursor.getCount());
          final int _i_ecgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          while (_cursor.moveToNext()) {
            final com.pritezo.melritec.pro.shared.data.db.EcgDao.SimpleEcgRecordEntity _item;
            // UUID.fromString throws IllegalArgumentException for a value not in UUID form, which
            // ends the flow with that exception.
            _item = new com.pritezo.melritec.pro.shared.data.db.EcgDao.SimpleEcgRecordEntity(java.util.UUID.fromString(_cursor.getString(_i_ecgId)), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)));
            _result.add(_item);
          }
          return _result;
        } finally { _cursor.close(); }
      }
      // The statement is released only when this Callable is garbage collected, not after each
      // run, because every invalidation executes the same bound statement again.
      @Override protected void finalize() { _statement.release(); }
    });
  }

  // Suspends until the lookup finishes on Room's executor, then resumes with the entity, or with
  // null when no row matches.
  @Override
  public Object query(final long userId, final java.util.UUID ecgId, final kotlin.coroutines.Continuation<? super com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity> $completion) {
    final String _sql = "SELECT * FROM EcgRecord WHERE userId = ? AND ecgId = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, (ecgId).toString());
    _argIndex++;
    // Lets cancelling the calling coroutine cancel the running SQLite query instead of waiting for
    // it to end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity>() {
      @Override public com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _i_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _i_ecgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
          final int _i_time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _i_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _i_sampleBase = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBase");
          final int _i_scaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleValue");
          final int _i_lastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _i_deviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
          final int _i_detail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _i_reports = CursorUtil.getColumnIndexOrThrow(_cursor, "reports");
          final int _i_uploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
          final com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity _result;
          // LIMIT 1 leaves at most one row, so moveToFirst either finds it or reports an empty
          // result, which becomes null.
          if (_cursor.moveToFirst()) {
            // Arguments follow the entity constructor's parameter order. Each nullable column is
            // tested with isNull first, so a stored NULL reaches the entity as null.
            _result = new com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity(_cursor.getLong(_i_userId), java.util.UUID.fromString(_cursor.getString(_i_ecgId)), com.pritezo.melritec.pro.shared.data.entity.convert.TimeConverter.INSTANCE.fromStr(_cursor.getString(_i_time)), _cursor.getInt(_i_type), _cursor.getInt(_i_sampleBase), _cursor.getInt(_i_scaleValue), _cursor.getLong(_i_lastModifyTime), (_cursor.isNull(_i_deviceAddress) ? null : _cursor.getString(_i_deviceAddress)), (_cursor.isNull(_i_detail) ? null : com.pritezo.melritec.pro.shared.data.entity.convert.ListIntConverter.INSTANCE.fromStr(_cursor.getString(_i_detail))), (_cursor.isNull(_i_reports) ? null : com.pritezo.melritec.pro.shared.data.entity.convert.ListEcgReportConverter.INSTANCE.fromStr(_cursor.getString(_i_reports))), _cursor.getInt(_i_uploadFlag));
          } else {
            _result = null;
          }
          // The finally below returns the statement to Room's pool right after this single run.
          return _result;
        } finally { _cursor.close(); _statement.release(); }
      }
    }, $completion);
  }

  // Runs on Room's write path, and collectors of flowRecords receive a new list once the write
  // commits.
  @Override
  public Object insert(final com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity record, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override public kotlin.Unit call() throws Exception {
        // If the adapter throws, endTransaction runs without setTransactionSuccessful, so the
        // write is rolled back and the exception reaches the suspended caller.
        __db.beginTransaction();
        try { __insertionAdapterOfEcgRecordEntityREPLACE.insert(record); __db.setTransactionSuccessful(); return kotlin.Unit.INSTANCE; } finally { __db.endTransaction(); }
      }
    }, $completion);
  }
}
