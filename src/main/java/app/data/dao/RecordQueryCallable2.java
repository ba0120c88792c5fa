/*
 * Runs one prepared Room query against the DAO's database and turns the first result row into an
 * entity, or returns null when there are no rows. The int given to the constructor picks the
 * variant: 0 and 1 build a UnitConfigEntity, 2 and 3 a DeviceBindEntity, and 4 or any other value
 * an ExerciseGoalEntity. Cases 0, 2 and 4 release the statement as soon as call finishes. Cases 1,
 * 3 and the default keep the statement, so the same callable can run the query again, and finalize
 * releases it for 1, 3 and 5.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;



import androidx.room.RoomSQLiteQuery;
import entity.BaseEntity;
import entity.DeviceBindEntity;
import entity.ExerciseGoalEntity;
import entity.UnitConfigEntity;

/**
 * Raw Callable, so call returns Object; callers must cast the result, which is either the
 * BaseEntity subclass the variant builds or null.
 */
public final class RecordQueryCallable2 implements Callable {
    /**
     * Selects the variant in both call and finalize; any value outside 0 to 4 falls to call's
     * default branch, which maps exercise goal rows.
     */
    public final int switching_field;
    /**
     * Owning DAO; only its db is read, as the database handed to DBUtil.query in every branch.
     */
    public final ExerciseGoalDao this$0;
    /**
     * Query with its arguments already bound and shared by every call on this object, so in cases
     * 1, 3 and default it stays usable until finalize releases it.
     */
    public final RoomSQLiteQuery val$_statement;

    public RecordQueryCallable2(ExerciseGoalDao exerciseGoalDao, RoomSQLiteQuery statement, int i) {
        this.switching_field = i;
        this.this$0 = exerciseGoalDao;
        this.val$_statement = statement;
    }

