/*
 * Holds one oxygen reading taken at a time, exposed through MeasureItem with the reading as the
 * primary value and a fixed secondary value of 0.
 */
package healthrecord;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class OxygenItem implements MeasureItem {

    public final Date time;
    public final int oxygen;

    @Override
    public final Date getTime() {
        return time;
    }

    @Override
    public final float getSecondaryValue() {
        return 0.0f;
    }

    /**
     * Float copy of oxygen taken in the constructor; the conversion is exact for any int up to
     * 2^24 in magnitude.
     */
    public final float oxygenValue;

    @Override
    public final float getPrimaryValue() {
        return oxygenValue;
    }

    /**
     * Copy of time, excluded from equals, hashCode and toString.
     */
    public final Date recordTime;

    public OxygenItem(Date time, int oxygen) {
        this.time = time;
        this.oxygen = oxygen;
        this.recordTime = time;
        this.oxygenValue = oxygen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OxygenItem)) return false;
        OxygenItem o = (OxygenItem) other;

        // time is compared null-safely here, but hashCode needs a non-null time.
        if (!Intrinsics.areEqual(this.time, o.time)) return false;
        if (this.oxygen != o.oxygen) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = time.hashCode();
        return result * 31 + oxygen;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OxygenItem(time=");
        sb.append(time);
        sb.append(", oxygen=");
        sb.append(oxygen);
        sb.append(")");
        return sb.toString();
    }
}
