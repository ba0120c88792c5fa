/*
 * Runs one of two read queries against the database of a DeviceContext and maps the cursor into
 * diet advice objects. Id 0 reads at most the first row into an AiDietAdviceEntity, turning stored
 * date and time text into Date values with DateConverter. It returns null when the cursor is
 * empty. Any other id reads the first two columns of every row into a list of AdviceMoment. Both
 * paths close the cursor and release the query in finally, so the query is given back when call()
 * ends.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import converter.DateConverter;

import entity.AdviceMoment;
import entity.AiDietAdviceEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class QueryCallable implements Callable {
    public final int $r8$classId;
    public final DeviceContext f$0;
    public final RoomSQLiteQuery f$1;

    public QueryCallable(DeviceContext deviceContext, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.$r8$classId = i;
        this.f$0 = deviceContext;
        this.f$1 = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Id 0 selects the single-entity mapping; any other value selects the list mapping.
        switch (this.$r8$classId) {
            case 0:
                Cursor query2 = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.f$0.database, this.f$1, false, null);
                try {
                    // Columns are found by name, so this branch depends on the selected column
                    // names, not on their order.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "breakfastAdvice");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "lunchAdvice");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "dinnerAdvice");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "summary");
                    String summary = null;
                    // Only the first row is used. If the query returns two rows, the entity is
                    // built from whichever row the cursor lists first.
                    if (query2.moveToFirst()) {
                        long j = query2.getLong(columnIndexOrThrow);
                        String string = query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2);
                        // The date text must be non-null: checkNotNullParameter throws
                        // NullPointerException on null, before DateConverter is reached.
                        Intrinsics.checkNotNullParameter(string, "str");
                        Date parse = DateConverter.parseDate(string);
                        String string2 = query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3);
                        // The same non-null rule holds for the time text passed to
                        // DateConverter.parseTime.
                        Intrinsics.checkNotNullParameter(string2, "str");
                        Date parse2 = DateConverter.parseTime(string2);
                        String string3 = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
                        String string4 = query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5);
                        String string5 = query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6);
                        // summary was declared as null, so a NULL column leaves it null in the
                        // entity.
                        if (!query2.isNull(columnIndexOrThrow7)) {
                            summary = query2.getString(columnIndexOrThrow7);
                        }
                        return new AiDietAdviceEntity(j, parse, parse2, string3, string4, string5, summary);
                    }
                    return null;
                } finally {
                    query2.close();
                    this.f$1.release();
                }
            default:
                // Reads by position, so column 0 must hold the date text and column 1 the time
                // text. For example, 4 rows give 4 AdviceMoment objects in cursor order, and an
                // empty cursor gives an empty list.
                Cursor query = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.f$0.database, this.f$1, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(0) ? null : query.getString(0);
                        // A NULL in either column makes checkNotNullParameter throw and stops the
                        // whole list.
                        Intrinsics.checkNotNullParameter(string, "str");
                        Date date = DateConverter.parseDate(string);
                        String string2 = query.isNull(1) ? null : query.getString(1);
                        Intrinsics.checkNotNullParameter(string2, "str");
                        Date date2 = DateConverter.parseTime(string2);
                        arrayList.add(new AdviceMoment(date, date2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    this.f$1.release();
                }
        }
    }
}
