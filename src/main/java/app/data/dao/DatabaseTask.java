/*
 * Runs one Room database job picked by an integer id, as a Callable that can be handed to an
 * executor or a coroutine helper. Fourteen of the fifteen branches write a single entity, a list
 * or an array through an insertion adapter inside a transaction and return Unit.INSTANCE. Case 10
 * instead runs a prepared query and maps every row to a UsedDialEntity. The id fixed at
 * construction decides what f$0 and f$1 must hold, so all three constructor arguments have to
 * match one case.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity;

import entity.DeviceBindEntity;
import entity.ExerciseGoalEntity;
import entity.StringTypedEntity;
import entity.UnitConfigEntity;
import entity.UsedDialEntity;
import entity.UserEntity;

import health.entity.AlarmEntity;
import health.entity.SportAttrInfoEntity;
import health.entity.SportDetailEntity;
import health.entity.TimedFloatPairEntity;
import health.entity.TimedLongEntity2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * An instance keeps only what the constructor stored, so each call() repeats the same job. The
 * casts in call() throw ClassCastException when the stored objects do not fit the chosen id.
 */
public final class DatabaseTask implements Callable {
    /**
     * Picks the branch in call(). Values 0 to 13 each have their own case, and any other value,
     * such as 14 or -1, falls to the default, which inserts a UserEntity array.
     */
    public final int $r8$classId;
    /**
     * Owner of the database and adapters for the branch: DatabaseHolder for ids 0 to 3, StepDao
     * for 4, LazyViewModel for 5 and 6, TemperatureDao for 7 and 8, DeviceCache for 9 and 10,
     * ExerciseGoalDao for 11 to 13, and UserDao otherwise.
     */
    public final Object f$0;
    /**
     * Payload for the branch: one entity, an ArrayList, an entity array, or, for id 10, the
     * RoomSQLiteQuery to run.
     */
    public final Object f$1;

