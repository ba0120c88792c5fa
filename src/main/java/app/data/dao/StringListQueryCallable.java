/*
 * Runs a prepared query against the database of the given FragmentViewBindingDelegate and reads
 * only column 0. Kind 0 collects it from every row as strings, and any other kind reads the first
 * row as a nullable Integer. Both branches close the cursor and release the statement.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StringListQueryCallable implements Callable {
    public final int kind;
    public final FragmentViewBindingDelegate dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public StringListQueryCallable(FragmentViewBindingDelegate fragmentViewBindingDelegate, androidx.room.RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = fragmentViewBindingDelegate;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays null when there are no rows or the first value is NULL.
        Integer num = null;
        switch (this.kind) {
            case 0:
                Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A SQL NULL adds a null entry, so the list size always equals the row
                        // count.
                        arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            default:
                Cursor cursor2 = androidx.room.util.DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    // Only the first row counts. For a query returning counts 7 and 9, the result
                    // is 7.
                    if (cursor2.moveToFirst()) {
                        if (!cursor2.isNull(0)) {
                            // getInt on a non-integer value follows SQLite's conversion rules
                            // rather than failing.
                            num = Integer.valueOf(cursor2.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    cursor2.close();
                    this.statement.release();
                }
        }
    }
}
