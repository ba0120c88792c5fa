/*
 * Keeps the state of one sport session in a preference store named "Sport" so the session can be
 * picked up again after the app restarts. startSport writes a JSON snapshot of the record and then
 * the id, type, user and status keys, and saveSportRecord overwrites that snapshot as the session
 * goes on. pauseSport, resumeSport and stopSport change the status, and stopSport also clears the
 * identity keys. restartSport reads everything back and returns the record only when the keys and
 * the snapshot agree, the session is not uploaded and it is at most 30 minutes old; in every other
 * case it resets the status to 0.
 */
package com.garmetor.wristband.app.sport;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.db.SportDao;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.dpreference.DPreference;
import com.garmetor.wristband.app.util.AppUtils;

import java.util.Date;
import java.util.UUID;

public class SportSp {

    /**
     * Status is 0 when no session is stored, 1 while running and 2 while paused, as written by
     * stopSport, resumeSport and pauseSport.
     */
    private static final String KEY_SPORT_STATUS = "sport_status";
    private static final String KEY_SPORT_ID = "sport_id";
    private static final String KEY_SPORT_TYPE = "sport_type";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_SPORT_RECORD = "sport_record";
    private static final String KEY_SPORT_CONFIG_WEIGHT = "sport_config_weight";
    private static final String KEY_SPORT_CONFIG_STEP_LENGTH = "sport_config_step_length";
    private static final boolean RESTART_LATEST = true;

    private DPreference mDPreference;

    SportSp(Context context) {
        mDPreference = new DPreference(context, "Sport");
    }

    /**
     * Returns true only when the status is nonzero and the stored id, type and user all equal the
     * arguments; with status 0 the other keys are not read. id must be non-null because toString
     * is called on it.
     */
    public boolean isMatchInSporting(UUID id, int type, long userId) {
        boolean is = false;
        boolean inSport = mDPreference.getPrefInt(KEY_SPORT_STATUS, 0) != 0;
        if (inSport) {
            String sportId = mDPreference.getPrefString(KEY_SPORT_ID, null);
            int sportType = mDPreference.getPrefInt(KEY_SPORT_TYPE, 0);
            long userId1 = mDPreference.getPrefLong(KEY_USER_ID, 0);
            if (id.toString().equals(sportId) && type == sportType && userId == userId1) {
                is = true;
            }
        }
        return is;
    }

    public UUID getSportId() {
        String idStr = mDPreference.getPrefString(KEY_SPORT_ID, null);
        return AppUtils.uuidFromString(idStr);
    }

    public int getSportType() {
        return mDPreference.getPrefInt(KEY_SPORT_TYPE, 0);
    }

    public long getUserId() {
        return mDPreference.getPrefLong(KEY_USER_ID, 0);
    }

    /**
     * A nonzero status is not enough: the stored id must parse and type and user must be nonzero.
     * Unlike restartSport, a failed check here leaves the stored status unchanged.
     */
    public boolean isInSporting() {
        boolean inSport = mDPreference.getPrefInt(KEY_SPORT_STATUS, 0) != 0;
        if (inSport) {
            UUID id = AppUtils.uuidFromString(mDPreference.getPrefString(KEY_SPORT_ID, null));
            int type = mDPreference.getPrefInt(KEY_SPORT_TYPE, 0);
            long userId = mDPreference.getPrefLong(KEY_USER_ID, 0);
            inSport = id != null && type != 0 && userId != 0;
        }
        return inSport;
    }

