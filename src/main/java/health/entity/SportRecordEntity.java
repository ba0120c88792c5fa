/*
 * Stored sport session for one user. It holds totals such as duration, distance, calories, steps
 * and climb, along with type codes, upload state, optional GPS, display and swim data, and a goal.
 * toSportRecord joins it with a SportDetailEntity to build the SportRecord model, filling in heart
 * rates and an average heart rate when the stored ones are missing. The mask constructor nulls or
 * resets chosen optional fields and delegates to the full one. equals, hashCode and toString cover
 * all eighteen fields in declaration order.
 */
package health.entity;

import com.pritezo.melritec.pro.model.data.SportHeartRate;
import com.pritezo.melritec.pro.model.data.SportItem;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.model.data.SwimData;
import helpers.DateColumnBinder;
import text.StringBuilders;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class SportRecordEntity {
    public final long userId;
    public final UUID sportId;
    public final Date time;
    public final int duration;
    public final float distance;
    public final float calorie;
    public final int step;
    public final float climb;
    public final int locationType;
    public final int sportType;
    public final int uploadFlag;
    public final String gpsId;
    public final int distanceMeters;
    public final int avgHr;
    public final String displayConfig;
    public final String projectNum;
    public final SwimData swimData;
    public final int goal;

    public SportRecordEntity(long userId, UUID sportId, Date time, int duration, float distance, float calorie, int step, float climb, int locationType, int sportType, int uploadFlag, String gpsId, int distanceMeters, int avgHr, String displayConfig, String projectNum, SwimData swimData, int goal) {
        this.userId = userId;
        this.sportId = sportId;
        this.time = time;
        this.duration = duration;
        this.distance = distance;
        this.calorie = calorie;
        this.step = step;
        this.climb = climb;
        this.locationType = locationType;
        this.sportType = sportType;
        this.uploadFlag = uploadFlag;
        this.gpsId = gpsId;
        this.distanceMeters = distanceMeters;
        this.avgHr = avgHr;
        this.displayConfig = displayConfig;
        this.projectNum = projectNum;
        this.swimData = swimData;
        this.goal = goal;
    }

    /**
     * The detail may be null. The record then gets null locations, heart rates and items, and
     * keeps the stored avgHr even when that is zero or below.
     */
    public final SportRecord toSportRecord(SportDetailEntity sportDetailEntity) {
        List heartRates;
        if (sportDetailEntity != null) {
            heartRates = sportDetailEntity.heartRates;
            // Stored heart rates are used whenever the list has at least one entry; only a null or
            // empty list triggers the fallback to items.
            if (heartRates == null || heartRates.isEmpty()) {
                // Without stored heart rates, take them from the sport items.
                List items = sportDetailEntity.items;
                if (items != null && !items.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    for (SportItem sportItem : (List<SportItem>) items) {
                        Integer heartRate = sportItem.heartRate;
                        // Items with a null or non-positive heart rate are skipped. A fallback
                        // list can therefore end up empty, and the average step then treats it
                        // like no data.
                        if (heartRate != null && heartRate.intValue() > 0) {
                            arrayList.add(new SportHeartRate(sportItem.time, heartRate));
                        }
                    }
                    heartRates = arrayList;
                } else {
                    // With no heart rates and no items, heartRates stays null rather than becoming
                    // an empty list.
                    heartRates = null;
                }
            }
        } else {
            heartRates = null;
        }

        int avgHr = this.avgHr;
        // A positive stored average is used as is; only a value of 0 or below triggers computation
        // from the samples.
        if (avgHr <= 0) {
            if (heartRates != null && !heartRates.isEmpty()) {
                int count = 0;
                int sum = 0;
                for (SportHeartRate sportHeartRate : (List<SportHeartRate>) heartRates) {
                    Integer num = sportHeartRate.value;
                    if (num != null && num.intValue() > 0) {
                        sum += num.intValue();
                        count++;
                    }
                }
                if (count > 0) {
                    // Integer mean over positive samples only. Example: values 120, null, 0 and
                    // 131 give a sum of 251 over a count of 2, so avgHr is 125. If no sample is
                    // positive, avgHr keeps its stored value.
                    avgHr = sum / count;
                }
            }
        }

        List latLngList = sportDetailEntity != null ? sportDetailEntity.latLngs : null;
        // distanceMeters is widened to float for the SportRecord constructor. The float distance
        // field is passed separately and unchanged.
        float meters = this.distanceMeters;
        List itemList = sportDetailEntity != null ? sportDetailEntity.items : null;
        // Argument order matters here: latLngs, heartRates, meters, avgHr and items sit between
        // sportType and displayConfig. userId, uploadFlag and gpsId are not passed.
        return new SportRecord(this.sportId, this.time, this.duration, this.distance, this.calorie, this.step, this.climb, this.locationType, this.sportType, latLngList, heartRates, meters, avgHr, itemList, this.displayConfig, this.projectNum, this.swimData, this.goal);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportRecordEntity)) {
            return false;
        }
        SportRecordEntity sportRecordEntity = (SportRecordEntity) obj;
        if (this.userId != sportRecordEntity.userId) {
            return false;
        }
        if (!Objects.equals(this.sportId, sportRecordEntity.sportId)) {
            return false;
        }
        if (!Objects.equals(this.time, sportRecordEntity.time)) {
            return false;
        }
        if (this.duration != sportRecordEntity.duration) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different.
        if (Float.compare(this.distance, sportRecordEntity.distance) != 0) {
            return false;
        }
        if (Float.compare(this.calorie, sportRecordEntity.calorie) != 0) {
            return false;
        }
        if (this.step != sportRecordEntity.step) {
            return false;
        }
        if (Float.compare(this.climb, sportRecordEntity.climb) != 0) {
            return false;
        }
        if (this.locationType != sportRecordEntity.locationType) {
            return false;
        }
        if (this.sportType != sportRecordEntity.sportType) {
            return false;
        }
        if (this.uploadFlag != sportRecordEntity.uploadFlag) {
            return false;
        }
        if (!Objects.equals(this.gpsId, sportRecordEntity.gpsId)) {
            return false;
        }
        if (this.distanceMeters != sportRecordEntity.distanceMeters) {
            return false;
        }
        if (this.avgHr != sportRecordEntity.avgHr) {
            return false;
        }
        if (!Objects.equals(this.displayConfig, sportRecordEntity.displayConfig)) {
            return false;
        }
        if (!Objects.equals(this.projectNum, sportRecordEntity.projectNum)) {
            return false;
        }
        if (!Objects.equals(this.swimData, sportRecordEntity.swimData)) {
            return false;
        }
        return this.goal == sportRecordEntity.goal;
    }

    public final int hashCode() {
        long userIdBits = this.userId;
        // sportId must be non-null here. The seed is userId's folded value times 31, plus
        // sportId's hash, all times 31; it goes with time to DateColumnBinder.addHash, and then
        // duration is added.
        int hash = (DateColumnBinder.addHash((this.sportId.hashCode() + ((int) (userIdBits ^ (userIdBits >>> 32))) * 31) * 31, 31, this.time) + this.duration) * 31;
        // The three floats are mixed in through DateColumnBinder.addFloatHash with the running
        // value and 31, interleaved with step, locationType, sportType and uploadFlag.
        int distanceHash = DateColumnBinder.addFloatHash(this.distance, hash, 31);
        int calorieHash = (DateColumnBinder.addFloatHash(this.calorie, distanceHash, 31) + this.step) * 31;
        int climbHash = (((DateColumnBinder.addFloatHash(this.climb, calorieHash, 31) + this.locationType) * 31 + this.sportType) * 31 + this.uploadFlag) * 31;
        String str = this.gpsId;
        // A null gpsId adds 0. The same holds below for displayConfig, projectNum and swimData,
        // each skipped when null before the next multiply by 31.
        int i2 = (((climbHash + (str == null ? 0 : str.hashCode())) * 31 + this.distanceMeters) * 31 + this.avgHr) * 31;
        String str2 = this.displayConfig;
        if (str2 != null) {
            i2 += str2.hashCode();
        }
        int i3 = i2 * 31;
        String str3 = this.projectNum;
        if (str3 != null) {
            i3 += str3.hashCode();
        }
        int i4 = i3 * 31;
        SwimData swimData = this.swimData;
        if (swimData != null) {
            i4 += swimData.hashCode();
        }
        // goal is added last with no final multiply. So, with all other fields equal, a goal of -1
        // from the mask constructor hashes exactly 1 lower than a goal of 0.
        return (this.goal + (i4 * 31));
    }

    public final String toString() {
        // StringBuilders.appendIntAndClose appends goal and the closing parenthesis to finish the
        // text.
        return StringBuilders.appendIntAndClose(new StringBuilder("SportRecordEntity(userId=").append(this.userId).append(", sportId=").append(this.sportId)
                .append(", time=").append(this.time).append(", duration=").append(this.duration).append(", distance=").append(this.distance)
                .append(", calorie=").append(this.calorie).append(", step=").append(this.step).append(", climb=").append(this.climb)
                .append(", locationType=").append(this.locationType).append(", sportType=").append(this.sportType).append(", uploadFlag=").append(this.uploadFlag)
                .append(", gpsId=").append(this.gpsId).append(", distanceMeters=").append(this.distanceMeters).append(", avgHr=").append(this.avgHr)
                .append(", displayConfig=").append(this.displayConfig).append(", projectNum=").append(this.projectNum).append(", swimData=").append(this.swimData)
                .append(", goal="), this.goal, ")");
    }

    // Set bits in mask replace gpsId and displayConfig with null and goal with -1.
    public SportRecordEntity(long userId, UUID sportId, Date time, int duration, float distance, float calorie, int step, float climb, int locationType, int sportType, int uploadFlag, String gpsId, int distanceMeters, int avgHr, String displayConfig, String projectNum, SwimData swimData, int goal, int mask) {
        // Bits tested: 0x800 clears gpsId, 0x4000 clears displayConfig, and 0x20000 sets goal to
        // -1; other bits have no effect. Example: mask 0x4800 nulls gpsId and displayConfig and
        // keeps the given goal.
        this(userId, sportId, time, duration, distance, calorie, step, climb, locationType, sportType, uploadFlag, (mask & 0x800) != 0 ? null : gpsId, distanceMeters, avgHr,
                (mask & 0x4000) != 0 ? null : displayConfig, projectNum, swimData, (mask & 0x20000) != 0 ? -1 : goal);
    }
}
