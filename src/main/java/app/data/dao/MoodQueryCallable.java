/*
 * Runs a prepared mood query and turns its cursor into one of three shapes, chosen by kind. Kinds
 * 0 and 1 give a single Date, kind 2 gives one MoodEntity, and kinds 3, 4 and any other value give
 * a list. Every branch closes its cursor. Kind 4 keeps its statement until finalize, so call() can
 * run it again.
 */
package app.data.dao;

import android.database.Cursor;

import converter.DateConverter;

import health.entity.MoodEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class MoodQueryCallable implements Callable {
    /**
     * Chooses both the result shape and whether call() or finalize() releases the statement.
     */
    public final int kind;
    public final MoodDao dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public MoodQueryCallable(MoodDao moodDao, androidx.room.RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = moodDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
            case 1: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    Date date = null;
                    // An empty result and a SQL NULL in column 0 both lead to a null return.
                    if (cursor.moveToFirst()) {
                        String value = cursor.isNull(0) ? null : cursor.getString(0);
                        if (value != null) {
                            date = DateConverter.fromString(value);
                        }
                    }
                    return date;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 2: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // getColumnIndexOrThrow throws when a column is missing, so the query must
                    // select userId, mood, uploaded and date.
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int moodIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mood");
                    int uploadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    MoodEntity entity = null;
                    // Only the first row is read. A query that matches several rows still yields
                    // one entity, and one with no rows yields null.
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        int mood = cursor.getInt(moodIndex);
                        int uploaded = cursor.getInt(uploadedIndex);
                        String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        // A NULL date column makes this throw NullPointerException. The finally
                        // block still closes the cursor and releases the statement.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateText, "str");
                        Date date = DateConverter.fromString(dateText);
                        // The constructor takes mood, uploaded, userId and date, which is not the
                        // order the columns were read in.
                        entity = new MoodEntity(mood, uploaded, userId, date);
                    }
                    return entity;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 4: {
                // The statement is released in finalize() for this kind.
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // The statement stays acquired, so a later call() can run the same bound query
                    // again.
                    return readMoods(cursor);
                } finally {
                    cursor.close();
                }
            }
            case 3:
            // Kind 3 and every unlisted kind read the full list and release the statement at once.
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    return readMoods(cursor);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }

    /**
     * Builds a MoodEntity for each row. Column indexes are looked up once, before the loop.
     */
    private static ArrayList readMoods(Cursor cursor) {
        int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        int moodIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mood");
        int uploadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
        int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
        // getCount() presizes the list. For a query with no rows the result is an empty list, not
        // null.
        ArrayList list = new ArrayList<>(cursor.getCount());
        // A fresh cursor sits before the first row, so moveToNext visits every row, starting with
        // the first.
        while (cursor.moveToNext()) {
            long userId = cursor.getLong(userIdIndex);
            int mood = cursor.getInt(moodIndex);
            int uploaded = cursor.getInt(uploadedIndex);
            String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
            // As in the single-row case, one NULL date aborts the whole read.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateText, "str");
            Date date = DateConverter.fromString(dateText);
            list.add(new MoodEntity(mood, uploaded, userId, date));
        }
        return list;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 4:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