    /**
     * Returns null and clears the status whenever the stored session cannot be resumed; a non-null
     * result is the parsed snapshot, with its duration adjusted if the session was running.
     */
    public SportRecord restartSport(SportDao dao) {
        int sportStatus = mDPreference.getPrefInt(KEY_SPORT_STATUS, 0);
        if (sportStatus == 0) {
            return null;
        }
        UUID id = AppUtils.uuidFromString(mDPreference.getPrefString(KEY_SPORT_ID, null));
        int type = mDPreference.getPrefInt(KEY_SPORT_TYPE, 0);
        long userId = mDPreference.getPrefLong(KEY_USER_ID, 0);
        // Damaged identity keys clear the status, so later calls return null at the first check.
        if (id == null || type == 0 || userId == 0) {
            mDPreference.setPrefInt(KEY_SPORT_STATUS, 0);
            return null;
        }
        SportRecord record = null;
        try {
            String recordJson = mDPreference.getPrefString(KEY_SPORT_RECORD, null);
            // A parse failure leaves record null, which the check below handles.
            record = JSON.parseObject(recordJson, SportRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The snapshot must describe the same session as the keys, otherwise a record from another
        // session would be resumed under the wrong id.
        if (record == null || !id.equals(record.getSportId())
                || userId != record.getUserId()
                || type != record.getSportType()) {

            mDPreference.setPrefInt(KEY_SPORT_STATUS, 0);
            return null;
        }

        try {
            // If the flag query throws, the session is treated as not uploaded and recovery
            // continues.
            int uploaded = dao.queryRecordUploadFlag(id);
            if (uploaded == 1) {
                //Already upload the sport data
                mDPreference.setPrefInt(KEY_SPORT_STATUS, 0);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long lastModifyTime = record.getLastModifyTime();
        // Gap since the record was last saved, e.g. saved 600000 ms ago gives 600 s, which is
        // under the 1800 s limit.
        int seconds = (int) ((System.currentTimeMillis() - lastModifyTime) / 1000);
        //longer than 30 minute
        if (seconds > 30 * 60) {
            mDPreference.setPrefInt(KEY_SPORT_STATUS, 0);
            return null;
        } else {
            // A running session counted time while the app was down, so the gap is added, e.g.
            // duration 1200 + 600 = 1800. A paused session keeps its duration and is switched to
            // running. The adjusted record is not saved here.
            if (sportStatus == 1) {
                //in sporting
                record.setDuration(record.getDuration() + seconds);
            } else {
                //paused, resume as sporting
                mDPreference.setPrefInt(KEY_SPORT_STATUS, 1);
            }
            return record;
        }
    }

    /**
     * 55 and 0.7 are returned until startSport has stored values.
     */
    public float getSportConfigWeight() {
        return mDPreference.getPrefFloat(KEY_SPORT_CONFIG_WEIGHT, 55f);
    }

    public float getSportConfigStepLength() {
        return mDPreference.getPrefFloat(KEY_SPORT_CONFIG_STEP_LENGTH, 0.7f);
    }

    /**
     * lastModifyTime starts at now, so restartSport measures the gap from the session start until
     * a later save updates it. The snapshot is written before the identity keys.
     */
    public SportRecord startSport(UUID id, int type, long userId, float weight, float stepLength) {
        SportRecord record = new SportRecord();
        record.setTime(new Date());
        record.setSportId(id);
        record.setSportType(type);
        record.setUserId(userId);
        record.setLastModifyTime(System.currentTimeMillis());
        saveSportRecord(record);
        mDPreference.setPrefFloat(KEY_SPORT_CONFIG_WEIGHT, weight);
        mDPreference.setPrefFloat(KEY_SPORT_CONFIG_STEP_LENGTH, stepLength);
        mDPreference.setPrefInt(KEY_SPORT_STATUS, 1);
        mDPreference.setPrefString(KEY_SPORT_ID, id.toString());
        mDPreference.setPrefInt(KEY_SPORT_TYPE, type);
        mDPreference.setPrefLong(KEY_USER_ID, userId);
        return record;
    }

    /**
     * restartSport ages the session by the lastModifyTime in this snapshot, so the age check
     * depends on what the caller set before saving.
     */
    public void saveSportRecord(SportRecord record) {
        String recordJson = JSON.toJSONString(record);
        mDPreference.setPrefString(KEY_SPORT_RECORD, recordJson);
    }

    /**
     * The JSON snapshot and the weight and step-length settings are kept; restartSport returns
     * null anyway because the status is 0.
     */
    public void stopSport() {
        mDPreference.setPrefInt(KEY_SPORT_STATUS, 0);
        mDPreference.setPrefString(KEY_SPORT_ID, null);
        mDPreference.setPrefInt(KEY_SPORT_TYPE, 0);
        mDPreference.setPrefLong(KEY_USER_ID, 0L);
    }

    public void resumeSport() {
        mDPreference.setPrefInt(KEY_SPORT_STATUS, 1);
    }

    public void pauseSport() {
        mDPreference.setPrefInt(KEY_SPORT_STATUS, 2);
    }
}
