/*
 * Immutable snapshot of live sport figures tied to a session id: steps, heart rate, calories,
 * duration, distance, cadence, pace and average speed, with value-based equals, hashCode and
 * toString covering all nine fields.
 */
package fc.sportdata;

import helpers.DateColumnBinder;

public final class SportRealTimeData {
    public final int sportTimeId;
    public final int step;
    public final int heartRate;
    public final int calorie;
    public final int sportDuration;
    public final float distance;
    public final int avgCadence;
    public final int pace;
    public final float avgSpeed;

    /**
     * Values are stored as given; no ranges are checked.
     */
    public SportRealTimeData(int sportTimeId, int step, int heartRate, int calorie, int sportDuration, float distance, int avgCadence, int pace, float avgSpeed) {
        this.sportTimeId = sportTimeId;
        this.step = step;
        this.heartRate = heartRate;
        this.calorie = calorie;
        this.sportDuration = sportDuration;
        this.distance = distance;
        this.avgCadence = avgCadence;
        this.pace = pace;
        this.avgSpeed = avgSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportRealTimeData)) {
            return false;
        }
        SportRealTimeData sportRealTimeData = (SportRealTimeData) obj;
        if (this.sportTimeId != sportRealTimeData.sportTimeId) {
            return false;
        }
        if (this.step != sportRealTimeData.step) {
            return false;
        }
        if (this.heartRate != sportRealTimeData.heartRate) {
            return false;
        }
        if (this.calorie != sportRealTimeData.calorie) {
            return false;
        }
        if (this.sportDuration != sportRealTimeData.sportDuration) {
            return false;
        }
        // distance and avgSpeed use Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
        if (Float.compare(this.distance, sportRealTimeData.distance) != 0) {
            return false;
        }
        if (this.avgCadence != sportRealTimeData.avgCadence) {
            return false;
        }
        if (this.pace != sportRealTimeData.pace) {
            return false;
        }
        return Float.compare(this.avgSpeed, sportRealTimeData.avgSpeed) == 0;
    }

    @Override
    public final int hashCode() {
        // Adds each field and multiplies by 31 in declaration order, wrapping on overflow;
        // sportTimeId 1 and step 10 give 31, then (10+31)*31 = 1271.
        int hash = this.sportTimeId * 31;
        hash = (this.step + hash) * 31;
        hash = (this.heartRate + hash) * 31;
        hash = (this.calorie + hash) * 31;
        hash = (this.sportDuration + hash) * 31;
        // distance is folded in through DateColumnBinder.floatHash with the running hash and 31.
        hash = DateColumnBinder.floatHash(this.distance, hash, 31);
        hash = (this.avgCadence + hash) * 31;
        hash = (this.pace + hash) * 31;
        // avgSpeed is added last as its bit pattern from Float.floatToIntBits, which maps every
        // NaN to one value, in line with Float.compare in equals.
        return Float.floatToIntBits(this.avgSpeed) + hash;
    }

    @Override
    public final String toString() {
        // Prints all nine fields in declaration order inside FcSportRealTimeData(...).
        StringBuilder sb = new StringBuilder("FcSportRealTimeData(sportTimeId=");
        sb.append(this.sportTimeId);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", heartRate=");
        sb.append(this.heartRate);
        sb.append(", calorie=");
        sb.append(this.calorie);
        sb.append(", sportDuration=");
        sb.append(this.sportDuration);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", avgCadence=");
        sb.append(this.avgCadence);
        sb.append(", pace=");
        sb.append(this.pace);
        sb.append(", avgSpeed=");
        sb.append(this.avgSpeed);
        sb.append(')');
        return sb.toString();
    }
}
