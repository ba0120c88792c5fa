/*
 * Holds one temperature sample taken at a time, with a body and a wrist value, exposed through
 * MeasureItem with body as the primary value and wrist as the secondary value.
 */
package healthrecord;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureItem implements MeasureItem {

    public final Date time;
    public final float body;
    public final float wrist;

    @Override
    public final Date getTime() {
        return time;
    }

    @Override
    public final float getSecondaryValue() {
        return wristValue;
    }

    /**
     * Copy of body made in the constructor. getPrimaryValue reads this field, not body, but both
     * always hold the same value because all of them are final.
     */
    public final float bodyValue;

    @Override
    public final float getPrimaryValue() {
        return bodyValue;
    }

    public final float wristValue;
    /**
     * Copy of time, left out of equals, hashCode and toString.
     */
    public final Date recordTime;

    public TemperatureItem(Date time, float body, float wrist) {
        this.time = time;
        this.body = body;
        this.wrist = wrist;
        this.recordTime = time;
        this.bodyValue = body;
        this.wristValue = wrist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemperatureItem)) return false;
        TemperatureItem o = (TemperatureItem) other;

        if (!Intrinsics.areEqual(this.time, o.time)) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // agrees with the floatToIntBits hash.
        if (Float.compare(this.body, o.body) != 0) return false;
        if (Float.compare(this.wrist, o.wrist) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = time.hashCode();
        result = result * 31;
        result += Float.floatToIntBits(body);
        return result * 31 + Float.floatToIntBits(wrist);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TemperatureItem(time=");
        sb.append(time);
        sb.append(", body=");
        sb.append(body);
        sb.append(", wrist=");
        sb.append(wrist);
        sb.append(")");
        return sb.toString();
    }
}
