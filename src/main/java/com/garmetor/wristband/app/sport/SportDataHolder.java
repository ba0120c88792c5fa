/*
 * Accumulates the running totals of one sport session (duration, distance, calories, climb, steps
 * and pace) and persists them. The owner calls addDuration once per second, passes step batches to
 * addStep and location fixes to addSportLatLng. Every tenth second, and on pause, saveData runs.
 * Until the session passes the getSaveStatus thresholds, track points stay in memory and the
 * record goes only to SportSp. After the first save that passes, the points are inserted through
 * SportDao and later points go straight to the database. Sport type 19 derives distance and
 * calories from steps instead of from locations.
 */
package com.garmetor.wristband.app.sport;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.garmetor.wristband.app.data.db.SportDao;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.util.NumberUtil;
import com.garmetor.wristband.app.domain.DomainUtils;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class SportDataHolder {
    private static final String TAG = SportDataHolder.class.getSimpleName();

    /**
     * Weight and step length are read from SportSp once, at construction, so later changes there
     * do not affect this session.
     */
    private float mWeight;
    private float mStepLength;

    private boolean isLocationTypeAvailable;
    private boolean mSavedToDatabase;

    private int mSportDuration;
    private float mSportDistance;
    private float mSportCalorie;
    private float mSportClimb;
    private float mRealTimePace;

    private final SportRecord mSportRecord;
    private final SportDao mSportDao;
    private final SportSp mSportSp;
    private List<SportLatLng> mSportLatLngs;

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number. Climb reads it only
     * after a previous point exists, and by then it holds a real altitude.
     */
    private float mPreviousAltitude = Float.MIN_VALUE;
    /**
     * True at start and after pause, so the next accepted point is flagged as a restart and adds
     * nothing for the gap before it.
     */
    private boolean isRestart = true;
    private SportLatLng mPreviousLatlng;

    /**
     * Holds the mSportDuration value at the previous addStep call, so the elapsed seconds between
     * step batches can be measured.
     */
    private int mStepUpdateTime = 0;

    SportDataHolder(SportRecord record, SportDao dao, SportSp sp, boolean isNew) {
        mSportRecord = record;
        mSportDao = dao;
        mSportSp = sp;

        mWeight = sp.getSportConfigWeight();
        mStepLength = mSportSp.getSportConfigStepLength();

        if (!isNew) {
            //read other from sport record
            mSportDuration = mSportRecord.getDuration();
            // For a resumed record, totals continue from the stored values. For a new one they
            // stay zero and mSavedToDatabase stays false.
            mSportDistance = mSportRecord.getDistance();
            mSportCalorie = mSportRecord.getCalorie();
            mSportClimb = mSportRecord.getClimb();

            //check is location type available
            isLocationTypeAvailable = (record.getLatLngs() != null && record.getLatLngs().size() > 0)
                    || mSportDao.querySportLatlngCount(mSportRecord.getSportId()) > 0;

            //Check that this record exists in the database
            mSavedToDatabase = mSportDao.isRecordExist(record.getSportId());
        }

        // When the record is already in the database, mSportLatLngs stays null, and adding and
        // reading points go through SportDao instead.
        if (!mSavedToDatabase) {
            mSportLatLngs = mSportRecord.getLatLngs();
            if (mSportLatLngs == null) {
                // A record with no points gets an empty list, so later adds never meet null.
                mSportLatLngs = new ArrayList<>();
                mSportRecord.setLatLngs(mSportLatLngs);
            } else {
                mSportRecord.setLatLngs(mSportLatLngs);
            }
        }
    }

    /**
     * @return 0 successful, others check
     */
    public int getSaveStatus() {
        //distance too short
        if (mSportDistance < 0.1) {
            // The checks run in order, so a session failing both reports 1. Example: 0.05 km over
            // 600 s gives 1, and 2 km over 120 s gives 2.
            return 1;
        }
        //duration less than 5 minutes
        if (mSportDuration < 5 * 60) {
            return 2;
        }
        return 0;
    }

    /**
     * Save the sports data to the SharedPreferences
     * If the checkStatus success, also save it to database.
     */
    public void saveData() {

        int checkResult = getSaveStatus();
        boolean isSuccess = checkResult == 0;

        // update fields
        mSportRecord.setDuration(mSportDuration);
        mSportRecord.setDistance(mSportDistance);
        mSportRecord.setCalorie(mSportCalorie);
        mSportRecord.setClimb(mSportClimb);
        mSportRecord.setLastModifyTime(System.currentTimeMillis());

        if (!isSuccess) {
            //save to sp, latlngs to sp
            mSportSp.saveSportRecord(mSportRecord);
        } else {
            // don't save latlngs to sp
            mSportRecord.setLatLngs(null);
            mSportSp.saveSportRecord(mSportRecord);

            // save lat lng list
            if (!mSavedToDatabase) {
                try {
                    for (SportLatLng latLng : mSportLatLngs) {
                        mSportDao.insertLatlng(latLng);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The database copy of the record gets distance, calorie and climb passed through
            // NumberUtil.roundDownFloat with one decimal place.
            mSportRecord.setDistance(NumberUtil.roundDownFloat(mSportDistance, 1));
            mSportRecord.setCalorie(NumberUtil.roundDownFloat(mSportCalorie, 1));
            mSportRecord.setClimb(NumberUtil.roundDownFloat(mSportClimb, 1));

            try {
                // save sport record
                mSportDao.insertRecord(mSportRecord);
                // Set only if insertRecord does not throw. A failure leaves it false, so the next
                // save inserts the points and the record again.
                mSavedToDatabase = true;

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Puts the unrounded totals back on the in-memory record, so the next SportSp write
            // does not carry the rounded values.
            mSportRecord.setDistance(mSportDistance);
            mSportRecord.setCalorie(mSportCalorie);
            mSportRecord.setClimb(mSportClimb);
        }
    }

    public void addStep(int step) {
        mSportRecord.setStep(mSportRecord.getStep() + step);

        //for the step based sport type, step transform to distance
        if (mSportRecord.getSportType() == 19) {
            // Type 19 is counted from steps: this batch's steps become kilometres using the
            // configured step length.
            float distance = DomainUtils.step2Km(step, mStepLength); // km
            int duration = mSportDuration - mStepUpdateTime;
            mStepUpdateTime = mSportDuration;
            // This guard keeps the division from being by zero. With integer division, 30 steps
            // arriving 10 s after the previous batch give (300 / 10) * 30 = 900. A gap of 7 s
            // gives 300 / 7 = 42, and a gap over 300 s gives 0.
            if (duration == 0) {
                duration = 1;
            }
            // 300 is per 300 second, calculate single pace
            float calorie = DomainUtils.km2Calories((300 / duration) * step, distance, mWeight);
            mSportDistance += distance;
            mSportCalorie += calorie;
        }
    }

    public int addDuration() {
        mSportDuration++;
        // Saves at seconds 10, 20, 30 and so on, so at most nine seconds of progress are unsaved.
        if (mSportDuration % 10 == 0) {
            //every 10 second save to sp
            saveData();
        }
        return mSportDuration;
    }

    public boolean isLocationTypeAvailable() {
        return isLocationTypeAvailable;
    }

    /**
     * The first call fixes the session's location type and returns true. Later calls return true
     * only for that same type and false for any other.
     */
    public boolean setLocationType(int type) {
        if (!isLocationTypeAvailable) {
            isLocationTypeAvailable = true;
            mSportRecord.setLocationType(type);
            return true;
        }
        if (type == getLocationType()) {
            return true;
        }
        return false;
    }

    public int getLocationType() {
        return mSportRecord.getLocationType();
    }

    public void pause() {
        // Flags the next location point as a restart, so distance across the paused gap is not
        // counted, then persists the current state.
        isRestart = true;
        saveData();
        mSportSp.pauseSport();
    }

    public void resume() {
        mSportSp.resumeSport();
    }

    /**
     * @param lat locationType self data
     * @param lng locationType self data
     * @return the recorded point, or null if it was not recorded
     */
    public SportLatLng addSportLatLng(int locationType, double lat, double lng, double altitude) {
        //location type must match the record
        if (locationType != mSportRecord.getLocationType()) {
            // A fix whose type differs from the record's is ignored, including before
            // setLocationType has stored any type.
            return null;
        }

        // real gps data
        float distance = 0;
        // Distance is measured only from the last accepted point. A fix within 2 m (for example
        // 0.0015 km) is dropped and does not replace that point, so slow drift adds up until it
        // passes 2 m.
        if (mPreviousLatlng != null) {
            LatLng previous = new LatLng(mPreviousLatlng.getLat(), mPreviousLatlng.getLng());
            LatLng current = new LatLng(lat, lng);

            distance = AMapUtils.calculateLineDistance(previous, current) / 1000f; //unit km
            if (distance <= 0.002f) {
                //If the distance data <= 2 m,no save.
                return null;
            }
        }

        SportLatLng latLng = new SportLatLng();
        latLng.setSportId(mSportRecord.getSportId());
        latLng.setTimestamp(System.currentTimeMillis());
        latLng.setDuration(mSportDuration);
        latLng.setLat(lat);
        latLng.setLng(lng);
        latLng.setIsRestart(isRestart ? 1 : 0);
        // Only the first accepted point after a start or pause consumes the restart flag.
        isRestart = false;

        // A restart point begins a new segment. No distance, calorie, pace or climb is added
        // between it and the point before the pause.
        if (latLng.getIsRestart() == 0) {
            if (mPreviousLatlng != null) {
                if (mSportRecord.getSportType() != 19) {
                    mSportDistance += distance;
                    // Calories grow by distance times weight. For example, 0.01 km at weight 60
                    // adds 0.6.
                    mSportCalorie += distance * mWeight;

                    mRealTimePace = NumberDisplayUtil.calculatePace(distance
                            , latLng.getDuration() - mPreviousLatlng.getDuration()); //per kilometer second
                }

                // Only ascents add to climb; a negative difference is ignored.
                float upAltitude = (float) (altitude - mPreviousAltitude);
                if (upAltitude > 0) {
                    mSportClimb += upAltitude;
                }
            }
        }

        // The altitude and previous point are updated for restart points too, so the next segment
        // measures from here.
        mPreviousAltitude = (float) altitude;
        mPreviousLatlng = latLng;

        // For type 19 the point only updates state. It is neither stored nor returned, so callers
        // receive null.
        if (mSportRecord.getSportType() != 19) {
            if (mSavedToDatabase) {
                mSportDao.insertLatlng(latLng);
            } else {
                mSportLatLngs.add(latLng);
            }
            return latLng;
        }

        return null;
    }

    UUID getSportId() {
        return mSportRecord.getSportId();
    }

    List<SportLatLng> getSportLatLngs() {
        // Once saved, points are read back from the database, which holds both the first bulk
        // insert and each point written directly since.
        if (mSavedToDatabase) {
            return mSportDao.querySportLatlngs(mSportRecord.getSportId());
        }
        return mSportLatLngs;
    }

    float getSportDistance() {
        return mSportDistance;
    }

    int getSportDuration() {
        return mSportDuration;
    }

    float getSportCalorie() {
        return mSportCalorie;
    }

    float getSportRealTimePace() {
        return mRealTimePace;
    }

    int getSportStep() {
        return mSportRecord.getStep();
    }
}
