/*
 * Holds one heart rate reading taken at a time and exposes it through MeasureItem, with the rate
 * as the primary value and no secondary value.
 */
package healthrecord;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateItem implements MeasureItem {

    public final Date time;
    public final int heartRate;

    @Override
    public final Date getTime() {
        return time;
    }

    @Override
    public final float getSecondaryValue() {
        // Single-value item, so the secondary value is fixed at 0.
        return 0.0f;
    }

    /**
     * Float copy of heartRate, made once in the constructor for the float-based MeasureItem
     * getters.
     */
    public final float heartRateValue;

    @Override
    public final float getPrimaryValue() {
        return heartRateValue;
    }

    /**
     * Copy of time; it is not part of equals, hashCode or toString.
     */
    public final Date recordTime;

    public HeartRateItem(Date time, int heartRate) {
        this.time = time;
        this.heartRate = heartRate;
        this.recordTime = time;
        this.heartRateValue = heartRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeartRateItem)) return false;
        HeartRateItem o = (HeartRateItem) other;

        if (!Intrinsics.areEqual(this.time, o.time)) return false;
        if (this.heartRate != o.heartRate) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = time.hashCode();
        // Example: a time hashing to 10 and heartRate 72 give 10 * 31 + 72 = 382.
        return result * 31 + heartRate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartRateItem(time=");
        sb.append(time);
        sb.append(", heartRate=");
        sb.append(heartRate);
        sb.append(")");
        return sb.toString();
    }
}
