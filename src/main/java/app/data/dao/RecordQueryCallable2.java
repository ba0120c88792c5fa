package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import H.o_2;
import I.h_2;
import p2.A_2;
import entity.BaseEntity;
import entity.DeviceBindEntity;
import entity.ExerciseGoalEntity;
import entity.UnitConfigEntity;

/**
 * Each instance runs one of six single-row queries picked by switching_field: 0 and 1 read a
 * UnitConfigEntity, 2 and 3 a DeviceBindEntity, and 4 or any other value an ExerciseGoalEntity.
 */
public final class RecordQueryCallable2 implements Callable {
    public final int switching_field;
    public final ExerciseGoalDao this$0;
    public final A_2 val$_statement;

    public RecordQueryCallable2(ExerciseGoalDao exerciseGoalDao, A_2 statement, int i) {
        this.switching_field = i;
        this.this$0 = exerciseGoalDao;
        this.val$_statement = statement;
    }

    @Override
    public final Object call() {
        // Even cases release the statement in finally after one run, so those instances must be
        // called only once; cases 1, 3 and default leave it open so the same statement can be
        // rerun.
        switch (this.switching_field) {
            case 0: {
                // The column indexes are looked up by name once per call, so the row mapping does
                // not depend on the column order of the query.
                Cursor cursor = h_2.C(this.this$0.db, this.val$_statement);
                try {
                    int userIdIndex = o_2.f(cursor, "userId");
                    int lengthIndex = o_2.f(cursor, "length");
                    int weightIndex = o_2.f(cursor, "weight");
                    int temperatureIndex = o_2.f(cursor, "temperature");
                    int lastModifyTimeIndex = o_2.f(cursor, "lastModifyTime");
                    int dirtyIndex = o_2.f(cursor, "dirty");
                    int syncSuccessTimeIndex = o_2.f(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    // Only the first row is read; an empty result returns null rather than
                    // throwing, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        int length = cursor.getInt(lengthIndex);
                        int weight = cursor.getInt(weightIndex);
                        int temperature = cursor.getInt(temperatureIndex);
                        entity = new UnitConfigEntity(userId, cursor.getLong(lastModifyTimeIndex), length, weight, temperature);
                        // dirty and syncSuccessTime are not constructor arguments, so they are set
                        // on the entity after it is built.
                        entity.dirty = cursor.getInt(dirtyIndex);
                        entity.syncSuccessTime = cursor.getLong(syncSuccessTimeIndex);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    // The cursor is closed before the statement is released, and both happen even
                    // when reading a column throws.
                    cursor.close();
                    this.val$_statement.c();
                }
            }
            case 1: {
                Cursor cursor = h_2.C(this.this$0.db, this.val$_statement);
                try {
                    int userIdIndex = o_2.f(cursor, "userId");
                    int lengthIndex = o_2.f(cursor, "length");
                    int weightIndex = o_2.f(cursor, "weight");
                    int temperatureIndex = o_2.f(cursor, "temperature");
                    int lastModifyTimeIndex = o_2.f(cursor, "lastModifyTime");
                    int dirtyIndex = o_2.f(cursor, "dirty");
                    int syncSuccessTimeIndex = o_2.f(cursor, "syncSuccessTime");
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
            case 2: {
                Cursor cursor = h_2.C(this.this$0.db, this.val$_statement);
                try {
                    int userIdIndex = o_2.f(cursor, "userId");
                    int addressIndex = o_2.f(cursor, "address");
                    int nameIndex = o_2.f(cursor, "name");
                    int hardwareInfoIndex = o_2.f(cursor, "hardwareInfo");
                    int isUnBindIndex = o_2.f(cursor, "isUnBind");
                    int lastModifyTimeIndex = o_2.f(cursor, "lastModifyTime");
                    int dirtyIndex = o_2.f(cursor, "dirty");
                    int syncSuccessTimeIndex = o_2.f(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        // The three text columns may be NULL and map to null strings, while the
                        // numeric columns are read directly, so a NULL number comes back as zero.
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
                    this.val$_statement.c();
                }
            }
            case 3: {
                Cursor cursor = h_2.C(this.this$0.db, this.val$_statement);
                try {
                    int userIdIndex = o_2.f(cursor, "userId");
                    int addressIndex = o_2.f(cursor, "address");
                    int nameIndex = o_2.f(cursor, "name");
                    int hardwareInfoIndex = o_2.f(cursor, "hardwareInfo");
                    int isUnBindIndex = o_2.f(cursor, "isUnBind");
                    int lastModifyTimeIndex = o_2.f(cursor, "lastModifyTime");
                    int dirtyIndex = o_2.f(cursor, "dirty");
                    int syncSuccessTimeIndex = o_2.f(cursor, "syncSuccessTime");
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
            case 4: {
                Cursor cursor = h_2.C(this.this$0.db, this.val$_statement);
                try {
                    int userIdIndex = o_2.f(cursor, "userId");
                    int stepIndex = o_2.f(cursor, "step");
                    int distanceIndex = o_2.f(cursor, "distance");
                    int calorieIndex = o_2.f(cursor, "calorie");
                    int lastModifyTimeIndex = o_2.f(cursor, "lastModifyTime");
                    int dirtyIndex = o_2.f(cursor, "dirty");
                    int syncSuccessTimeIndex = o_2.f(cursor, "syncSuccessTime");
                    BaseEntity entity;
                    if (cursor.moveToFirst()) {
                        long userId = cursor.getLong(userIdIndex);
                        int step = cursor.getInt(stepIndex);
                        // distance is read as a float, unlike the other goal values, which are
                        // ints.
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
                    this.val$_statement.c();
                }
            }
            default: {
                Cursor cursor = h_2.C(this.this$0.db, this.val$_statement);
                try {
                    int userIdIndex = o_2.f(cursor, "userId");
                    int stepIndex = o_2.f(cursor, "step");
                    int distanceIndex = o_2.f(cursor, "distance");
                    int calorieIndex = o_2.f(cursor, "calorie");
                    int lastModifyTimeIndex = o_2.f(cursor, "lastModifyTime");
                    int dirtyIndex = o_2.f(cursor, "dirty");
                    int syncSuccessTimeIndex = o_2.f(cursor, "syncSuccessTime");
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
        // Only switching_field values 1, 3 and 5 release the statement here; every other value
        // defers to the superclass finalizer.
        switch (this.switching_field) {
            case 1:
                this.val$_statement.c();
                return;
            case 3:
                this.val$_statement.c();
                return;
            case 5:
                this.val$_statement.c();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
