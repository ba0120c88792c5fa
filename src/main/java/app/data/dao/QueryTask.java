/*
 * Runs one of three read queries against AppDatabase for a LazyViewModel. Id 0 maps every row to a
 * StringTypedEntity. Ids 1 and 2 return the first column of the first row as a String, or null.
 * Each branch closes its cursor, but only id 1 releases its RoomSQLiteQuery inside call().
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;

import entity.StringTypedEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final int $r8$classId;
    public final LazyViewModel f$0;
    public final RoomSQLiteQuery f$1;

    public QueryTask(LazyViewModel lazyViewModel, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.$r8$classId = i;
        this.f$0 = lazyViewModel;
        this.f$1 = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                RoomSQLiteQuery roomSQLiteQuery = this.f$1;
                Cursor query = androidx.room.util.DBUtil.query((AppDatabase) this.f$0.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "data");
                    // A cursor with 2 rows gives a list of 2 entities in cursor order; an empty
                    // cursor gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        // The StringTypedEntity constructor takes type first, then userId, then
                        // data, which differs from the lookup order. data may be null when the
                        // column is NULL.
                        arrayList.add(new StringTypedEntity(query.getInt(columnIndexOrThrow2), j, query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                Cursor query2 = androidx.room.util.DBUtil.query((AppDatabase) this.f$0.database, this.f$1, false, null);
                try {
                    // Nested conditional: an empty cursor gives null, and a NULL in column 0 of
                    // the first row also gives null. Any further rows are ignored.
                    return query2.moveToFirst() ? query2.isNull(0) ? null : query2.getString(0) : null;
                } finally {
                    query2.close();
                    this.f$1.release();
                }
            default:
                // Same single-value mapping as id 1, except that the query is not released here.
                Cursor query3 = androidx.room.util.DBUtil.query((AppDatabase) this.f$0.database, this.f$1, false, null);
                try {
                    return query3.moveToFirst() ? query3.isNull(0) ? null : query3.getString(0) : null;
                } finally {
                    query3.close();
                }
        }
    }

    // Cases 0 and 2 keep their query open across calls and release it only here.
    @Override
    public void finalize() throws Throwable {
        // Id 1 takes the default path because call() already released its query. Only that path
        // calls super.finalize().
        switch (this.$r8$classId) {
            case 0:
                this.f$1.release();
                return;
            case 2:
                this.f$1.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
