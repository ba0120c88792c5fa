/*
 * Runs a caller-bound Room query against the oxygen DAO's database and turns the cursor into Java
 * objects, with the type field choosing the mapping. Types 0 and the default read only the first
 * row into one entity, or return null. Types 1, 2, 4 and 5 return a list with one entry per row,
 * and types 3 and 6 return the first column of the first row as an Integer. Every branch closes
 * its cursor in a finally block. All but type 5 also release the query there; type 5 leaves that
 * to finalize(), so repeated call() on such a task re-runs a query that is still bound.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import converter.DateConverter;

import health.entity.TimedLongEntity;
import health.entity.TimedValueEntity;
import health.entity.ValueHealthItemEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Each instance holds one query and one fixed type, so every call() on it takes the same branch
 * and reads the same columns.
 */
public final class OxygenQueryTask implements Callable {
    /**
     * Picks the branch in call() and decides whether finalize() releases the query; any value
     * outside 0 to 6, negative ones included, falls to the default branch.
     */
    public final int type;
    public final OxygenDao dao;
    /**
     * Arrives already bound by the caller; this class only runs it and never binds arguments
     * itself.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public OxygenQueryTask(OxygenDao oxygenDao, androidx.room.RoomSQLiteQuery roomQuery, int type) {
        this.type = type;
        this.dao = oxygenDao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        // Stays null for the single-row types when the cursor has no rows, so callers of types 0,
        // 3, 6 and the default must accept a null result.
        Object result = null;
        switch (this.type) {
            case 0: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                // Passing false and null runs the query without Room's optional cursor copy and
                // without a cancellation signal; the finally below must close the cursor this
                // returns.
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    // Indexes are looked up once by name before any row is read; a result set
                    // missing any of these four columns makes the lookup throw before mapping
                    // starts.
                    int avgOxygenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avgOxygen");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    // Only the first row is used, so if the query matches three rows, the first
                    // becomes the entity and the other two are ignored.
                    if (cursor.moveToFirst()) {
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        // A NULL date column yields null here, and this Kotlin check then throws,
                        // so every row this type reads must carry a date.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "str");
                        // Arguments go in the order userId, converted date, avgOxygen,
                        // lastModifyTime, which differs from the order the columns were looked up
                        // above.
                        result = new TimedValueEntity(cursor.getLong(userIdIndex), DateConverter.c(dateString), cursor.getInt(avgOxygenIndex), cursor.getLong(lastModifyTimeIndex));
                    }
                    return result;
                } finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // when a lookup or conversion above throws.
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Maps every row to a ValueHealthItemEntity; its time column goes through
            // DateConverter.d, while the date columns of types 0 and 5 go through DateConverter.c.
            case 1: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    int oxygenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "oxygen");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int uploadFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
                    int transformFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transformFlag");
                    int uploadAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
                    // Presized to the row count, so the list never has to grow; an empty result
                    // gives an empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int oxygen = cursor.getInt(oxygenIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String timeString = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        // As with the date column, a NULL time makes this check throw and aborts
                        // the whole list.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeString, "str");
                        // After the oxygen value, the three ints are passed in uploadFlag,
                        // transformFlag, uploadAttempts order.
                        list.add(new ValueHealthItemEntity(userId, DateConverter.d(timeString), oxygen, cursor.getInt(uploadFlagIndex), cursor.getInt(transformFlagIndex), cursor.getInt(uploadAttemptsIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Same columns and mapping as type 1; only the query the caller supplies tells the two
            // apart.
            case 2: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    int oxygenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "oxygen");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int uploadFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
                    int transformFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transformFlag");
                    int uploadAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int oxygen = cursor.getInt(oxygenIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String timeString = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeString, "str");
                        list.add(new ValueHealthItemEntity(userId, DateConverter.d(timeString), oxygen, cursor.getInt(uploadFlagIndex), cursor.getInt(transformFlagIndex), cursor.getInt(uploadAttemptsIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Scalar read of column 0 in the first row: a result of 97 returns Integer 97, while
            // no rows or a NULL in that column return null rather than 0.
            case 3: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Reads by position rather than by name: column 0 must be the time string and column 1
            // the int value, so the SELECT has to list them in that order.
            case 4: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String timeString = cursor.isNull(0) ? null : cursor.getString(0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeString, "str");
                        list.add(new OxygenItemBean(DateConverter.d(timeString), cursor.getInt(1)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Same TimedValueEntity mapping as type 0, but over every row instead of only the
            // first.
            case 5: {
                // The query is released in finalize() for this kind
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    int avgOxygenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avgOxygen");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int avgOxygen = cursor.getInt(avgOxygenIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "str");
                        list.add(new TimedValueEntity(userId, DateConverter.c(dateString), avgOxygen, cursor.getLong(lastModifyTimeIndex)));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed; the query stays bound to this task until
                    // finalize().
                    cursor.close();
                }
            }
            // Same scalar rule as type 3: no row or a NULL first column gives null.
            case 6: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Builds a TimedLongEntity from the first row's userId, date and lastModifyTime,
            // reading no value column, or returns null when the cursor is empty.
            default: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "str");
                        result = new TimedLongEntity(userId, DateConverter.c(dateString), cursor.getLong(lastModifyTimeIndex));
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }
    }

    /**
     * Only type 5 still holds an unreleased query after call(), so only that type releases it
     * here, when the task is collected; every other type defers to Object's finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.type) {
            case 5:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
