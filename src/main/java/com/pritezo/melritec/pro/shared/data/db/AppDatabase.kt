/*
 * Declares the Room database: its entities, type converters, DAO getters and how it is opened.
 * build() is the way to get an instance: it opens the named file with the 10-to-11 data migration,
 * runs queries on the caller's executor, and then sets the Moshi instance used by the DAOs. The
 * repositories share this one database, and each DAO getter returns the same implementation for as
 * long as the database lives.
 */
package com.pritezo.melritec.pro.shared.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pritezo.melritec.pro.shared.data.db.migrate.DialMigrate
import com.pritezo.melritec.pro.shared.data.db.migrate.EcgMigrate
import com.pritezo.melritec.pro.shared.data.db.migrate.GlobalSpMigrate
import com.pritezo.melritec.pro.shared.data.db.migrate.SharedPreferencesMigrate
import com.pritezo.melritec.pro.shared.data.db.migrate.UserMigrate
import com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity
import com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity
import com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity
import com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline
import com.pritezo.melritec.pro.shared.data.entity.NotificationOtherEntity
import com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity
import com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity
import com.pritezo.melritec.pro.shared.data.entity.UsedDialEntity
import com.pritezo.melritec.pro.shared.data.entity.UserEntity
import com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter
import com.pritezo.melritec.pro.shared.data.entity.convert.ListEcgReportConverter
import com.pritezo.melritec.pro.shared.data.entity.convert.ListIntConverter
import com.pritezo.melritec.pro.shared.data.entity.convert.ListSleepItemConverter
import com.pritezo.melritec.pro.shared.data.entity.convert.ListSportHeartRateConverter
import com.pritezo.melritec.pro.shared.data.entity.convert.ListSportLatLngConverter
import com.pritezo.melritec.pro.shared.data.entity.convert.UUIDConverter
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureSyncInfo
import com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo
import com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.squareup.moshi.Moshi
import java.util.concurrent.Executor

/**
 * The app's database. Room's generated AppDatabase_Impl and *Dao_Impl classes are kept by hand in
 * this package (annotation processing is off).
 */
@Database(
    entities = [
        UserEntity::class,
        UnitConfigEntity::class,
        DeviceBindEntity::class,
        ExerciseGoalEntity::class,
        StringTypedEntity::class,
        UsedDialEntity::class,
        DeviceShellEntity::class,
        NotificationOtherEntity::class,
        MenstruationTimeline::class,
        EcgRecordEntity::class,
        HeartRateItemEntity::class,
        HeartRateRecordEntity::class,
        HeartRateSyncInfo::class,
        OxygenItemEntity::class,
        OxygenRecordEntity::class,
        OxygenSyncInfo::class,
        BloodPressureItemEntity::class,
        BloodPressureRecordEntity::class,
        BloodPressureSyncInfo::class,
        PressureItemEntity::class,
        PressureRecordEntity::class,
        PressureSyncInfo::class,
    ],
    version = AppDatabase.VERSION
)
/**
 * Converters listed here apply to every entity and DAO of this database, turning dates, UUIDs and
 * lists into column values and back.
 */
@TypeConverters(
    DateConverter::class,
    UUIDConverter::class,
    ListIntConverter::class,
    ListEcgReportConverter::class,
    ListSleepItemConverter::class,
    ListSportHeartRateConverter::class,
    ListSportLatLngConverter::class,
)
/**
 * Room.databaseBuilder finds the implementation by this class's name with "_Impl" appended, in the
 * same package. Renaming or moving either class makes build() fail at run time.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * The JSON rules of the data layer; set by build() before any DAO is handed out.
     */
    lateinit var moshi: Moshi

    /**
     * Each getter is implemented in AppDatabase_Impl, which creates the DAO on first call and
     * returns that same object afterwards.
     */
    abstract fun userDao(): UserDao

    abstract fun userConfigDao(): UserConfigDao

    abstract fun stringTypedDao(): StringTypedDao

    abstract fun usedDialDao(): UsedDialDao

    abstract fun deviceShellDao(): DeviceShellDao

    abstract fun notificationOtherDao(): NotificationOtherDao

    abstract fun menstruationTimelineDao(): MenstruationTimelineDao

    abstract fun stepDao(): StepDao

    abstract fun sleepDao(): SleepDao

    abstract fun heartRateDao(): HeartRateDao

    abstract fun oxygenDao(): OxygenDao

    abstract fun bloodPressureDao(): BloodPressureDao

    abstract fun temperatureDao(): TemperatureDao

    abstract fun pressureDao(): PressureDao

    abstract fun ecgDao(): EcgDao

    /**
     * The history mediator uses this together with stringTypedDao inside a single transaction.
     */
    abstract fun sportDao(): SportDao

    /**
     * Version 10 kept the user, dials and ECG records in older tables and much of the state in
     * shared preferences; moving to 11 rewrites those tables and carries the preferences over into
     * the database and the internal storage.
     */
    private class DataMigration(
        private val context: Context,
        private val moshi: Moshi,
        private val internalStorage: InternalStorage,
    ) : Migration(10, 11) {
        /**
         * The steps all work on the database handle Room passes to this migration.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            DialMigrate(db).migrate()
            EcgMigrate(db).migrate()
            // UserMigrate must run before GlobalSpMigrate, because the user ids it returns tell
            // GlobalSpMigrate which users' preferences to carry over.
            val userIds = UserMigrate(db).migrate()
            // The migration uses the Moshi instance given to its constructor, because the
            // database's own field is set only after build() returns.
            SharedPreferencesMigrate(context, db).migrate(moshi)
            GlobalSpMigrate(context, moshi, internalStorage).migrate(userIds)
        }
    }

    companion object {
        /**
         * This value is given to Room as the schema version and to the open delegate in
         * AppDatabase_Impl. Raising it means an existing file at the old version needs a migration
         * path to the new one.
         */
        const val VERSION = 23

        /**
         * The database file name; a different name would open a separate, empty database.
         */
        private const val NAME = "appDatabase"

        /**
         * Queries run on the given executor. Only the data migration (10 to 11) is kept in the
         * tree; opening a database of another older version fails with Room's missing-migration
         * error instead of dropping the data.
         */
        fun build(
            context: Context,
            executor: Executor,
            moshi: Moshi,
            internalStorage: InternalStorage,
        ): AppDatabase {
            // The application context keeps the database from holding on to a shorter-lived
            // context.
            val database = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, NAME)
                .addMigrations(DataMigration(context, moshi, internalStorage))
                .setQueryExecutor(executor)
                .build()
            // Set right after building so every DAO handed out afterwards can read it. The
            // migration does not rely on this field.
            database.moshi = moshi
            return database
        }
    }
}
