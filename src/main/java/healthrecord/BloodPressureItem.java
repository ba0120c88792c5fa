/*
 * Holds one blood pressure measurement, a systolic and diastolic pair taken at a time, and exposes
 * it through MeasureItem with systolic as the primary value and diastolic as the secondary value.
 */
package healthrecord;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureItem implements MeasureItem {

    public final Date time;
    public final int sbp;
    public final int dbp;
    public final Date recordTime;

    @Override
    public final Date getTime() {
        return time;
    }

    @Override
    public final float getSecondaryValue() {
        // Returns the int dbp widened to float, which is the same number dbpValue holds.
        return dbp;
    }

    public final float sbpValue;
    public final float dbpValue;

    @Override
    public final float getPrimaryValue() {
        return sbpValue;
    }

    /**
     * Arguments come in the order sbp, dbp, time, while the other item types take time first; time
     * is not null-checked.
     */
    public BloodPressureItem(int sbp, int dbp, Date time) {
        this.time = time;
        this.sbp = sbp;
        this.dbp = dbp;
        this.recordTime = time;
        this.sbpValue = sbp;
        this.dbpValue = dbp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BloodPressureItem)) return false;
        BloodPressureItem o = (BloodPressureItem) other;

        if (!Intrinsics.areEqual(this.time, o.time)) return false;
        if (this.sbp != o.sbp) return false;
        if (this.dbp != o.dbp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from time.hashCode(), so a null time makes this throw; the float copies and
        // recordTime are left out, which matches equals.
        int result = time.hashCode();
        result = result * 31 + sbp;
        return result * 31 + dbp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BloodPressureItem(time=");
        sb.append(time);
        sb.append(", sbp=");
        sb.append(sbp);
        sb.append(", dbp=");
        sb.append(dbp);
        sb.append(")");
        return sb.toString();
    }
}
