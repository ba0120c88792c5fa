/*
 * Holds one pressure reading taken at a time, exposed through MeasureItem with the reading as the
 * primary value and 0 as the secondary value.
 */
package healthrecord;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PressureItem implements MeasureItem {

    public final Date time;
    public final int pressure;

    @Override
    public final Date getTime() {
        return time;
    }

    @Override
    public final float getSecondaryValue() {
        return 0.0f;
    }

    /**
     * Float copy of pressure, fixed at construction, so it always matches the int field.
     */
    public final float pressureValue;

    @Override
    public final float getPrimaryValue() {
        return pressureValue;
    }

    /**
     * Copy of time, not used by equals, hashCode or toString.
     */
    public final Date recordTime;

    public PressureItem(Date time, int pressure) {
        // time is stored without a null check, while the record classes reject a null date.
        this.time = time;
        this.pressure = pressure;
        this.recordTime = time;
        this.pressureValue = pressure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PressureItem)) return false;
        PressureItem o = (PressureItem) other;

        if (!Intrinsics.areEqual(this.time, o.time)) return false;
        if (this.pressure != o.pressure) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = time.hashCode();
        return result * 31 + pressure;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PressureItem(time=");
        sb.append(time);
        sb.append(", pressure=");
        sb.append(pressure);
        sb.append(")");
        return sb.toString();
    }
}
