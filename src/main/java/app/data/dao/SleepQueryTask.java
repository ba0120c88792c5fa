/*
 * Runs a prepared RoomSQLiteQuery against SleepDao's database and maps the cursor into sleep
 * entities, with kind choosing the result shape. Kinds 0 and 3 read the first row as a
 * SleepRecordEntity, and kind 1 reads the first row as a SleepDetailEntity. Kind 4 reads every row
 * as a SleepRecordEntity, while kind 2 and any kind outside 0 to 5 read every row as a
 * SleepDetailEntity. Kind 5 reads a nullable Integer from column 0. Each branch closes its cursor
 * in finally. All kinds except 3 and 4 also release the query there, and those two leave it held
 * so call can read it again.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import converter.DateConverter;
import app.serialization.TimeJsonHolder;

import com.pritezo.melritec.pro.model.data.SleepItem;

import health.entity.SleepDetailEntity;
import health.entity.SleepRecordEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SleepQueryTask implements Callable {
    // selects which query shape is read from the cursor
    public final int kind;
    /**
     * Only its database is used, as the target of every query.
     */
    public final SleepDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The false argument asks DBUtil for the cursor as returned rather than a copy,
                // and null passes no cancellation signal.
                Cursor query = androidx.room.util.DBUtil.query(dao.database, this.query, false, null);
                SleepRecordEntity recordEntity;
                try {
                    // Column indexes are looked up by name once, before any row is read. A missing
                    // column makes getColumnIndexOrThrow throw, and finally still closes the
                    // cursor and releases the query.
                    int columnIndext = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndext1 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndext2 = CursorUtil.getColumnIndexOrThrow(query, "deepSleep");
                    int columnIndext3 = CursorUtil.getColumnIndexOrThrow(query, "lightSleep");
                    int columnIndext4 = CursorUtil.getColumnIndexOrThrow(query, "soberSleep");
                    int columnIndext5 = CursorUtil.getColumnIndexOrThrow(query, "napSleep");
                    int columnIndext6 = CursorUtil.getColumnIndexOrThrow(query, "isSupportNap");
                    int columnIndext7 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTime");
                    recordEntity = null;
                    // Only the first row is read. With no rows the method returns null, and any
                    // rows after the first are ignored.
                    if (query.moveToFirst()) {
                        long l = query.getLong(columnIndext);
                        // A NULL time is passed to DateConverter.toDate as a null string instead
                        // of being read with getString.
                        String string = query.isNull(columnIndext1) ? null : query.getString(columnIndext1);
                        Date date = DateConverter.toDate(string);
                        int i = query.getInt(columnIndext2);
                        int i1 = query.getInt(columnIndext3);
                        int i2 = query.getInt(columnIndext4);
                        int i3 = query.getInt(columnIndext5);
                        // Any non-zero stored value counts as true, so 1 or 2 gives true and 0
                        // gives false.
                        boolean z = query.getInt(columnIndext6) != 0;
                        long l1 = query.getLong(columnIndext7);
                        // The constructor arguments follow the column order read above: userId,
                        // time, the four sleep counts, the nap flag, then lastModifyTime.
                        recordEntity = new SleepRecordEntity(l, date, i, i1, i2, i3, z, l1);
                    }
                    return recordEntity;
                } finally {
                    query.close();
                    this.query.release();
                }

            // Reads the same first row as kind 0, plus the detail, uploadFlag and uploadAttempts
            // columns, and produces a SleepDetailEntity instead.
            case 1:
                Cursor query2 = androidx.room.util.DBUtil.query(dao.database, this.query, false, null);
                SleepDetailEntity detailEntity;
                try {
                    int columnIndext8 = CursorUtil.getColumnIndexOrThrow(query2, "userId");
                    int columnIndext9 = CursorUtil.getColumnIndexOrThrow(query2, "time");
                    int columnIndext10 = CursorUtil.getColumnIndexOrThrow(query2, "deepSleep");
                    int columnIndext11 = CursorUtil.getColumnIndexOrThrow(query2, "lightSleep");
                    int columnIndext12 = CursorUtil.getColumnIndexOrThrow(query2, "soberSleep");
                    int columnIndext13 = CursorUtil.getColumnIndexOrThrow(query2, "napSleep");
                    int columnIndext14 = CursorUtil.getColumnIndexOrThrow(query2, "isSupportNap");
                    int columnIndext15 = CursorUtil.getColumnIndexOrThrow(query2, "lastModifyTime");
                    // All eleven columns must exist in the result, or the lookup throws before the
                    // cursor is moved.
                    int detailIndext = CursorUtil.getColumnIndexOrThrow(query2, "detail");
                    int flagIndext = CursorUtil.getColumnIndexOrThrow(query2, "uploadFlag");
                    int attemptIndext = CursorUtil.getColumnIndexOrThrow(query2, "uploadAttempts");
                    detailEntity = null;
                    if (query2.moveToFirst()) {
                        long l2 = query2.getLong(columnIndext8);
                        String string2 = query2.isNull(columnIndext9) ? null : query2.getString(columnIndext9);
                        Date date2 = DateConverter.toDate(string2);
                        int i4 = query2.getInt(columnIndext10);
                        int i5 = query2.getInt(columnIndext11);
                        int i6 = query2.getInt(columnIndext12);
                        int i7 = query2.getInt(columnIndext13);
                        boolean z2 = query2.getInt(columnIndext14) != 0;
                        long l3 = query2.getLong(columnIndext15);
                        // detail is read the same NULL-safe way as time.
                        String string3 = query2.isNull(detailIndext) ? null : query2.getString(detailIndext);
                        // Null or empty detail text gives a null list and never reaches the JSON
                        // step. Other text goes to TimeJsonHolder.json with a List-of-SleepItem
                        // type built by Moshi's Types.newParameterizedType, and the result is cast
                        // to List.
                        java.util.List list = (string3 == null || string3.length() == 0) ? null : (java.util.List) TimeJsonHolder.json.b(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, SleepItem.class), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).b(string3);
                        int i8 = query2.getInt(flagIndext);
                        int i9 = query2.getInt(attemptIndext);
                        // uploadFlag and uploadAttempts are read as plain ints and passed last,
                        // after the detail list.
                        detailEntity = new SleepDetailEntity(l2, date2, i4, i5, i6, i7, z2, l3, list, i8, i9);
                    }
                    return detailEntity;
                } finally {
                    query2.close();
                    this.query.release();
                }

            // Reads every row, in cursor order, into SleepDetailEntity objects using the same
            // column mapping as kind 1.
            case 2:
                Cursor query3 = androidx.room.util.DBUtil.query(dao.database, this.query, false, null);
                ArrayList arrayList;
                try {
                    int columnIndext16 = CursorUtil.getColumnIndexOrThrow(query3, "userId");
                    int columnIndext17 = CursorUtil.getColumnIndexOrThrow(query3, "time");
                    int columnIndext18 = CursorUtil.getColumnIndexOrThrow(query3, "deepSleep");
                    int columnIndext19 = CursorUtil.getColumnIndexOrThrow(query3, "lightSleep");
                    int columnIndext20 = CursorUtil.getColumnIndexOrThrow(query3, "soberSleep");
                    int columnIndext21 = CursorUtil.getColumnIndexOrThrow(query3, "napSleep");
                    int columnIndext22 = CursorUtil.getColumnIndexOrThrow(query3, "isSupportNap");
                    int columnIndext23 = CursorUtil.getColumnIndexOrThrow(query3, "lastModifyTime");
                    int detailIndext2 = CursorUtil.getColumnIndexOrThrow(query3, "detail");
                    int flagIndext2 = CursorUtil.getColumnIndexOrThrow(query3, "uploadFlag");
                    int attemptIndext2 = CursorUtil.getColumnIndexOrThrow(query3, "uploadAttempts");
                    // getCount sizes the list up front. An empty result gives an empty list, never
                    // null.
                    arrayList = new ArrayList(query3.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (query3.moveToNext()) {
                        long l4 = query3.getLong(columnIndext16);
                        String string4 = query3.isNull(columnIndext17) ? null : query3.getString(columnIndext17);
                        Date date3 = DateConverter.toDate(string4);
                        int i10 = query3.getInt(columnIndext18);
                        int i11 = query3.getInt(columnIndext19);
                        int i12 = query3.getInt(columnIndext20);
                        int i13 = query3.getInt(columnIndext21);
                        boolean z3 = query3.getInt(columnIndext22) != 0;
                        long l5 = query3.getLong(columnIndext23);
                        String string5 = query3.isNull(detailIndext2) ? null : query3.getString(detailIndext2);
                        // Rows whose detail is null or empty keep a null list. For every row that
                        // has text, the List type and the TimeJsonHolder.json lookup are built
                        // again.
                        java.util.List list2 = (string5 == null || string5.length() == 0) ? null : (java.util.List) TimeJsonHolder.json.b(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, SleepItem.class), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).b(string5);
                        int i14 = query3.getInt(flagIndext2);
                        int i15 = query3.getInt(attemptIndext2);
                        arrayList.add(new SleepDetailEntity(l4, date3, i10, i11, i12, i13, z3, l5, list2, i14, i15));
                    }
                    return arrayList;
                } finally {
                    query3.close();
                    this.query.release();
                }

            // Reads the first row as a SleepRecordEntity exactly like kind 0, but its finally only
            // closes the cursor.
            case 3:
                Cursor query4 = androidx.room.util.DBUtil.query(dao.database, this.query, false, null);
                SleepRecordEntity recordEntity2;
                try {
                    int columnIndext24 = CursorUtil.getColumnIndexOrThrow(query4, "userId");
                    int columnIndext25 = CursorUtil.getColumnIndexOrThrow(query4, "time");
                    int columnIndext26 = CursorUtil.getColumnIndexOrThrow(query4, "deepSleep");
                    int columnIndext27 = CursorUtil.getColumnIndexOrThrow(query4, "lightSleep");
                    int columnIndext28 = CursorUtil.getColumnIndexOrThrow(query4, "soberSleep");
                    int columnIndext29 = CursorUtil.getColumnIndexOrThrow(query4, "napSleep");
                    int columnIndext30 = CursorUtil.getColumnIndexOrThrow(query4, "isSupportNap");
                    int columnIndext31 = CursorUtil.getColumnIndexOrThrow(query4, "lastModifyTime");
                    recordEntity2 = null;
                    if (query4.moveToFirst()) {
                        long l6 = query4.getLong(columnIndext24);
                        String string6 = query4.isNull(columnIndext25) ? null : query4.getString(columnIndext25);
                        Date date4 = DateConverter.toDate(string6);
                        int i16 = query4.getInt(columnIndext26);
                        int i17 = query4.getInt(columnIndext27);
                        int i18 = query4.getInt(columnIndext28);
                        int i19 = query4.getInt(columnIndext29);
                        boolean z4 = query4.getInt(columnIndext30) != 0;
                        long l7 = query4.getLong(columnIndext31);
                        recordEntity2 = new SleepRecordEntity(l6, date4, i16, i17, i18, i19, z4, l7);
                    }
                    return recordEntity2;
                } finally {
                    query4.close();
                }

            // Reads every row as a SleepRecordEntity. Like kind 3, only the cursor is closed here.
            case 4:
                Cursor query5 = androidx.room.util.DBUtil.query(dao.database, this.query, false, null);
                ArrayList arrayList2 = null;
                try {
                    int columnIndext32 = CursorUtil.getColumnIndexOrThrow(query5, "userId");
                    int columnIndext33 = CursorUtil.getColumnIndexOrThrow(query5, "time");
                    int columnIndext34 = CursorUtil.getColumnIndexOrThrow(query5, "deepSleep");
                    int columnIndext35 = CursorUtil.getColumnIndexOrThrow(query5, "lightSleep");
                    int columnIndext36 = CursorUtil.getColumnIndexOrThrow(query5, "soberSleep");
                    int columnIndext37 = CursorUtil.getColumnIndexOrThrow(query5, "napSleep");
                    int columnIndext38 = CursorUtil.getColumnIndexOrThrow(query5, "isSupportNap");
                    int columnIndext39 = CursorUtil.getColumnIndexOrThrow(query5, "lastModifyTime");
                    // A cursor with 3 rows gives a list of capacity 3 filled with three entities,
                    // and one with 0 rows gives an empty list.
                    arrayList2 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        long l8 = query5.getLong(columnIndext32);
                        String string7 = query5.isNull(columnIndext33) ? null : query5.getString(columnIndext33);
                        Date date5 = DateConverter.toDate(string7);
                        int i20 = query5.getInt(columnIndext34);
                        int i21 = query5.getInt(columnIndext35);
                        int i22 = query5.getInt(columnIndext36);
                        int i23 = query5.getInt(columnIndext37);
                        boolean z5 = query5.getInt(columnIndext38) != 0;
                        long l9 = query5.getLong(columnIndext39);
                        arrayList2.add(new SleepRecordEntity(l8, date5, i20, i21, i22, i23, z5, l9));
                    }
                    return arrayList2;
                } finally {
                    query5.close();
                }

            // Reads one scalar from column 0 of the first row, with no lookup of columns by name.
            case 5:
                Cursor query6 = androidx.room.util.DBUtil.query(dao.database, this.query, false, null);
                Integer n;
                try {
                    n = null;
                    // No rows and a NULL first value both give null. Otherwise the int is boxed,
                    // so a stored 7 returns Integer 7.
                    if (query6.moveToFirst() && !query6.isNull(0)) {
                        n = Integer.valueOf(query6.getInt(0));
                    }
                } finally {
                    query6.close();
                    this.query.release();
                }
                // n is returned after finally, so the cursor is closed and the query released
                // before the caller receives the value.
                return n;

            // Any kind other than 0 to 5, including negatives, lands here and reads every row as a
            // SleepDetailEntity, the same mapping as kind 2.
            default:
                Cursor query7 = androidx.room.util.DBUtil.query(dao.database, this.query, false, null);
                ArrayList arrayList3 = null;
                try {
                    int columnIndext40 = CursorUtil.getColumnIndexOrThrow(query7, "userId");
                    int columnIndext41 = CursorUtil.getColumnIndexOrThrow(query7, "time");
                    int columnIndext42 = CursorUtil.getColumnIndexOrThrow(query7, "deepSleep");
                    int columnIndext43 = CursorUtil.getColumnIndexOrThrow(query7, "lightSleep");
                    int columnIndext44 = CursorUtil.getColumnIndexOrThrow(query7, "soberSleep");
                    int columnIndext45 = CursorUtil.getColumnIndexOrThrow(query7, "napSleep");
                    int columnIndext46 = CursorUtil.getColumnIndexOrThrow(query7, "isSupportNap");
                    int columnIndext47 = CursorUtil.getColumnIndexOrThrow(query7, "lastModifyTime");
                    int detailIndext3 = CursorUtil.getColumnIndexOrThrow(query7, "detail");
                    int flagIndext3 = CursorUtil.getColumnIndexOrThrow(query7, "uploadFlag");
                    int attemptIndext3 = CursorUtil.getColumnIndexOrThrow(query7, "uploadAttempts");
                    arrayList3 = new ArrayList(query7.getCount());
                    while (query7.moveToNext()) {
                        long l10 = query7.getLong(columnIndext40);
                        String string8 = query7.isNull(columnIndext41) ? null : query7.getString(columnIndext41);
                        Date date6 = DateConverter.toDate(string8);
                        int i24 = query7.getInt(columnIndext42);
                        int i25 = query7.getInt(columnIndext43);
                        int i26 = query7.getInt(columnIndext44);
                        int i27 = query7.getInt(columnIndext45);
                        boolean z6 = query7.getInt(columnIndext46) != 0;
                        long l11 = query7.getLong(columnIndext47);
                        String string9 = query7.isNull(detailIndext3) ? null : query7.getString(detailIndext3);
                        java.util.List list3 = (string9 == null || string9.length() == 0) ? null : (java.util.List) TimeJsonHolder.json.b(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, SleepItem.class), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).b(string9);
                        int i28 = query7.getInt(flagIndext3);
                        int i29 = query7.getInt(attemptIndext3);
                        arrayList3.add(new SleepDetailEntity(l10, date6, i24, i25, i26, i27, z6, l11, list3, i28, i29));
                    }
                    return arrayList3;
                } finally {
                    query7.close();
                    this.query.release();
                }
        }
    }

    /**
     * kind is stored without a range check. The query is kept so that call can run it, and so that
     * finalize can release it for kinds 3 and 4.
     */
    public SleepQueryTask(SleepDao sleepDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = sleepDao;
        this.query = roomSQLiteQuery;
    }

    // kinds 3 and 4 keep their query after reading and release it here
    @Override
    public void finalize() throws Throwable {
        // Kinds 3 and 4 return straight after release. Every other kind falls through to
        // super.finalize.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                break;
            default:
                break;
        }
        super.finalize();
    }
}
