/*
 * Runs a prepared Room query for ChatDao on a Callable and maps the cursor into entities. variant
 * selects the mapping: 0 returns every row as DraviRelData, and any other value returns one
 * DraviRelToken or null. Both branches close the cursor and release the query in finally, so one
 * instance serves one call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;


import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.DraviRelData;
import entity.DraviRelToken;

public final class ItemQueryCallable implements Callable {
    /**
     * 0 gives the row list and anything else gives the single token.
     */
    public final int variant;
    public final ChatDao owner;
    public final RoomSQLiteQuery query;

    public ItemQueryCallable(ChatDao dao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.owner = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            // Maps every row to an DraviRelData; an empty result gives an empty list. Text columns
            // that are NULL become null fields.
            case 0:
                // false asks Room not to copy the cursor into memory first, and null passes no
                // cancellation signal.
                Cursor query = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    // Columns are looked up by name, so the SELECT may list them in any order.
                    int columnIndex = CursorUtil.getColumnIndex(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "userId");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "uuid");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "ask");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "answer");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "path");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "url");
                    // Presized to the row count, which avoids regrowth while rows are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = columnIndex7;
                        // Constructor order is id, userId, then the five text columns uuid, ask,
                        // answer, path and url.
                        DraviRelData draviRelData = new DraviRelData(query.getInt(columnIndex), query.getInt(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(i) ? null : query.getString(i));
                        columnIndex7 = i;
                        arrayList.add(draviRelData);
                    }
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeds or throws, so the cursor and query are both
                    // let go on every path.
                    query.close();
                    this.query.release();
                }
            default:
                Cursor query2 = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int columnIndex8 = CursorUtil.getColumnIndex(query2, "userId");
                    int columnIndex9 = CursorUtil.getColumnIndex(query2, "accessToken");
                    int columnIndex10 = CursorUtil.getColumnIndex(query2, "timestamp");
                    int columnIndex11 = CursorUtil.getColumnIndex(query2, "expiresIn");
                    int columnIndex12 = CursorUtil.getColumnIndex(query2, "context");
                    // Only the first row is read: no rows give null, and a result with two rows
                    // still yields one token.
                    DraviRelToken draviRelToken = null;
                    if (query2.moveToFirst()) {
                        // Argument order differs from the lookup order: accessToken, timestamp,
                        // context, userId, then expiresIn.
                        draviRelToken = new DraviRelToken(query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9), query2.getLong(columnIndex10), query2.isNull(columnIndex12) ? null : query2.getString(columnIndex12), query2.getInt(columnIndex8), query2.getInt(columnIndex11));
                    }
                    return draviRelToken;
                } finally {
                    query2.close();
                    this.query.release();
                }
        }
    }
}
