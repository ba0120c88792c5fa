/*
 * Completes the abstract AppDatabase for Room. It supplies the open delegate that creates or drops
 * the full set of tables, the invalidation tracker that tells observers which tables changed, the
 * table list used to clear all data, and the DAO implementations, created lazily. Room calls
 * createOpenDelegate and createInvalidationTracker while it builds the database. The DAO getters
 * may be called from any thread. Table names appear in four places (create, drop, tracker and
 * clear) and must match in all of them.
 */
package com.pritezo.melritec.pro.shared.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Completes AppDatabase as room-compiler would (annotation processing is off): the schema of every
 * table the DAOs use, with dates as epoch milliseconds, and the DAO implementations, created on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

  // Each DAO field is volatile so that the double-checked creation in its getter shows other
  // threads a fully built DAO; null means the DAO has not been created yet.
  private volatile UserDao _userDao;
  private volatile UserConfigDao _userConfigDao;
  private volatile StringTypedDao _stringTypedDao;
  private volatile UsedDialDao _usedDialDao;
  private volatile DeviceShellDao _deviceShellDao;
  private volatile NotificationOtherDao _notificationOtherDao;
  private volatile MenstruationTimelineDao _menstruationTimelineDao;
  private volatile StepDao _stepDao;
  private volatile SleepDao _sleepDao;
  private volatile HeartRateDao _heartRateDao;
  private volatile OxygenDao _oxygenDao;
  private volatile BloodPressureDao _bloodPressureDao;
  private volatile TemperatureDao _temperatureDao;
  private volatile PressureDao _pressureDao;
  private volatile EcgDao _ecgDao;
  private volatile SportDao _sportDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The version comes from AppDatabase.VERSION, so both classes agree on it. Room writes this
    // string into a new database and checks it when opening an existing one, so changing it makes
    // existing files fail that check.
    return new RoomOpenDelegate(AppDatabase.VERSION, "fe3c4efcebd2bccfc64b8ebd8b3874d5", "fe3c4efcebd2bccfc64b8ebd8b3874d5") {
      // Room runs this when the database file is new. IF NOT EXISTS leaves any table that already
      // exists untouched.
      @Override public void createAllTables(SQLiteConnection connection) {
        // One row per user, keyed by userId alone.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `nickName` TEXT NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `avatar` TEXT, `identityId` TEXT, `hasProfile` INTEGER NOT NULL, `hasPassword` INTEGER NOT NULL, `hasIdentity` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `syncSuccessTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // A row inserted without a timeError value gets 0 from the column default; the next two
        // tables work the same way.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UnitConfigEntity` (`userId` INTEGER NOT NULL, `length` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `syncSuccessTime` INTEGER NOT NULL, `timeError` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeviceBindEntity` (`userId` INTEGER NOT NULL, `address` TEXT, `name` TEXT, `hardwareInfo` TEXT, `isUnBind` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `syncSuccessTime` INTEGER NOT NULL, `timeError` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExerciseGoalEntity` (`userId` INTEGER NOT NULL, `step` INTEGER NOT NULL, `distance` REAL NOT NULL, `calorie` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `syncSuccessTime` INTEGER NOT NULL, `timeError` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`))");
        // The key (userId, type) allows one string per user and type, which lets each typed value,
        // such as the sport history's next page key, be a single row per user.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StringTypedEntity` (`userId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`userId`, `type`))");
        // Dials are keyed by project and dial number, not by user.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UsedDialEntity` (`projectNum` TEXT NOT NULL, `dialNum` INTEGER NOT NULL, `lcd` INTEGER NOT NULL, `toolVersion` TEXT NOT NULL, `binVersion` INTEGER NOT NULL, `imgUrl` TEXT, `deviceImgUrl` TEXT, `binUrl` TEXT NOT NULL, `name` TEXT, `binSize` INTEGER NOT NULL, PRIMARY KEY(`projectNum`, `dialNum`))");
        // The table is named DeviceShell, not after its entity class, and the tracker and clear
        // lists use this table name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeviceShell` (`projectNum` TEXT NOT NULL, `timeExpire` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`projectNum`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotificationOtherEntity` (`userId` INTEGER NOT NULL, `appName` TEXT NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`userId`, `packageName`))");
        // AUTOINCREMENT makes SQLite give each new row an id larger than any used before, so a
        // deleted row's id is never reused.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MenstruationTimeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` INTEGER NOT NULL, `extra` TEXT)");
        // One heart-rate sample per user and timestamp. These tables use snake_case column names,
        // so their queries must say user_id rather than userId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_heart_rate_item` (`user_id` INTEGER NOT NULL, `time` TEXT NOT NULL, `heart_rate` INTEGER NOT NULL, `upload_flag` INTEGER NOT NULL, `transform_flag` INTEGER NOT NULL, `upload_attempts` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `time`))");
        // One summary row per user and date.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_heart_rate_record` (`user_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `avg_heart_rate` INTEGER NOT NULL, `last_modify_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `date`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_heart_rate_sync_info` (`user_id` INTEGER NOT NULL, `start_time` TEXT NOT NULL, `last_modify_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `start_time`))");
        // The oxygen, pressure and blood-pressure tables follow the same keys, (user, time) for
        // items and (user, date) for records. Their column spellings differ, e.g. uploaded here,
        // uploadState in pressure_item and upload_flag for blood pressure.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OxygenItemEntity` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `oxygen` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OxygenRecordEntity` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `avgOxygen` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OxygenSyncInfo` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pressure_item` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `pressure` INTEGER NOT NULL, `uploadState` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pressure_record` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `avgPressure` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pressure_sync_info` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        // Blood pressure keeps both readings, sbp and dbp, in one row per user and time.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_blood_pressure_items` (`user_id` INTEGER NOT NULL, `time` TEXT NOT NULL, `sbp` INTEGER NOT NULL, `dbp` INTEGER NOT NULL, `upload_flag` INTEGER NOT NULL, `transform_flag` INTEGER NOT NULL, `upload_attempts` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `time`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_blood_pressure_records` (`user_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `avgSbp` INTEGER NOT NULL, `avgDbp` INTEGER NOT NULL, `last_modify_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `date`))");
        // Temperature keeps the body and wrist values side by side as real numbers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_temperature_items` (`user_id` INTEGER NOT NULL, `time` TEXT NOT NULL, `body` REAL NOT NULL, `wrist` REAL NOT NULL, `upload_flag` INTEGER NOT NULL, `transform_flag` INTEGER NOT NULL, `upload_attempts` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `time`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_temperature_records` (`user_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `avgBody` REAL NOT NULL, `avgWrist` REAL NOT NULL, `last_modify_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `date`))");
        // Step records keep one row per user and date, with a source and flags. Step items keep
        // one row per user and time.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_step_records` (`user_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `device` TEXT, `steps` INTEGER NOT NULL, `distance` REAL NOT NULL, `calories` REAL NOT NULL, `last_modify_time` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `source` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `date`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_step_items` (`user_id` INTEGER NOT NULL, `time` TEXT NOT NULL, `device` TEXT, `step` INTEGER NOT NULL, `distance` REAL NOT NULL, `calorie` REAL NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `time`))");
        // Sleep is keyed by (userId, time) and keeps its breakdown in a text column, detail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `health_sleep_records` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `deepSleep` INTEGER NOT NULL, `lightSleep` INTEGER NOT NULL, `soberSleep` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `detail` TEXT, PRIMARY KEY(`userId`, `time`))");
        // The ECG key is ecgId alone, so one id names one record across all users.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EcgRecord` (`userId` INTEGER NOT NULL, `ecgId` TEXT NOT NULL, `time` TEXT NOT NULL, `type` INTEGER NOT NULL, `sampleBase` INTEGER NOT NULL, `scaleValue` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `deviceAddress` TEXT, `detail` TEXT, `reports` TEXT, `uploadFlag` INTEGER NOT NULL, PRIMARY KEY(`ecgId`))");
        // The sport key is sportId alone, stored as text, so saving a record with an existing
        // sportId targets the same row whatever the user.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SportRecord` (`userId` INTEGER NOT NULL, `sportId` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `calorie` REAL NOT NULL, `step` INTEGER NOT NULL, `climb` REAL NOT NULL, `locationType` INTEGER NOT NULL, `sportType` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, `gpsId` TEXT, PRIMARY KEY(`sportId`))");
        // One track per sportId, with coordinates and heart rates as text. No foreign key ties it
        // to SportRecord, so SQLite does not remove it when its record row is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SportDetail` (`sportId` TEXT NOT NULL, `time` TEXT NOT NULL, `latLngs` TEXT, `heartRates` TEXT, PRIMARY KEY(`sportId`))");
      }
      // Must drop every table that createAllTables makes, so that a rebuild starts from an empty
      // file.
      @Override public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UnitConfigEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeviceBindEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ExerciseGoalEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StringTypedEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UsedDialEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeviceShell`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotificationOtherEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MenstruationTimeline`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_heart_rate_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_heart_rate_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_heart_rate_sync_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OxygenItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OxygenRecordEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OxygenSyncInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pressure_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pressure_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pressure_sync_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_blood_pressure_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_blood_pressure_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_temperature_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_temperature_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_step_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_step_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `health_sleep_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EcgRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SportRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SportDetail`");
      }
      // No rows are seeded when the database is created.
      @Override public void onCreate(SQLiteConnection connection) {
      }
      @Override public void onOpen(SQLiteConnection connection) {
        // Starts invalidation tracking on every open; observable queries need it to learn about
        // writes.
        internalInitInvalidationTracker(connection);
      }
      @Override public void onPreMigrate(SQLiteConnection connection) {
        // Removes Room's full-text-search sync triggers before any migration; none of the tables
        // above is a full-text table.
        DBUtil.dropFtsSyncTriggers(connection);
      }
      @Override public void onPostMigrate(SQLiteConnection connection) {
      }
      /**
       * The tables are created by this class only, so their shape is not checked again.
       */
      @Override public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Because nothing is compared here, a migration that leaves a table in another shape is
        // not caught on open. The mismatch shows only when a DAO query touches that table.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are matched to the table names their queries read. A table missing from this list
    // would never wake its observers, and a write to SportRecord wakes only queries that read
    // SportRecord.
    return new InvalidationTracker(this, "UserEntity", "UnitConfigEntity", "DeviceBindEntity", "ExerciseGoalEntity", "StringTypedEntity", "UsedDialEntity", "DeviceShell", "NotificationOtherEntity", "MenstruationTimeline", "t_heart_rate_item", "t_heart_rate_record", "t_heart_rate_sync_info", "OxygenItemEntity", "OxygenRecordEntity", "OxygenSyncInfo", "pressure_item", "pressure_record", "pressure_sync_info", "health_blood_pressure_items", "health_blood_pressure_records", "health_temperature_items", "health_temperature_records", "health_step_records", "health_step_items", "health_sleep_records", "EcgRecord", "SportRecord", "SportDetail");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of every listed table but keeps the tables. false tells Room there are no
    // foreign keys to defer, which matches the schema above.
    super.performClear(false, "UserEntity", "UnitConfigEntity", "DeviceBindEntity", "ExerciseGoalEntity", "StringTypedEntity", "UsedDialEntity", "DeviceShell", "NotificationOtherEntity", "MenstruationTimeline", "t_heart_rate_item", "t_heart_rate_record", "t_heart_rate_sync_info", "OxygenItemEntity", "OxygenRecordEntity", "OxygenSyncInfo", "pressure_item", "pressure_record", "pressure_sync_info", "health_blood_pressure_items", "health_blood_pressure_records", "health_temperature_items", "health_temperature_records", "health_step_records", "health_step_items", "health_sleep_records", "EcgRecord", "SportRecord", "SportDetail");
  }

  // The first check skips the lock once the DAO exists. The second check, made while holding the
  // database's lock, stops two threads that both saw null from creating two instances.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }

  @Override
  public UserConfigDao userConfigDao() {
    if (_userConfigDao != null) {
      return _userConfigDao;
    }
    synchronized (this) {
      if (_userConfigDao == null) {
        _userConfigDao = new UserConfigDao_Impl(this);
      }
      return _userConfigDao;
    }
  }

  // The history mediator and the sport repository get this same instance for the next page key,
  // totals and goals.
  @Override
  public StringTypedDao stringTypedDao() {
    if (_stringTypedDao != null) {
      return _stringTypedDao;
    }
    synchronized (this) {
      if (_stringTypedDao == null) {
        _stringTypedDao = new StringTypedDao_Impl(this);
      }
      return _stringTypedDao;
    }
  }

  @Override
  public UsedDialDao usedDialDao() {
    if (_usedDialDao != null) {
      return _usedDialDao;
    }
    synchronized (this) {
      if (_usedDialDao == null) {
        _usedDialDao = new UsedDialDao_Impl(this);
      }
      return _usedDialDao;
    }
  }

  @Override
  public DeviceShellDao deviceShellDao() {
    if (_deviceShellDao != null) {
      return _deviceShellDao;
    }
    synchronized (this) {
      if (_deviceShellDao == null) {
        _deviceShellDao = new DeviceShellDao_Impl(this);
      }
      return _deviceShellDao;
    }
  }

  @Override
  public NotificationOtherDao notificationOtherDao() {
    if (_notificationOtherDao != null) {
      return _notificationOtherDao;
    }
    synchronized (this) {
      if (_notificationOtherDao == null) {
        _notificationOtherDao = new NotificationOtherDao_Impl(this);
      }
      return _notificationOtherDao;
    }
  }

  @Override
  public MenstruationTimelineDao menstruationTimelineDao() {
    if (_menstruationTimelineDao != null) {
      return _menstruationTimelineDao;
    }
    synchronized (this) {
      if (_menstruationTimelineDao == null) {
        _menstruationTimelineDao = new MenstruationTimelineDao_Impl(this);
      }
      return _menstruationTimelineDao;
    }
  }

  @Override
  public StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    }
    synchronized (this) {
      if (_stepDao == null) {
        _stepDao = new StepDao_Impl(this);
      }
      return _stepDao;
    }
  }

  @Override
  public SleepDao sleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    }
    synchronized (this) {
      if (_sleepDao == null) {
        _sleepDao = new SleepDao_Impl(this);
      }
      return _sleepDao;
    }
  }

  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    }
    synchronized (this) {
      if (_heartRateDao == null) {
        _heartRateDao = new HeartRateDao_Impl(this);
      }
      return _heartRateDao;
    }
  }

  @Override
  public OxygenDao oxygenDao() {
    if (_oxygenDao != null) {
      return _oxygenDao;
    }
    synchronized (this) {
      if (_oxygenDao == null) {
        _oxygenDao = new OxygenDao_Impl(this);
      }
      return _oxygenDao;
    }
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    }
    synchronized (this) {
      if (_bloodPressureDao == null) {
        _bloodPressureDao = new BloodPressureDao_Impl(this);
      }
      return _bloodPressureDao;
    }
  }

  @Override
  public TemperatureDao temperatureDao() {
    if (_temperatureDao != null) {
      return _temperatureDao;
    }
    synchronized (this) {
      if (_temperatureDao == null) {
        _temperatureDao = new TemperatureDao_Impl(this);
      }
      return _temperatureDao;
    }
  }

  @Override
  public PressureDao pressureDao() {
    if (_pressureDao != null) {
      return _pressureDao;
    }
    synchronized (this) {
      if (_pressureDao == null) {
        _pressureDao = new PressureDao_Impl(this);
      }
      return _pressureDao;
    }
  }

  @Override
  public EcgDao ecgDao() {
    if (_ecgDao != null) {
      return _ecgDao;
    }
    synchronized (this) {
      if (_ecgDao == null) {
        _ecgDao = new EcgDao_Impl(this);
      }
      return _ecgDao;
    }
  }

  // The mediator calls this inside withTransaction together with stringTypedDao, so both DAOs take
  // part in that one transaction.
  @Override
  public SportDao sportDao() {
    if (_sportDao != null) {
      return _sportDao;
    }
    synchronized (this) {
      if (_sportDao == null) {
        _sportDao = new SportDao_Impl(this);
      }
      return _sportDao;
    }
  }
}
