/*
 * Holds one dated temperature summary: average body and wrist values plus an optional raw detail
 * list, exposed by date through DatedRecord.
 */
package healthrecord;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureRecord implements DatedRecord {

    public final Date date;
    public final float avgBody;
    public final float avgWrist;
    /**
     * May be null. The list is kept by reference, so changes to the caller's list change the
     * results of equals and hashCode.
     */
    public final ArrayList detail;

    @Override
    public final Date getDate() {
        return date;
    }

    public final Date recordDate;

    public TemperatureRecord(Date date, float avgBody, float avgWrist, ArrayList detail) {
        // Throws on a null date, which hashCode depends on.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.avgBody = avgBody;
        this.avgWrist = avgWrist;
        this.detail = detail;
        // recordDate holds the same Date as date and is never compared, hashed or printed.
        this.recordDate = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemperatureRecord)) return false;
        TemperatureRecord o = (TemperatureRecord) other;

        if (!Intrinsics.areEqual(this.date, o.date)) return false;
        // Float.compare makes two NaN averages equal and separates 0.0f from -0.0f; hashCode uses
        // floatToIntBits so that it agrees with this.
        if (Float.compare(this.avgBody, o.avgBody) != 0) return false;
        if (Float.compare(this.avgWrist, o.avgWrist) != 0) return false;
        if (!Intrinsics.areEqual(this.detail, o.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = date.hashCode();
        result = result * 31;
        result += Float.floatToIntBits(avgBody);
        result = result * 31 + Float.floatToIntBits(avgWrist);
        // Fields are folded in the order date, avgBody, avgWrist, detail, multiplying by 31 at
        // each step; a null detail adds 0.
        return result * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TemperatureRecord(date=");
        sb.append(date);
        sb.append(", avgBody=");
        sb.append(avgBody);
        sb.append(", avgWrist=");
        sb.append(avgWrist);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
