/*
 * Holds one step sample taken at a time, with step count, distance and calorie values, exposed by
 * time through TimeStamped; it has no primary or secondary value.
 */
package healthrecord;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StepItem implements TimeStamped {

    public final Date time;
    public final int step;
    public final float distance;
    public final float calorie;

    @Override
    public final Date getTime() {
        return time;
    }

    /**
     * Copy of time; it is never compared, hashed or printed.
     */
    public final Date recordTime;

    public StepItem(Date time, int step, float distance, float calorie) {
        this.time = time;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.recordTime = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepItem)) return false;
        StepItem o = (StepItem) other;

        if (!Intrinsics.areEqual(this.time, o.time)) return false;
        if (this.step != o.step) return false;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which matches the
        // floatToIntBits hashing below.
        if (Float.compare(this.distance, o.distance) != 0) return false;
        if (Float.compare(this.calorie, o.calorie) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = time.hashCode();
        result = result * 31 + step;
        // Shifts the running hash before adding the bits of distance; the field order time, step,
        // distance, calorie must stay the same as in equals.
        result = result * 31;
        result += Float.floatToIntBits(distance);
        return result * 31 + Float.floatToIntBits(calorie);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StepItem(time=");
        sb.append(time);
        sb.append(", step=");
        sb.append(step);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", calorie=");
        sb.append(calorie);
        sb.append(")");
        return sb.toString();
    }
}
