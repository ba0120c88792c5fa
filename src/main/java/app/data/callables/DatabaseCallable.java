/*
 * Runs one of many single database or Bluetooth lookups as a Callable, with the work chosen by the
 * kind number given to the constructor. Most kinds wrap one insert into a Room-generated
 * AppDatabase_Impl in a transaction and return Kotlin Unit. A few kinds run a RoomSQLiteQuery and
 * map the cursor rows into entities, two kinds run a shared delete statement, and kind 0 searches
 * the Bluetooth GATT services held by a GattServiceLocator. The target supplies the database,
 * adapters or service list, and the argument supplies the entity, list, query, UUID or Date. Both
 * are cast only inside call(), so a kind paired with the wrong objects fails there with a
 * ClassCastException.
 */
package app.data.callables;

import app.data.dao.EcgDao;
import dao.RecordInsertionAdapter;
import app.data.dao.PressureDao;
import app.data.dao.ChatDao;
import dao.SleepDao;
import app.data.dao.HeartRateDao;
import app.data.dao.SyncTask;
import app.data.dao.MenstruationDao;
import app.data.dao.DatabaseHolder;
import app.data.dao.MoodDao;
import app.data.dao.FragmentViewBindingDelegate;
import app.data.dao.OxygenDao;
import app.data.dao.DownloadCallback;
import dao.HealthAnalysisDao;
import app.data.dao.DeviceContext;
import app.data.dao.MultiTargetAdapter;
import app.data.dao.TaskHolder;
import app.data.dao.BloodPressureDao;
import app.data.dao.MediaCodecDecoder;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.database.Cursor;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import com.pritezo.melritec.pro.shared.data.entity.HealthAnalysisEntity;

import entity.AiDietEntity;
import entity.AiDietAdviceEntity;
import entity.DietSettingsEntity;
import entity.DeviceShellEntity;
import entity.DraviRelData;
import entity.DraviRelToken;
import entity.LoverEntity;
import entity.MenstruationTimeline;
import entity.NotificationOtherEntity;

import health.entity.TimedIntPairEntity;
import health.entity.TimedEntity;
import health.entity.TimedIntEntity;
import health.entity.TimedBaseEntity;
import health.entity.MoodEntity;
import health.entity.TimedValueEntity;
import health.entity.TimedLongEntity;
import health.entity.TimedIntValueEntity;
import health.entity.TimedLongValueEntity;
import health.entity.SleepRecordEntity;
import health.entity.SportRecordEntity;

import androidx.room.util.CursorUtil;

import converter.DateConverter;
import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import adapters.InsertionAdapter;
import adapters.DeleteStatement;
import androidx.room.RoomSQLiteQuery;
import exceptions.CharacteristicNotFoundException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Each instance carries one unit of work and its inputs. It can be handed to anything that runs a
 * Callable, and call() does all the work on the calling thread.
 */
public final class DatabaseCallable implements Callable {
    /**
     * Holds the object whose database, insertion adapters, delete statement or service list the
     * chosen kind uses. Its runtime type must match the cast for that kind, for example a
     * HeartRateDao for kinds 16 and 17.
     */
    public final Object target;
    /**
     * Holds the input for the chosen kind: an entity to insert, a List or array of entities, a
     * RoomSQLiteQuery to read with, a UUID, or a Date. For query kinds this object is consumed and
     * released, except for kind 11.
     */
    public final Object argument;
    // selects which operation call() performs
    public final int kind;

