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
 * Runs one of seven step reads chosen by type. The cursor is always closed in finally, whatever
 * the outcome.
 */
public final class StepQueryTask implements Callable {
    public final int type;
    public final StepDao dao;
    public final p2.A_2 query;

    /**
     * The type picks the case in call(). A type outside 0 to 5 falls through to the default list
     * read.
     */
    public StepQueryTask(StepDao stepDao, p2.A_2 roomQuery, int type) {
        this.type = type;
        this.dao = stepDao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Object result = null;
        // Types 3 and 4 keep the query open across calls, so they can run more than once. All
        // other types release it in call() and are single-use.
        switch (this.type) {
            case 0: {
                AppDatabase_Impl database = this.dao.__db;
                p2.A_2 roomQuery = this.query;
                Cursor cursor = I.h_2.C(database, roomQuery);
                try {
                    int deviceIndex = H.o_2.f(cursor, "device");
                    int stepIndex = H.o_2.f(cursor, "step");
                    int distanceIndex = H.o_2.f(cursor, "distance");
                    int calorieIndex = H.o_2.f(cursor, "calorie");
                    int uploadFlagIndex = H.o_2.f(cursor, "uploadFlag");
                    int uploadAttemptsIndex = H.o_2.f(cursor, "uploadAttempts");
                    int userIdIndex = H.o_2.f(cursor, "userId");
                    int dateIndex = H.o_2.f(cursor, "date");
                    int lastModifyTimeIndex = H.o_2.f(cursor, "lastModifyTime");
                    // Only the first row is used. With no rows the result stays null.
                    if (cursor.moveToFirst()) {
                        // A NULL device is passed on as null. It is not rejected.
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        int uploadFlag = cursor.getInt(uploadFlagIndex);
                        int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        // The date must pass this check before conversion. The time and date
                        // columns use different converters (d for time, c for date).
                        Ff.j_2.f(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        result = new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts);
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomQuery.c();
                }
            }
            case 1: {
                AppDatabase_Impl database = this.dao.__db;
                p2.A_2 roomQuery = this.query;
                Cursor cursor = I.h_2.C(database, roomQuery);
                try {
                    int userIdIndex = H.o_2.f(cursor, "userId");
                    int timeIndex = H.o_2.f(cursor, "time");
                    int deviceIndex = H.o_2.f(cursor, "device");
                    int stepIndex = H.o_2.f(cursor, "step");
                    int distanceIndex = H.o_2.f(cursor, "distance");
                    int calorieIndex = H.o_2.f(cursor, "calorie");
                    int transformFlagIndex = H.o_2.f(cursor, "transformFlag");
                    // Capacity comes from getCount(). An empty result gives an empty list, not
                    // null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long userId = cursor.getLong(userIdIndex);
                        String timeString = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        Ff.j_2.f(timeString, "str");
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
                    roomQuery.c();
                }
            }
            // This case is identical to case 1. Only the query supplied by the caller differs.
            case 2: {
                AppDatabase_Impl database = this.dao.__db;
                p2.A_2 roomQuery = this.query;
                Cursor cursor = I.h_2.C(database, roomQuery);
                try {
                    int userIdIndex = H.o_2.f(cursor, "userId");
                    int timeIndex = H.o_2.f(cursor, "time");
                    int deviceIndex = H.o_2.f(cursor, "device");
                    int stepIndex = H.o_2.f(cursor, "step");
                    int distanceIndex = H.o_2.f(cursor, "distance");
                    int calorieIndex = H.o_2.f(cursor, "calorie");
                    int transformFlagIndex = H.o_2.f(cursor, "transformFlag");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long userId = cursor.getLong(userIdIndex);
                        String timeString = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        Ff.j_2.f(timeString, "str");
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
                    roomQuery.c();
                }
            }
            case 3: {
                // The query is released in finalize() for this kind
                Cursor cursor = I.h_2.C(this.dao.__db, this.query);
                try {
                    int deviceIndex = H.o_2.f(cursor, "device");
                    int stepIndex = H.o_2.f(cursor, "step");
                    int distanceIndex = H.o_2.f(cursor, "distance");
                    int calorieIndex = H.o_2.f(cursor, "calorie");
                    int uploadFlagIndex = H.o_2.f(cursor, "uploadFlag");
                    int uploadAttemptsIndex = H.o_2.f(cursor, "uploadAttempts");
                    int userIdIndex = H.o_2.f(cursor, "userId");
                    int dateIndex = H.o_2.f(cursor, "date");
                    int lastModifyTimeIndex = H.o_2.f(cursor, "lastModifyTime");
                    // This is the same single-row mapping as case 0, but it leaves the query open.
                    if (cursor.moveToFirst()) {
                        String device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        float calorie = cursor.getFloat(calorieIndex);
                        int uploadFlag = cursor.getInt(uploadFlagIndex);
                        int uploadAttempts = cursor.getInt(uploadAttemptsIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String dateString = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        Ff.j_2.f(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        result = new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                // The query is released in finalize() for this kind
                Cursor cursor = I.h_2.C(this.dao.__db, this.query);
                try {
                    int deviceIndex = H.o_2.f(cursor, "device");
                    int stepIndex = H.o_2.f(cursor, "step");
                    int distanceIndex = H.o_2.f(cursor, "distance");
                    int calorieIndex = H.o_2.f(cursor, "calorie");
                    int uploadFlagIndex = H.o_2.f(cursor, "uploadFlag");
                    int uploadAttemptsIndex = H.o_2.f(cursor, "uploadAttempts");
                    int userIdIndex = H.o_2.f(cursor, "userId");
                    int dateIndex = H.o_2.f(cursor, "date");
                    int lastModifyTimeIndex = H.o_2.f(cursor, "lastModifyTime");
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
                        Ff.j_2.f(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        list.add(new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                AppDatabase_Impl database = this.dao.__db;
                p2.A_2 roomQuery = this.query;
                Cursor cursor = I.h_2.C(database, roomQuery);
                try {
                    // Column 0 is read by position. A missing row and a NULL value both return
                    // null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomQuery.c();
                }
            }
            // This is the same list mapping as case 4, but the query is released after the read.
            default: {
                AppDatabase_Impl database = this.dao.__db;
                p2.A_2 roomQuery = this.query;
                Cursor cursor = I.h_2.C(database, roomQuery);
                try {
                    int deviceIndex = H.o_2.f(cursor, "device");
                    int stepIndex = H.o_2.f(cursor, "step");
                    int distanceIndex = H.o_2.f(cursor, "distance");
                    int calorieIndex = H.o_2.f(cursor, "calorie");
                    int uploadFlagIndex = H.o_2.f(cursor, "uploadFlag");
                    int uploadAttemptsIndex = H.o_2.f(cursor, "uploadAttempts");
                    int userIdIndex = H.o_2.f(cursor, "userId");
                    int dateIndex = H.o_2.f(cursor, "date");
                    int lastModifyTimeIndex = H.o_2.f(cursor, "lastModifyTime");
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
                        Ff.j_2.f(dateString, "str");
                        Date date = DateConverter.c(dateString);
                        long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                        StepRecordEntity stepRecordEntity = new StepRecordEntity(userId, date, device, step, distance, calorie, lastModifyTime, uploadFlag, uploadAttempts);
                        list.add(stepRecordEntity);
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.c();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // This must stay in step with the cases in call() that skip releasing the query. A new
        // repeatable type needs a branch here.
        switch (this.type) {
            case 3:
                this.query.c();
                return;
            case 4:
                this.query.c();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
