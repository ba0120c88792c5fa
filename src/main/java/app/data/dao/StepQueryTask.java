/*
 * Runs a caller-bound Room query against the step DAO's database and maps the cursor into step
 * entities, with the type field choosing the columns read and the result shape. Types 0 and 3
 * build one StepRecordEntity from the first row or return null. Types 4 and the default build one
 * StepRecordEntity per row, and types 1 and 2 build a StepItemEntity per row from the time-based
 * columns. Type 5 returns the first column of the first row as an Integer. Every branch closes its
 * cursor in a finally block; types 3 and 4 keep the query bound and release it only in finalize(),
 * while the others release it right after reading.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity;
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity;

import converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Each instance is fixed to one query and one type, so every call() on it reads the same columns
 * and returns the same shape.
 */
public final class StepQueryTask implements Callable {
    /**
     * 0 to 5 select explicit branches and any other value the default; types 3 and 4 also change
     * what finalize() does.
     */
    public final int type;
    public final StepDao dao;
    /**
     * Arrives already bound; this class runs it as given and never binds arguments.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public StepQueryTask(StepDao stepDao, androidx.room.RoomSQLiteQuery roomQuery, int type) {
        this.type = type;
        this.dao = stepDao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        // Stays null for types 0, 3 and 5 when no usable row exists, so their callers must accept
        // a null result.
        Object result = null;
        switch (this.type) {
            case 0: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                // Passing false and null skips Room's optional cursor copy and any cancellation
                // signal; the cursor must be closed in the finally below.
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    // All nine indexes are resolved by name before reading, so a SELECT that
                    // leaves out any of these columns throws here rather than midway through a
                    // row.
                    int deviceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int uploadFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
                    int uploadAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    // Only the first row is mapped; if the query matches several daily records,
                    // the later ones are ignored.
                    if (cursor.moveToFirst()) {
                        // device is the one text column allowed to be NULL; it is passed to the
                        // entity as null without a check.
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        int uploadFlag = cursor.getInt(uploadFlagIndex);
                        int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        // A NULL date column yields null, and this Kotlin check then throws, so
                        // every row read here needs a date.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        // Constructor order is userId, date, device, step, distance, calorie,
                        // lastModifyTime, uploadFlag, uploadAttempts, not the column lookup order
                        // above.
                        result = new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts);
                    }
                    return result;
                } finally {
                    // Closing the cursor before releasing the query, with both in finally, means a
                    // throw during mapping still frees both.
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Maps every row to a StepItemEntity keyed by a time column converted with
            // DateConverter.d, where the record branches convert date with DateConverter.c. Only
            // transformFlag is read of the flag columns; uploadFlag and uploadAttempts are not
            // selected.
            case 1: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int deviceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int transformFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transformFlag");
                    // Presized to the row count; an empty result yields an empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long userId = cursor.getLong(userIdIndex);
                        String timeString = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        // A NULL time aborts the whole list here, since this check throws on null.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeString, "str");
                        Date time = DateConverter.d(timeString);
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        // The seven arguments are userId, time, device, step, distance, calorie,
                        // transformFlag, matching the lookup order above.
                        list.add(new StepItemEntity(userId, time, device, step, distance, calorie, cursor.getInt(transformFlagIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Same columns and mapping as type 1; the two differ only in the query the caller
            // passes in.
            case 2: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int deviceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int transformFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transformFlag");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long userId = cursor.getLong(userIdIndex);
                        String timeString = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeString, "str");
                        Date time = DateConverter.d(timeString);
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        list.add(new StepItemEntity(userId, time, device, step, distance, calorie, cursor.getInt(transformFlagIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Same single-row StepRecordEntity mapping as type 0; the difference is that the query
            // is not released at the end of call().
            case 3: {
                // The query is released in finalize() for this kind
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    int deviceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int uploadFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
                    int uploadAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    if (cursor.moveToFirst()) {
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        int uploadFlag = cursor.getInt(uploadFlagIndex);
                        int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        result = new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts);
                    }
                    return result;
                } finally {
                    // Only the cursor is closed, so call() can run again on this task against the
                    // same still-bound query.
                    cursor.close();
                }
            }
            // Same per-row StepRecordEntity mapping as the default branch, with the query kept
            // bound until finalize().
            case 4: {
                // The query is released in finalize() for this kind
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    int deviceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int uploadFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
                    int uploadAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    // Sized from getCount, so no regrowth happens while rows are added.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        int uploadFlag = cursor.getInt(uploadFlagIndex);
                        int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        list.add(new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts));
                    }
                    // Rows are added in cursor order, so the list keeps whatever ordering the
                    // query's SQL imposes.
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Scalar read of column 0 in the first row: a result of 8000 returns Integer 8000,
            // while no row or a NULL there returns null rather than 0.
            case 5: {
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
            // Reached for type 6 and any value outside 0 to 5; builds one StepRecordEntity per
            // row. Three matching rows give a three-element list, and an empty result gives an
            // empty list.
            default: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    int deviceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int uploadFlagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
                    int uploadAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadAttempts");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        int uploadFlag = cursor.getInt(uploadFlagIndex);
                        int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        // Same nine-argument order as types 0, 3 and 4, so a change to
                        // StepRecordEntity's constructor affects all four branches.
                        StepRecordEntity stepRecordEntity = new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts);
                        list.add(stepRecordEntity);
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Unlike types 3 and 4, this branch releases the query as soon as the cursor
                    // is closed.
                    roomQuery.release();
                }
            }
        }
    }

    /**
     * Types 3 and 4 are the only branches that leave the query unreleased after call(), so they
     * release it here when the task is collected; all others defer to Object's finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.type) {
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