    @Override
    public final Object call() {
        // Each branch has the same shape: run the query, look up column indexes by name, read at
        // most the first row, then close the cursor in finally so it is closed on success, on an
        // empty result and when a column lookup throws.
        switch (this.switching_field) {
            case 0: {
                // The false flag tells DBUtil.query not to copy the cursor into memory first, and
                // the null passes no cancellation signal, so nothing outside can cancel this
                // query.
                Cursor cursor = androidx.room.util.DBUtil.query(this.this$0.db, this.val$_statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result set
                    // lacks a named column, for example when the query selects fewer columns than
                    // the entity needs; the finally block still runs.
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int lengthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int weightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    int temperatureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "temperature");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    int dirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int syncSuccessTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    // moveToFirst is false on an empty result, which gives null; any rows after
                    // the first are ignored, so a query matching several rows returns only
                    // whichever row the database yields first.
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        int length = cursor.getInt(lengthIndex);
                        int weight = cursor.getInt(weightIndex);
                        int temperature = cursor.getInt(temperatureIndex);
                        // The constructor takes lastModifyTime second, ahead of the three unit
                        // values, which differs from the order the columns are read in above.
                        entity = new UnitConfigEntity(userId, cursor.getLong(lastModifyTimeIndex), length, weight, temperature);
                        // dirty and syncSuccessTime are not constructor arguments, so they are
                        // copied onto the BaseEntity fields after construction.
                        entity.dirty = cursor.getInt(dirtyIndex);
                        entity.syncSuccessTime = cursor.getLong(syncSuccessTimeIndex);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                    // Releasing hands the statement back to Room's shared pool, so after this
                    // variant has run, this object must not be called again; the same holds for
                    // cases 2 and 4.
                    this.val$_statement.release();
                }
            }
            // Same mapping as case 0, but the statement stays held after the call, so repeated
            // calls rerun the same query until finalize releases it.
            case 1: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.this$0.db, this.val$_statement, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int lengthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int weightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    int temperatureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "temperature");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    int dirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int syncSuccessTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        int length = cursor.getInt(lengthIndex);
                        int weight = cursor.getInt(weightIndex);
                        int temperature = cursor.getInt(temperatureIndex);
                        entity = new UnitConfigEntity(userId, cursor.getLong(lastModifyTimeIndex), length, weight, temperature);
                        entity.dirty = cursor.getInt(dirtyIndex);
                        entity.syncSuccessTime = cursor.getLong(syncSuccessTimeIndex);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                }
            }
            // Maps a device binding row; address, name and hardwareInfo are nullable text columns,
            // so isNull is checked before getString to turn SQL NULL into a Java null.
            case 2: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.this$0.db, this.val$_statement, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int addressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int hardwareInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hardwareInfo");
                    int isUnBindIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isUnBind");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    int dirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int syncSuccessTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String hardwareInfo = cursor.isNull(hardwareInfoIndex) ? null : cursor.getString(hardwareInfoIndex);
                        // isUnBind is read as a plain int; the code does not limit it to 0 or 1.
                        int isUnBind = cursor.getInt(isUnBindIndex);
                        entity = new DeviceBindEntity(userId, address, name, hardwareInfo, isUnBind, cursor.getLong(lastModifyTimeIndex));
                        entity.dirty = cursor.getInt(dirtyIndex);
                        entity.syncSuccessTime = cursor.getLong(syncSuccessTimeIndex);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                    this.val$_statement.release();
                }
            }
            // Same device binding mapping as case 2, with the statement kept for further calls.
            case 3: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.this$0.db, this.val$_statement, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int addressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int hardwareInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hardwareInfo");
                    int isUnBindIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isUnBind");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    int dirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int syncSuccessTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String hardwareInfo = cursor.isNull(hardwareInfoIndex) ? null : cursor.getString(hardwareInfoIndex);
                        int isUnBind = cursor.getInt(isUnBindIndex);
                        entity = new DeviceBindEntity(userId, address, name, hardwareInfo, isUnBind, cursor.getLong(lastModifyTimeIndex));
                        entity.dirty = cursor.getInt(dirtyIndex);
                        entity.syncSuccessTime = cursor.getLong(syncSuccessTimeIndex);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                }
            }
            // Maps an exercise goal row; distance is read as a float, while step and calorie are
            // ints.
            case 4: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.this$0.db, this.val$_statement, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    int dirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int syncSuccessTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        int calorie = cursor.getInt(calorieIndex);
                        // Here lastModifyTime is the last constructor argument, after the three
                        // goal values.
                        entity = new ExerciseGoalEntity(userId, step, distance, calorie, cursor.getLong(lastModifyTimeIndex));
                        entity.dirty = cursor.getInt(dirtyIndex);
                        entity.syncSuccessTime = cursor.getLong(syncSuccessTimeIndex);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                    this.val$_statement.release();
                }
            }
            // Catches every value other than 0 to 4, including 5, which finalize treats as a
            // statement-keeping variant; like cases 1 and 3 it does not release the statement.
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.this$0.db, this.val$_statement, false, null);
                try {
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int calorieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                    int lastModifyTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
                    int dirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int syncSuccessTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        int step = cursor.getInt(stepIndex);
                        float distance = cursor.getFloat(distanceIndex);
                        int calorie = cursor.getInt(calorieIndex);
                        entity = new ExerciseGoalEntity(userId, step, distance, calorie, cursor.getLong(lastModifyTimeIndex));
                        entity.dirty = cursor.getInt(dirtyIndex);
                        entity.syncSuccessTime = cursor.getLong(syncSuccessTimeIndex);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // Variants that do not release the statement after each query release it here
    @Override
    public void finalize() throws Throwable {
        // When the garbage collector finalizes the object, variants 1, 3 and 5 release the
        // statement their call left held. Variants 0, 2 and 4 already released it in call, so for
        // them only the superclass finalize runs.
        switch (this.switching_field) {
            case 1:
                this.val$_statement.release();
                return;
            case 3:
                this.val$_statement.release();
                return;
            case 5:
                this.val$_statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