    /**
     * Stores the arguments without checking them. For example, new DatabaseTask(9, deviceCache,
     * dial) later inserts dial through deviceCache.usedDialEntity.
     */
    public DatabaseTask(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Every write branch uses the same order: beginTransaction, adapter call,
     * setTransactionSuccessful, and endTransaction in finally. If the adapter throws, the success
     * mark is skipped and endTransaction rolls the write back. The return inside try still runs
     * finally first, so the transaction is closed before the caller gets Unit.INSTANCE.
     */
    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                DatabaseHolder databaseHolder = (DatabaseHolder) this.f$0;
                RoomDatabase roomDatabase = (AppDatabase_Impl) databaseHolder.database;
                roomDatabase.beginTransaction();
                // Writes one SportDetailEntity through the holder's sportDataMainAdapter.
                try {
                    ((InsertAdapter) databaseHolder.sportDataMainAdapter).insert((SportDetailEntity) this.f$1);
                    // Reached only when the insert returned normally. Without this call,
                    // endTransaction would discard the write.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                DatabaseHolder databaseHolder2 = (DatabaseHolder) this.f$0;
                RoomDatabase roomDatabase2 = (AppDatabase_Impl) databaseHolder2.database;
                roomDatabase2.beginTransaction();
                // The whole ArrayList goes through sportDataSubAdapter in one transaction, so its
                // rows are stored together or not at all.
                try {
                    ((InsertAdapter) databaseHolder2.sportDataSubAdapter).insertAll((ArrayList) this.f$1);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            // Same pattern as case 0 for a SportAttrInfoEntity, using standardSportEntityAdapter.
            case 2:
                DatabaseHolder databaseHolder3 = (DatabaseHolder) this.f$0;
                RoomDatabase roomDatabase3 = (AppDatabase_Impl) databaseHolder3.database;
                roomDatabase3.beginTransaction();
                try {
                    ((InsertAdapter) databaseHolder3.standardSportEntityAdapter).insert((SportAttrInfoEntity) this.f$1);
                    roomDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase3.endTransaction();
                }
            // Same pattern for one AlarmEntity through alarmEntityAdapter.
            case 3:
                DatabaseHolder databaseHolder4 = (DatabaseHolder) this.f$0;
                RoomDatabase roomDatabase4 = (AppDatabase_Impl) databaseHolder4.database;
                roomDatabase4.beginTransaction();
                try {
                    ((InsertAdapter) databaseHolder4.alarmEntityAdapter).insert((AlarmEntity) this.f$1);
                    roomDatabase4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase4.endTransaction();
                }
            // StepDao exposes database and stepRecordAdapter with usable types, so this branch
            // needs no casts.
            case 4:
                StepDao stepDao = (StepDao) this.f$0;
                RoomDatabase roomDatabase5 = stepDao.database;
                roomDatabase5.beginTransaction();
                try {
                    stepDao.stepRecordAdapter.insert((StepRecordEntity) this.f$1);
                    roomDatabase5.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase5.endTransaction();
                }
            // Cases 5 and 6 share LazyViewModel.entityAdapter: case 5 writes one StringTypedEntity
            // and case 6 a whole ArrayList of them in a single transaction.
            case 5:
                LazyViewModel lazyViewModel = (LazyViewModel) this.f$0;
                RoomDatabase roomDatabase6 = (AppDatabase) lazyViewModel.database;
                roomDatabase6.beginTransaction();
                try {
                    ((InsertAdapter) lazyViewModel.entityAdapter).insert((StringTypedEntity) this.f$1);
                    roomDatabase6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase6.endTransaction();
                }
            case 6:
                LazyViewModel lazyViewModel2 = (LazyViewModel) this.f$0;
                RoomDatabase roomDatabase7 = (AppDatabase) lazyViewModel2.database;
                roomDatabase7.beginTransaction();
                try {
                    ((InsertAdapter) lazyViewModel2.entityAdapter).insertAll((ArrayList) this.f$1);
                    roomDatabase7.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase7.endTransaction();
                }
            // Cases 7 and 8 use two adapters of the same TemperatureDao: temperatureAdapter for a
            // TimedFloatPairEntity and temperatureUploadAdapter for a TimedLongEntity2.
            case 7:
                TemperatureDao temperatureDao = (TemperatureDao) this.f$0;
                RoomDatabase roomDatabase8 = temperatureDao.database;
                roomDatabase8.beginTransaction();
                try {
                    temperatureDao.temperatureAdapter.insert((TimedFloatPairEntity) this.f$1);
                    roomDatabase8.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase8.endTransaction();
                }
            case 8:
                TemperatureDao temperatureDao2 = (TemperatureDao) this.f$0;
                RoomDatabase roomDatabase9 = temperatureDao2.database;
                roomDatabase9.beginTransaction();
                try {
                    temperatureDao2.temperatureUploadAdapter.insert((TimedLongEntity2) this.f$1);
                    roomDatabase9.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase9.endTransaction();
                }
            // Writes one UsedDialEntity; case 10 reads the same kind of entity back.
            case 9:
                DeviceCache deviceCache = (DeviceCache) this.f$0;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) deviceCache.database;
                appDatabase_Impl.beginTransaction();
                try {
                    ((InsertAdapter) deviceCache.usedDialEntity).insert((UsedDialEntity) this.f$1);
                    appDatabase_Impl.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            // Read-only branch, so no transaction is opened. DBUtil.query gets false so the cursor
            // is not copied, and null for the cancellation signal.
            case 10:
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.f$1;
                Cursor query = androidx.room.util.DBUtil.query((AppDatabase_Impl) ((DeviceCache) this.f$0).database, roomSQLiteQuery, false, null);
                try {
                    // All ten indices are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a name is absent, so the query must select
                    // every one of these columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "projectNum");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dialNum");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lcd");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "toolVersion");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "binVersion");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "deviceImgUrl");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "binUrl");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "binSize");
                    // Sized from the row count. A cursor with 3 rows gives capacity 3 and, after
                    // the loop, 3 entities in cursor order; an empty cursor gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Text columns go through isNull so that SQL NULL becomes Java null.
                        // dialNum, lcd and binVersion are read with getInt and binSize with
                        // getLong.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        int i2 = query.getInt(columnIndexOrThrow2);
                        int i3 = query.getInt(columnIndexOrThrow3);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        int i4 = query.getInt(columnIndexOrThrow5);
                        String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string4 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        // Constructor arguments follow the column lookup order, with binSize
                        // passed last as a long.
                        arrayList.add(new UsedDialEntity(string, i2, i3, string2, i4, string3, string4, string5, string6, query.getLong(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeds or throws. The cursor is closed and the query
                    // is given back to Room's pool, so the query object belongs to this task from
                    // the start of call().
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Cases 11 to 13 use three adapters of one ExerciseGoalDao: insertHelper for
            // UnitConfigEntity arrays, entityInsertionAdapter for DeviceBindEntity arrays and
            // insertAdapter for ExerciseGoalEntity arrays. Each array is written in one
            // transaction.
            case 11:
                ExerciseGoalDao exerciseGoalDao = (ExerciseGoalDao) this.f$0;
                RoomDatabase roomDatabase10 = exerciseGoalDao.database;
                roomDatabase10.beginTransaction();
                try {
                    exerciseGoalDao.insertHelper.insertArray((UnitConfigEntity[]) this.f$1);
                    roomDatabase10.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase10.endTransaction();
                }
            case 12:
                ExerciseGoalDao exerciseGoalDao2 = (ExerciseGoalDao) this.f$0;
                RoomDatabase roomDatabase11 = exerciseGoalDao2.database;
                roomDatabase11.beginTransaction();
                try {
                    exerciseGoalDao2.entityInsertionAdapter.insertArray((DeviceBindEntity[]) this.f$1);
                    roomDatabase11.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase11.endTransaction();
                }
            case 13:
                ExerciseGoalDao exerciseGoalDao3 = (ExerciseGoalDao) this.f$0;
                RoomDatabase roomDatabase12 = exerciseGoalDao3.database;
                roomDatabase12.beginTransaction();
                try {
                    exerciseGoalDao3.insertAdapter.insertArray((ExerciseGoalEntity[]) this.f$1);
                    roomDatabase12.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase12.endTransaction();
                }
            // Handles every id not listed above by writing a UserEntity array through
            // UserDao.insertAdapter.
            default:
                UserDao userDao = (UserDao) this.f$0;
                RoomDatabase roomDatabase13 = (AppDatabase_Impl) userDao.database;
                roomDatabase13.beginTransaction();
                try {
                    ((InsertAdapter) userDao.insertAdapter).insertArray((UserEntity[]) this.f$1);
                    roomDatabase13.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase13.endTransaction();
                }
        }
    }
}
