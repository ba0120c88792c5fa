/*
 * Holds one dated step summary: total steps, distance, calories and an optional detail list,
 * exposed by date through DatedRecord. A second constructor lets callers skip trailing values
 * through a bit mask and delegates to the main constructor, which does the null check.
 */
package healthrecord;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StepRecord implements DatedRecord {

    public final Date date;
    public final int step;
    public final float distance;
    public final float calorie;
    public final List detail;

    // Set bits in defaultsMask make the matching arguments fall back to 0; detail is always null.
    public StepRecord(Date date, int step, float distance, float calorie, int defaultsMask) {
        // Example: defaultsMask 0xC keeps step but sets distance and calorie to zero. Bit 1 is not
        // read, so date always passes through and is still checked for null in the main
        // constructor.
        this(date, (defaultsMask & 2) != 0 ? 0 : step, (defaultsMask & 4) != 0 ? 0.0f : distance,
                (defaultsMask & 8) != 0 ? 0.0f : calorie, null);
    }

    @Override
    public final Date getDate() {
        return date;
    }

    public final Date recordDate;

    public StepRecord(Date date, int step, float distance, float calorie, List detail) {
        // A null date throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.detail = detail;
        this.recordDate = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepRecord)) return false;
        StepRecord o = (StepRecord) other;

        if (!Intrinsics.areEqual(this.date, o.date)) return false;
        if (this.step != o.step) return false;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ,
        // which matches floatToIntBits in hashCode.
        if (Float.compare(this.distance, o.distance) != 0) return false;
        if (Float.compare(this.calorie, o.calorie) != 0) return false;
        if (!Intrinsics.areEqual(this.detail, o.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = date.hashCode();
        result = result * 31 + step;
        result = result * 31;
        result += Float.floatToIntBits(distance);
        result = result * 31 + Float.floatToIntBits(calorie);
        // A null detail adds 0.
        return result * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StepRecord(date=");
        sb.append(date);
        sb.append(", step=");
        sb.append(step);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", calorie=");
        sb.append(calorie);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