    /**
     * Stores the three values without checking them. A wrong pairing of kind, target and argument
     * only shows up when call() casts them.
     */
    public DatabaseCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every write kind returns Unit.INSTANCE once its transaction commits. Read kinds return an
     * ArrayList, a single entity or null, and kind 0 returns a BluetoothGattCharacteristic or
     * throws. Any number outside 0 to 28 falls through to the sport record insert in the default
     * branch.
     */
    @Override
    public final Object call() {
        Object result;
        // One shared Unit value is returned by every write kind, so callers that expect a Kotlin
        // Unit result get the singleton instance.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Walks the services in list order and asks each one for a characteristic with
                // this UUID. The first service that has it wins, so a UUID present in two services
                // resolves to the earlier one.
                Iterator it = ((GattServiceLocator) this.target).services.iterator();
                UUID uuid = (UUID) this.argument;
                // The loop ends either when the iterator runs out, which leaves result null, or at
                // the first non-null characteristic. An empty service list goes straight to the
                // null result.
                while (true) {
                    if (!it.hasNext()) {
                        result = null;
                        break;
                    }
                    BluetoothGattCharacteristic characteristic = ((BluetoothGattService) it.next()).getCharacteristic(uuid);
                    if (characteristic != null) {
                        result = characteristic;
                        break;
                    }
                }
                if (result != null) {
                    return result;
                }
                // Not finding the characteristic in any service is reported by throwing rather
                // than by returning null, so callers of kind 0 never see a null result.
                throw new CharacteristicNotFoundException(uuid);
            case 1:
                DownloadCallback downloadCallback = (DownloadCallback) this.target;
                AppDatabase_Impl aiDietDatabase = (AppDatabase_Impl) downloadCallback.database;
                // Every write kind uses the same three steps. It begins a transaction, marks it
                // successful only after the insert returns, and ends it in finally. If the insert
                // throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
                // back, and the exception still reaches the caller.
                aiDietDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) downloadCallback.insertionAdapter).insert((AiDietEntity) this.argument);
                    aiDietDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    aiDietDatabase.endTransaction();
                }
            case 2:
                AppDatabase_Impl dietQueryDatabase = (AppDatabase_Impl) ((DownloadCallback) this.target).database;
                RoomSQLiteQuery dietQuery = (RoomSQLiteQuery) this.argument;
                // Runs the caller's query without a cancellation signal. The query object belongs
                // to this callable from here on and is released in finally together with the
                // cursor.
                Cursor dietCursor = androidx.room.util.DBUtil.query(dietQueryDatabase, dietQuery, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop.
                    // getColumnIndexOrThrow fails at once if the query does not select a column
                    // with this name.
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(dietCursor, "userId");
                    int dietTypeIndex = CursorUtil.getColumnIndexOrThrow(dietCursor, "dietType");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(dietCursor, "date");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(dietCursor, "content");
                    // The list is sized to the row count up front. A query with no rows returns an
                    // empty list, not null.
                    ArrayList diets = new ArrayList(dietCursor.getCount());
                    while (dietCursor.moveToNext()) {
                        long userId = dietCursor.getLong(userIdIndex);
                        int dietType = dietCursor.getInt(dietTypeIndex);
                        // A SQL NULL in the date column becomes a Java null, which the Kotlin
                        // parameter check on the next line rejects before DateConverter.toDate is
                        // called.
                        String dateText = dietCursor.isNull(dateIndex) ? null : dietCursor.getString(dateIndex);
                        Intrinsics.checkNotNullParameter(dateText, "str");
                        AiDietEntity aiDietEntity = new AiDietEntity(userId, dietType, DateConverter.toDate(dateText), dietCursor.isNull(contentIndex) ? null : dietCursor.getString(contentIndex));
                        diets.add(aiDietEntity);
                    }
                    return diets;
                } finally {
                    // The cursor is closed before the query is released, and both happen whether
                    // or not row mapping throws.
                    dietCursor.close();
                    dietQuery.release();
                }
            case 3:
                HealthAnalysisDao healthAnalysisDao = (HealthAnalysisDao) this.target;
                AppDatabase_Impl healthAnalysisDatabase = (AppDatabase_Impl) healthAnalysisDao.database;
                healthAnalysisDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) healthAnalysisDao.insertionAdapter).insert((HealthAnalysisEntity) this.argument);
                    healthAnalysisDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    healthAnalysisDatabase.endTransaction();
                }
            case 4:
                DeviceContext deviceContext = (DeviceContext) this.target;
                AppDatabase_Impl adviceDatabase = (AppDatabase_Impl) deviceContext.database;
                adviceDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) deviceContext.insertionAdapter).insert((AiDietAdviceEntity) this.argument);
                    adviceDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    adviceDatabase.endTransaction();
                }
            case 5:
                MultiTargetAdapter multiTargetAdapter = (MultiTargetAdapter) this.target;
                AppDatabase_Impl settingsDatabase = (AppDatabase_Impl) multiTargetAdapter.database;
                settingsDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) multiTargetAdapter.insertionAdapter).insert((DietSettingsEntity) this.argument);
                    settingsDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    settingsDatabase.endTransaction();
                }
            case 6:
                AppDatabase_Impl settingsQueryDatabase = (AppDatabase_Impl) ((MultiTargetAdapter) this.target).database;
                RoomSQLiteQuery settingsQuery = (RoomSQLiteQuery) this.argument;
                Cursor settingsCursor = androidx.room.util.DBUtil.query(settingsQueryDatabase, settingsQuery, false, null);
                try {
                    int settingsUserIdIndex = CursorUtil.getColumnIndexOrThrow(settingsCursor, "userId");
                    int allergyIndex = CursorUtil.getColumnIndexOrThrow(settingsCursor, "allergy");
                    int dislikedFoodIndex = CursorUtil.getColumnIndexOrThrow(settingsCursor, "dislikedFood");
                    int cuisineIndex = CursorUtil.getColumnIndexOrThrow(settingsCursor, "cuisine");
                    ArrayList settingsList = new ArrayList(settingsCursor.getCount());
                    while (settingsCursor.moveToNext()) {
                        // The constructor takes allergy first and userId second, unlike the column
                        // lookup order above. Each text column that is SQL NULL is passed as null,
                        // while userId is read with getLong.
                        settingsList.add(new DietSettingsEntity(settingsCursor.isNull(allergyIndex) ? null : settingsCursor.getString(allergyIndex), settingsCursor.getLong(settingsUserIdIndex), settingsCursor.isNull(dislikedFoodIndex) ? null : settingsCursor.getString(dislikedFoodIndex), settingsCursor.isNull(cuisineIndex) ? null : settingsCursor.getString(cuisineIndex)));
                    }
                    return settingsList;
                } finally {
                    settingsCursor.close();
                    settingsQuery.release();
                }
            case 7:
                TaskHolder taskHolder = (TaskHolder) this.target;
                AppDatabase_Impl taskDatabase = (AppDatabase_Impl) taskHolder.database;
                taskDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) taskHolder.insertionAdapter).insertAll((ArrayList) this.argument);
                    taskDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    taskDatabase.endTransaction();
                }
            case 8:
                BloodPressureDao bloodPressureDao = (BloodPressureDao) this.target;
                // These DAO classes expose their database with a usable type, so no cast to
                // AppDatabase_Impl is needed. The transaction steps stay the same.
                bloodPressureDao.database.beginTransaction();
                try {
                    // Kind 8 inserts a TimedIntPairEntity through intPairAdapter, while kind 9
                    // inserts a TimedEntity through timedAdapter on the same BloodPressureDao. The
                    // kind number alone chooses the adapter.
                    bloodPressureDao.intPairAdapter.insert((TimedIntPairEntity) this.argument);
                    bloodPressureDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    bloodPressureDao.database.endTransaction();
                }
            case 9:
                BloodPressureDao bloodPressureTimedDao = (BloodPressureDao) this.target;
                bloodPressureTimedDao.database.beginTransaction();
                try {
                    bloodPressureTimedDao.timedAdapter.insert((TimedEntity) this.argument);
                    bloodPressureTimedDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    bloodPressureTimedDao.database.endTransaction();
                }
            case 10:
                MediaCodecDecoder mediaCodecDecoder = (MediaCodecDecoder) this.target;
                AppDatabase_Impl shellDatabase = (AppDatabase_Impl) mediaCodecDecoder.database;
                shellDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) mediaCodecDecoder.insertionAdapter).insert((DeviceShellEntity) this.argument);
                    shellDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    shellDatabase.endTransaction();
                }
            case 11:
                // Unlike the other read kinds, this query is not released in finally. Only the
                // cursor is closed here.
                Cursor shellCursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) ((MediaCodecDecoder) this.target).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int projectNumIndex = CursorUtil.getColumnIndexOrThrow(shellCursor, "projectNum");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(shellCursor, "time");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(shellCursor, "url");
                    // Only the first row is mapped, so a query with many matches yields only its
                    // first row, and an empty result returns null.
                    if (shellCursor.moveToFirst()) {
                        // projectNum and url may be null from SQL NULL. time is read with getLong,
                        // which Android cursors report as 0 for a NULL value.
                        result = new DeviceShellEntity(shellCursor.isNull(projectNumIndex) ? null : shellCursor.getString(projectNumIndex), shellCursor.getLong(timeIndex), shellCursor.isNull(urlIndex) ? null : shellCursor.getString(urlIndex));
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    shellCursor.close();
                }
            case 12:
                EcgDao ecgDao = (EcgDao) this.target;
                AppDatabase_Impl ecgDatabase = (AppDatabase_Impl) ecgDao.database;
                ecgDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) ecgDao.insertionAdapter).insertAll((List) this.argument);
                    ecgDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    ecgDatabase.endTransaction();
                }
            case 13:
                EcgDao ecgDeleteDao = (EcgDao) this.target;
                // The delete statement is a shared compiled statement. acquire() lends it to this
                // call, and it must be handed back with release in finally so later deletes can
                // reuse it.
                SharedSQLiteStatement ecgDeleteStatement = (DeleteStatement) ecgDeleteDao.deleteStatement;
                SupportSQLiteStatement ecgStatement = ecgDeleteStatement.acquire();
                UUID recordUuid = (UUID) this.argument;
                Intrinsics.checkNotNullParameter(recordUuid, "uuid");
                // The UUID is bound as its standard text form into the first placeholder of the
                // delete statement. For example, a random UUID binds as the 36-character string of
                // hex groups joined by hyphens.
                String uuidText = recordUuid.toString();
                Intrinsics.checkNotNullExpressionValue(uuidText, "uuid.toString()");
                ecgStatement.bindString(1, uuidText);
                AppDatabase_Impl ecgDeleteDatabase = (AppDatabase_Impl) ecgDeleteDao.database;
                ecgDeleteDatabase.beginTransaction();
                try {
                    // The delete runs inside a transaction like the inserts, so it commits only if
                    // executeUpdateDelete returns normally. The number of rows removed is not
                    // returned.
                    ecgStatement.executeUpdateDelete();
                    ecgDeleteDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    ecgDeleteDatabase.endTransaction();
                    // The transaction ends before the statement is given back, and both steps run
                    // even when the delete throws.
                    ecgDeleteStatement.release(ecgStatement);
                }
            case 14:
                ChatDao chatDao = (ChatDao) this.target;
                AppDatabase_Impl chatDatabase = (AppDatabase_Impl) chatDao.database;
                chatDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) chatDao.dataAdapter).insert((DraviRelData) this.argument);
                    chatDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    chatDatabase.endTransaction();
                }
            case 15:
                ChatDao tokenChatDao = (ChatDao) this.target;
                AppDatabase_Impl tokenDatabase = (AppDatabase_Impl) tokenChatDao.database;
                tokenDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) tokenChatDao.tokenAdapter).insert((DraviRelToken) this.argument);
                    tokenDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    tokenDatabase.endTransaction();
                }
            case 16:
                HeartRateDao heartRateDao = (HeartRateDao) this.target;
                heartRateDao.database.beginTransaction();
                try {
                    // Kind 16 inserts a TimedIntEntity through intAdapter, and kind 17 inserts a
                    // TimedBaseEntity through baseAdapter of the same HeartRateDao.
                    heartRateDao.intAdapter.insert((TimedIntEntity) this.argument);
                    heartRateDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    heartRateDao.database.endTransaction();
                }
            case 17:
                HeartRateDao heartRateBaseDao = (HeartRateDao) this.target;
                heartRateBaseDao.database.beginTransaction();
                try {
                    heartRateBaseDao.baseAdapter.insert((TimedBaseEntity) this.argument);
                    heartRateBaseDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    heartRateBaseDao.database.endTransaction();
                }
            case 18:
                SyncTask syncTask = (SyncTask) this.target;
                AppDatabase_Impl loverInsertDatabase = (AppDatabase_Impl) syncTask.database;
                loverInsertDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) syncTask.insertionAdapter).insertArray((LoverEntity[]) this.argument);
                    loverInsertDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    loverInsertDatabase.endTransaction();
                }
            case 19:
                AppDatabase_Impl loverQueryDatabase = (AppDatabase_Impl) ((SyncTask) this.target).database;
                RoomSQLiteQuery loverQuery = (RoomSQLiteQuery) this.argument;
                // Kind 19 reads rows back from the same SyncTask database that kind 18 writes to.
                Cursor loverCursor = androidx.room.util.DBUtil.query(loverQueryDatabase, loverQuery, false, null);
                try {
                    ArrayList lovers = new ArrayList(loverCursor.getCount());
                    while (loverCursor.moveToNext()) {
                        // Columns are read by position, not by name, so the query must select
                        // exactly these ten columns in this order. Positions 0 and 7 are longs, 1
                        // to 6 are nullable strings, 8 is an int and 9 is a long.
                        long column0 = loverCursor.getLong(0);
                        String column1 = loverCursor.isNull(1) ? null : loverCursor.getString(1);
                        String column2 = loverCursor.isNull(2) ? null : loverCursor.getString(2);
                        String column3 = loverCursor.isNull(3) ? null : loverCursor.getString(3);
                        String column4 = loverCursor.isNull(4) ? null : loverCursor.getString(4);
                        String column5 = loverCursor.isNull(5) ? null : loverCursor.getString(5);
                        String column6 = loverCursor.isNull(6) ? null : loverCursor.getString(6);
                        long column7 = loverCursor.getLong(7);
                        LoverEntity loverEntity = new LoverEntity(column0, column1, column2, column3, column4, column5, column6, column7);
                        // syncFlag and serverId are not constructor parameters, so they are
                        // assigned after construction from columns 8 and 9.
                        loverEntity.syncFlag = loverCursor.getInt(8);
                        loverEntity.serverId = loverCursor.getLong(9);
                        lovers.add(loverEntity);
                    }
                    return lovers;
                } finally {
                    loverCursor.close();
                    loverQuery.release();
                }
            case 20:
                MenstruationDao menstruationDao = (MenstruationDao) this.target;
                menstruationDao.database.beginTransaction();
                try {
                    // MenstruationDao exposes a typed database and adapter, so the
                    // MenstruationTimeline goes in without casts.
                    menstruationDao.insertionAdapter.insert((MenstruationTimeline) this.argument);
                    menstruationDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    menstruationDao.database.endTransaction();
                }
            case 21:
                MoodDao moodDao = (MoodDao) this.target;
                moodDao.database.beginTransaction();
                try {
                    // Kind 21 inserts a MoodEntity, and kind 22 deletes mood rows through this
                    // same MoodDao.
                    moodDao.insertionAdapter.insert((MoodEntity) this.argument);
                    moodDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    moodDao.database.endTransaction();
                }
            case 22:
                MoodDao moodDeleteDao = (MoodDao) this.target;
                SharedSQLiteStatement moodDeleteStatement = moodDeleteDao.deleteStatement;
                // The shared statement is borrowed before binding. The Date argument is given to
                // DateColumnBinder together with the statement and placeholder index 1.
                SupportSQLiteStatement moodStatement = moodDeleteStatement.acquire();
                DateColumnBinder.bind((Date) this.argument, "date", (Date) this.argument, moodStatement, 1);
                moodDeleteDao.database.beginTransaction();
                try {
                    // The delete commits only if it returns normally. After endTransaction the
                    // statement goes back to its owner, as in kind 13.
                    moodStatement.executeUpdateDelete();
                    moodDeleteDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    moodDeleteDao.database.endTransaction();
                    moodDeleteStatement.release(moodStatement);
                }
            case 23:
                FragmentViewBindingDelegate fragmentViewBindingDelegate = (FragmentViewBindingDelegate) this.target;
                AppDatabase_Impl notificationDatabase = (AppDatabase_Impl) fragmentViewBindingDelegate.database;
                notificationDatabase.beginTransaction();
                try {
                    ((InsertionAdapter) fragmentViewBindingDelegate.insertionAdapter).insert((NotificationOtherEntity) this.argument);
                    notificationDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    notificationDatabase.endTransaction();
                }
            case 24:
                OxygenDao oxygenDao = (OxygenDao) this.target;
                oxygenDao.database.beginTransaction();
                try {
                    // Kind 24 uses valueAdapter for a TimedValueEntity, and kind 25 uses
                    // longAdapter for a TimedLongEntity on the same OxygenDao.
                    oxygenDao.valueAdapter.insert((TimedValueEntity) this.argument);
                    oxygenDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    oxygenDao.database.endTransaction();
                }
            case 25:
                OxygenDao oxygenLongDao = (OxygenDao) this.target;
                oxygenLongDao.database.beginTransaction();
                try {
                    oxygenLongDao.longAdapter.insert((TimedLongEntity) this.argument);
                    oxygenLongDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    oxygenLongDao.database.endTransaction();
                }
            case 26:
                PressureDao pressureDao = (PressureDao) this.target;
                pressureDao.database.beginTransaction();
                try {
                    // Kind 26 uses intValueAdapter for a TimedIntValueEntity, and kind 27 uses
                    // longValueAdapter for a TimedLongValueEntity on the same PressureDao.
                    pressureDao.intValueAdapter.insert((TimedIntValueEntity) this.argument);
                    pressureDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    pressureDao.database.endTransaction();
                }
            case 27:
                PressureDao pressureLongDao = (PressureDao) this.target;
                pressureLongDao.database.beginTransaction();
                try {
                    pressureLongDao.longValueAdapter.insert((TimedLongValueEntity) this.argument);
                    pressureLongDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    pressureLongDao.database.endTransaction();
                }
            case 28:
                SleepDao sleepDao = (SleepDao) this.target;
                sleepDao.database.beginTransaction();
                try {
                    // One SleepRecordEntity per call, committed in its own transaction.
                    sleepDao.insertionAdapter.insert((SleepRecordEntity) this.argument);
                    sleepDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    sleepDao.database.endTransaction();
                }
            default:
                // Reached by kind 29 and by any other number not listed above, such as -1 or 100.
                // The target must then be a DatabaseHolder and the argument a SportRecordEntity,
                // or the casts throw.
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                AppDatabase_Impl sportDatabase = (AppDatabase_Impl) databaseHolder.database;
                sportDatabase.beginTransaction();
                try {
                    ((RecordInsertionAdapter) databaseHolder.insertionAdapter).insert((SportRecordEntity) this.argument);
                    sportDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    sportDatabase.endTransaction();
                }
        }
    }

    // the query of case 11 is released on finalization instead of after reading
    @Override
    public void finalize() throws Throwable {
        // Kind 11 returns its query object to Room here when the callable is collected. Every
        // other kind defers to the default finalizer, because their queries, if any, were already
        // released in call().
        switch (this.kind) {
            case 11:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
