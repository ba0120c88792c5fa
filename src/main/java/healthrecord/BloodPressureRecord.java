/*
 * Holds one dated blood pressure summary: average systolic and diastolic values plus an optional
 * list of detail entries, exposed by date through DatedRecord.
 */
package healthrecord;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureRecord implements DatedRecord {

    public final Date date;
    public final int avgSbp;
    public final int avgDbp;
    /**
     * Raw list that may be null; this class does not fix its element type, and equals compares it
     * element by element in order.
     */
    public final ArrayList detail;

    @Override
    public final Date getDate() {
        return date;
    }

    /**
     * Copy of date set in the constructor; it is not part of equals, hashCode or toString.
     */
    public final Date recordDate;

    public BloodPressureRecord(Date date, int avgSbp, int avgDbp, ArrayList detail) {
        // Throws at once on a null date, which lets hashCode call date.hashCode() without a check.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.avgSbp = avgSbp;
        this.avgDbp = avgDbp;
        this.detail = detail;
        this.recordDate = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BloodPressureRecord)) return false;
        BloodPressureRecord o = (BloodPressureRecord) other;

        if (!Intrinsics.areEqual(this.date, o.date)) return false;
        if (this.avgSbp != o.avgSbp) return false;
        if (this.avgDbp != o.avgDbp) return false;
        if (!Intrinsics.areEqual(this.detail, o.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = date.hashCode();
        result = result * 31 + avgSbp;
        result = result * 31 + avgDbp;
        // A null detail counts as 0; a list's hash depends on element order, so the same entries
        // in another order usually hash differently.
        return result * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BloodPressureRecord(date=");
        sb.append(date);
        sb.append(", avgSbp=");
        sb.append(avgSbp);
        sb.append(", avgDbp=");
        sb.append(avgDbp);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
