/*
 * Copies one user's settings from SharedPreferences into SQLite tables through an already open
 * database handle. migrate reads the last user id from a global preferences file and, when it is
 * positive, opens that user's own preferences file. It then runs three independent steps in order:
 * device binding, QR code strings and women-health configuration. Each step writes rows with
 * INSERT OR REPLACE through a compiled statement and a bind method that fills the placeholders in
 * column order. Parse and insert exceptions are logged with Timber and not rethrown, so one bad
 * value does not stop the steps after it.
 */
package com.pritezo.melritec.pro.shared.data.db.migrate;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.Moshi;
import com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity;
import com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity;
import com.pritezo.melritec.pro.shared.data.entity.convert.DateConverter;
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig;
import com.pritezo.melritec.pro.shared.data.wh.WhRemindConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class SharedPreferencesMigrate {

    private final Context context;
    private final SupportSQLiteDatabase database;

    public SharedPreferencesMigrate(Context context, SupportSQLiteDatabase database) {
        this.context = context;
        this.database = database;
    }

    /**
     * A stored last_user_id of 0 (the default when the key is missing) or any negative id ends the
     * migration before any table is touched. The per-user file name is "UserDataSp" followed by
     * the id, for example "UserDataSp1024". The Moshi instance is passed through only to the
     * women-health step.
     */
    public void migrate(Moshi moshi) {
        long lastUserId;
        {
            SharedPreferences sp = context.getSharedPreferences("GlobalDataSp", Context.MODE_PRIVATE);
            lastUserId = sp.getLong("last_user_id", 0);
        }
        if (lastUserId <= 0) {
            return;
        }
        SharedPreferences userSp = context.getSharedPreferences("UserDataSp" + lastUserId, Context.MODE_PRIVATE);
        migrateBindDeviceConfig(lastUserId, userSp);
        migrateQrCode(lastUserId, userSp);
        migrateWomenHealth(lastUserId, userSp, moshi);
    }

    /**
     * optString returns an empty string for a missing key, so the isEmpty checks also reject
     * absent fields. A record is written only when all three strings are non-empty and deviceBind
     * is exactly 1. Malformed JSON throws inside the try and is only logged.
     */
    private void migrateBindDeviceConfig(long userId, SharedPreferences userSp) {
        String value = userSp.getString("bind_device_config", null);
        Timber.i("bind_device_config:%s", value);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(value);
            String deviceAddress = jsonObject.optString("deviceAddress");
            String deviceName = jsonObject.optString("deviceName");
            String deviceHardwareInfo = jsonObject.optString("deviceHardwareInfo");
            int deviceBind = jsonObject.optInt("deviceBind");
            if (TextUtils.isEmpty(deviceAddress) || TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceHardwareInfo) || deviceBind != 1) {
                return;
            }
            DeviceBindEntity deviceBindEntity = new DeviceBindEntity(
                    userId, deviceAddress, deviceName, deviceHardwareInfo, 0, System.currentTimeMillis());
            // dirty is set to 1 after construction, and bind writes it into the dirty column.
            deviceBindEntity.setDirty(1);
            insertNewData(deviceBindEntity);
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    /**
     * INSERT OR REPLACE overwrites an existing row with the same key instead of failing. A bind or
     * insert exception is logged and the row is skipped.
     */
    private void insertNewData(final DeviceBindEntity value) {
        SupportSQLiteStatement _stmt = database.compileStatement("INSERT OR REPLACE INTO `DeviceBindEntity` (`userId`,`address`,`name`,`hardwareInfo`,`isUnBind`,`lastModifyTime`,`dirty`,`syncSuccessTime`) VALUES (?,?,?,?,?,?,?,?)");
        try {
            Timber.i("DeviceBindEntity Migrate:%s", value.toString());
            bind(_stmt, value);
            _stmt.executeInsert();
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    /**
     * Placeholder indices 1 to 8 must match the column order in the INSERT text, so reordering
     * either side silently shifts values into the wrong columns. Nullable strings go through
     * bindNull because bindString does not accept null.
     */
    public void bind(SupportSQLiteStatement stmt, DeviceBindEntity value) {
        stmt.bindLong(1, value.getUserId());

        if (value.getAddress() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAddress());
        }

        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }

        if (value.getHardwareInfo() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getHardwareInfo());
        }

        stmt.bindLong(5, value.isUnBind());
        stmt.bindLong(6, value.getLastModifyTime());
        stmt.bindLong(7, value.getDirty());
        stmt.bindLong(8, value.getSyncSuccessTime());
    }

    /**
     * Each type is looked up under "qr_code_content" plus the number; for example, type 33 reads
     * "qr_code_content33". Missing or empty values are skipped. The list is sized to the array
     * length as an upper bound, and nothing is inserted when no key holds a value.
     */
    private void migrateQrCode(long userId, SharedPreferences userSp) {
        int[] types = new int[]{
                1, 2, 3, 4, 5, 6, 7, 8,
                33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46,
                128
        };
        List<StringTypedEntity> typedEntities = new ArrayList<>(types.length);
        for (int type : types) {
            String value = userSp.getString("qr_code_content" + type, null);
            if (!TextUtils.isEmpty(value)) {
                StringTypedEntity typedEntity = new StringTypedEntity(userId, type, value);
                typedEntities.add(typedEntity);
            }
        }
        if (!typedEntities.isEmpty()) {
            insertNewData(typedEntities);
        }
    }

    /**
     * One compiled statement is reused for every entity, and all three placeholders are rebound
     * before each insert. An exception stops the remaining entities, but rows already inserted
     * stay in the table.
     */
    private void insertNewData(final List<StringTypedEntity> value) {
        SupportSQLiteStatement _stmt = database.compileStatement("INSERT OR REPLACE INTO `StringTypedEntity` (`userId`,`type`,`data`) VALUES (?,?,?)");
        try {
            for (StringTypedEntity entity : value) {
                Timber.i("StringTypedEntity Migrate:%s", entity.toString());
                bind(_stmt, entity);
                _stmt.executeInsert();
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    public void bind(SupportSQLiteStatement stmt, StringTypedEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getType());
        if (value.getData() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getData());
        }
    }

    /**
     * The two blocks share menstruationDuration. An empty or missing wh_latest_config returns from
     * the whole method, so the pregnancy block is not reached in that case either.
     */
    private void migrateWomenHealth(long userId, SharedPreferences userSp, Moshi moshi) {
        int menstruationDuration = 7;
        {
            String value = userSp.getString("wh_latest_config", null);
            Timber.i("wh_latest_config:%s", value);
            if (TextUtils.isEmpty(value)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(value);
                boolean deviceRemind = jsonObject.optBoolean("deviceRemind");
                int remindTime = jsonObject.optInt("remindTime");
                // Missing keys fall back to 1 for menstruationAdvance and 7 for
                // menstruationDuration. remindTime and pregnancyRemindType fall back to 0, and
                // deviceRemind to false.
                int menstruationAdvance = jsonObject.optInt("menstruationAdvance", 1);
                int pregnancyRemindType = jsonObject.optInt("pregnancyRemindType");
                menstruationDuration = jsonObject.optInt("menstruationDuration", 7);
                WhRemindConfig remindConfig = new WhRemindConfig(
                        deviceRemind, remindTime, menstruationAdvance, pregnancyRemindType
                );
                // The config is serialized to JSON with Moshi and stored as a single typed string
                // row under WH_REMIND_CONFIG.
                StringTypedEntity typedEntity = new StringTypedEntity(userId, StringTypedEntity.WH_REMIND_CONFIG, moshi.adapter(WhRemindConfig.class).toJson(remindConfig));
                List<StringTypedEntity> list = new ArrayList<>(1);
                list.add(typedEntity);
                insertNewData(list);
            } catch (Exception e) {
                Timber.w(e);
            }
        }

        {
            String value = userSp.getString("wh_pregnancy_config", null);
            Timber.i("wh_pregnancy_config:%s", value);
            if (!TextUtils.isEmpty(value)) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // cycle defaults to 28. A missing or empty latest date becomes the current
                    // time; otherwise DateConverter parses it, and a parse exception is caught
                    // below.
                    int cycle = jsonObject.optInt("cycle", 28);
                    String latest = jsonObject.optString("latest", null);
                    Date latestDate;
                    if (TextUtils.isEmpty(latest)) {
                        latestDate = new Date();
                    } else {
                        latestDate = DateConverter.INSTANCE.fromStr(latest);
                    }
                    // menstruationDuration comes from the previous block. It stays 7 if that block
                    // threw before reading the value.
                    WhMenstruationConfig remindConfig = new WhMenstruationConfig(
                            cycle, menstruationDuration, latestDate
                    );
                    StringTypedEntity typedEntity = new StringTypedEntity(userId, StringTypedEntity.WH_PREGNANCY_CONFIG, moshi.adapter(WhMenstruationConfig.class).toJson(remindConfig));
                    List<StringTypedEntity> list = new ArrayList<>(1);
                    list.add(typedEntity);
                    insertNewData(list);
                } catch (Exception e) {
                    Timber.w(e);
                }
            }
        }
    }
}
