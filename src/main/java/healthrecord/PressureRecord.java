/*
 * Holds one dated pressure summary: an average value and an optional raw list of detail entries,
 * exposed by date through DatedRecord.
 */
package healthrecord;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PressureRecord implements DatedRecord {

    public final Date date;
    public final int avgPressure;
    /**
     * Kept by reference as passed; a null list is allowed and hashes as 0.
     */
    public final ArrayList detail;

    @Override
    public final Date getDate() {
        return date;
    }

    public final Date recordDate;

    public PressureRecord(Date date, int avgPressure, ArrayList detail) {
        // Throws on a null date, which hashCode relies on when it calls date.hashCode().
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.avgPressure = avgPressure;
        this.detail = detail;
        // recordDate holds the same Date as date and is never compared, hashed or printed.
        this.recordDate = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PressureRecord)) return false;
        PressureRecord o = (PressureRecord) other;

        // Fields are compared in declaration order, and the method returns at the first
        // difference.
        if (!Intrinsics.areEqual(this.date, o.date)) return false;
        if (this.avgPressure != o.avgPressure) return false;
        if (!Intrinsics.areEqual(this.detail, o.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = date.hashCode();
        result = result * 31 + avgPressure;
        return result * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PressureRecord(date=");
        sb.append(date);
        sb.append(", avgPressure=");
        sb.append(avgPressure);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
